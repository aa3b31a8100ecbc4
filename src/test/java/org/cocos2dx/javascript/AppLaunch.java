package org.cocos2dx.javascript;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example: launches AppActivity as Android would, then plays the game's scripts' part once,
 * calling start_sdk, and prints the log, where the scripts that the engine was asked to evaluate show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Test
    public void launch() {
        // Log lines go to standard output so that the run prints them.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).create().start().resume();
        AcgNativeBridge.start_sdk();
        // This runs the ad callbacks posted by start, which write the config script to the log.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
