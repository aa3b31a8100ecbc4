/*
 * Stand-in for the Cocos2d-x engine's JavaScript bridge, which is not rebuilt here. In place of the
 * engine's script VM, each script it is given is written to android.util.Log under this class's name.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
