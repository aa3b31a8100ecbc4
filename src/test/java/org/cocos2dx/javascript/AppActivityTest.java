/*
 * Launches AppActivity once and checks three things. Both static app fields must point to it. A
 * banner shown through AcgNativeBridge must land in the layout AppActivity added. Pausing and
 * resuming must reach AdControler, in that order, through AcgAdBridge.
 */
package org.cocos2dx.javascript;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.cocos2dx.javascript.AcgNativeBridgeTest.adLayout;
import static org.cocos2dx.javascript.AcgNativeBridgeTest.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchJoinsTheBridgesAndTheAdLayoutAndHandsOnTheLifecycle() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).create().start().resume();
        AppActivity activity = controller.get();
        assertSame(activity, AppActivity.app);
        assertSame(activity, AcgNativeBridge.app);

        // The ad SDK's banner lands in the layout of the content.
        RelativeLayout layout = adLayout(activity);
        AcgNativeBridge.showAdsBanner("bottom");
        assertEquals(1, layout.getChildCount());
        // Hidden again so the banner does not remain in the layout.
        AcgNativeBridge.hideAdsBanner();

        // Clearing the log drops the lifecycle lines from the launch, so only the pause and resume
        // lines are compared.
        ShadowLog.clear();
        controller.pause().resume();
        assertEquals(List.of("onPause", "onResume"), messages("AdControler"));
    }
}
