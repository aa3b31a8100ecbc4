/*
 * Forwards the game's ad requests and readiness checks to AdControler, and sends two of its
 * callbacks back into JavaScript. start registers the listeners after AdControler.start. Both
 * callbacks post to the GL thread through AppActivity.app before calling evalString, so the script
 * runs on the engine's thread. Host lifecycle ids arrive as plain ints and are mapped onto the
 * matching AdControler hooks.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.auto.adListener.ConfigConstantListener;
import com.auto.adListener.RewardedVideoListener;
import com.auto.control.AdControler;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AcgAdBridge {

    /**
     * These ints are public and mutable, so onLifeCycleEvent matches whatever values they hold at
     * the moment it is called.
     */
    static public int EVENT_START = 1;
    static public int EVENT_STOP = 2;
    static public int EVENT_RESUME = 3;
    static public int EVENT_PAUSE = 4;
    static public int EVENT_DESTROY = 5;

    static public void init(Activity context, RelativeLayout layout, boolean smallBanner){
        AdControler.init(context, layout, smallBanner);

    }
    /**
     * The listeners are attached after AdControler.start, and they are attached again on every
     * call of start.
     */
    static public void start() {
        AdControler.start();
        setConfigConstantListener();
        setRewardVideoListener();
    }

    static public void showAds(){
        System.out.println("wudi -------------------showAds");
        AdControler.showInterstitialAD();
    }

    static public void showRewardVideo(){
        AdControler.showRewardVideo();
    }

    static public void showAdsBanner(String pos){
        AdControler.showBottomADBannar(pos);
    }

    static public void hideAdsBanner(){
        AdControler.hiddenBottomADBannar();
    }

    static public void showNativeAdBanner(String pos){
        AdControler.showNativeADBannar(pos);
    }

    static public void hideNativeAdBanner(){
        AdControler.hiddenNativeADBannar();
    }

    static public void showInGameAd(String ui) {
        AdControler.showInGameAD(ui);
    }

    static public void hideAllAds() {
        AdControler.hiddenAllAds();
    }

    static public boolean isInterstitialReady() {
        return AdControler.isInterstitialReady();
    }

    static public boolean isBannerReady(){
        return AdControler.isBannerReady();
    }

    static public boolean isInGameReady(){ return AdControler.isInGameReady(); }

    static public boolean isRewardVideoReady() {
        return AdControler.isRewardVideoReady();
    }

    static public String getConfigConstant(){
        return AdControler.getConfigConstant();
    }

    /**
     * Each id maps to one hook; for example, 3 reaches AdControler.onResume. Ids outside the five
     * constants fall through and do nothing.
     */
    static public void onLifeCycleEvent(int eventID){
        if (EVENT_START == eventID) {
            AdControler.onStart();
        } else if (EVENT_STOP == eventID) {
            AdControler.onStop();
        } else if (EVENT_RESUME == eventID) {
            AdControler.onResume();
        } else if (EVENT_PAUSE == eventID) {
            AdControler.onPause();
        } else if (EVENT_DESTROY == eventID) {
            AdControler.onDestroy();
        }
    }

    static public void setRewardVideoListener(){
        // Only the completed callback reaches JavaScript; ready and failed events stop here.
        AdControler.setRewardedAdListener(new RewardedVideoListener() {
            @Override
            public void rewaredVideoReady() {

            }

            @Override
            public void rewaredVideoCompleted() {
                // evalString is called from the GL thread because the script engine runs there,
                // not on the ad SDK's callback thread.
                AppActivity.app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("cc.acg.acgSdkMgr.rewaredVideoCompleted()");
                        }
                        });
            }

            @Override
            public void rewardVideoFailed() {

            }

        });
    }

    static public void setConfigConstantListener(){
        AdControler.setConfigConstantListener(new ConfigConstantListener() {
            @Override
            public void onConfigConstantReceived() {
                AppActivity.app.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // The config string is inserted unquoted into the call, so it must
                            // already be a valid JavaScript expression such as a JSON object. A
                            // null result becomes the literal null argument.
                            Cocos2dxJavascriptJavaBridge.evalString(String.format("cc.acg.acgSdkMgr.onConfigConstantReceived(%s)", getConfigConstant()));
                        }
                        });
            }
        });
    }

}
