/*
 * Sets up the game activity and connects it to the bridges. onCreate records the instance in the
 * static app field and initialises AcgNativeBridge. It then lays a full-size RelativeLayout over
 * the content and gives it to AcgAdBridge. Each later lifecycle callback calls the superclass
 * first, then passes the matching event constant to AcgAdBridge.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    /**
     * Holds the most recently created instance, set in onCreate.
     */
    static public AppActivity app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
        AcgNativeBridge.init(this);

        // The ads are laid over the game view.
        RelativeLayout adLayout = new RelativeLayout(this);
        // AcgNativeBridgeTest.adLayout finds this layout as the last child of
        // android.R.id.content, so it has to stay the last view added there.
        addContentView(adLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AcgAdBridge.init(this, adLayout, false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AcgAdBridge.onLifeCycleEvent(AcgAdBridge.EVENT_START);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AcgAdBridge.onLifeCycleEvent(AcgAdBridge.EVENT_STOP);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AcgAdBridge.onLifeCycleEvent(AcgAdBridge.EVENT_RESUME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AcgAdBridge.onLifeCycleEvent(AcgAdBridge.EVENT_PAUSE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AcgAdBridge.onLifeCycleEvent(AcgAdBridge.EVENT_DESTROY);
    }
}
