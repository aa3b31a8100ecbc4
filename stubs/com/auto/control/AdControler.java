/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is fetched. Once started, every ad is
 * ready; a rewarded video completes at once; the banners are plain placeholder views of one colour
 * at the bottom of the ad layout; the other ads and the lifecycle write a line to android.util.Log.
 */
package com.auto.control;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.auto.adListener.ConfigConstantListener;
import com.auto.adListener.RewardedVideoListener;

public class AdControler {

    private static final String TAG = "AdControler";

    private static Activity activity;
    private static RelativeLayout layout;
    private static boolean smallBanner;
    private static boolean started = false;
    private static View banner;
    private static View nativeBanner;
    private static RewardedVideoListener rewardedListener;
    private static ConfigConstantListener configListener;

    public static void init(Activity context, RelativeLayout adLayout, boolean small) {
        activity = context;
        layout = adLayout;
        smallBanner = small;
        banner = null;
        nativeBanner = null;
    }

    /**
     * The listeners are set right after start, so they are told on the main looper.
     */
    public static void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (configListener != null) {
                    configListener.onConfigConstantReceived();
                }
                if (rewardedListener != null) {
                    rewardedListener.rewaredVideoReady();
                }
            }
        });
    }

    public static void setRewardedAdListener(RewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static void setConfigConstantListener(ConfigConstantListener listener) {
        configListener = listener;
    }

    public static String getConfigConstant() {
        return "{}";
    }

    public static boolean isInterstitialReady() {
        return started;
    }

    public static boolean isBannerReady() {
        return started;
    }

    public static boolean isInGameReady() {
        return started;
    }

    public static boolean isRewardVideoReady() {
        return started;
    }

    public static void showRewardVideo() {
        if (rewardedListener == null) {
            return;
        }
        if (isRewardVideoReady()) {
            rewardedListener.rewaredVideoCompleted();
        } else {
            rewardedListener.rewardVideoFailed();
        }
    }

    public static void showInterstitialAD() {
        Log.i(TAG, "showInterstitialAD");
    }

    public static void showInGameAD(String ui) {
        Log.i(TAG, "showInGameAD " + ui);
    }

    public static void showBottomADBannar(String pos) {
        banner = showPlaceholder(banner, Color.rgb(33, 150, 243));
    }

    public static void showNativeADBannar(String pos) {
        nativeBanner = showPlaceholder(nativeBanner, Color.rgb(255, 152, 0));
    }

    public static void hiddenBottomADBannar() {
        banner = hidePlaceholder(banner);
    }

    public static void hiddenNativeADBannar() {
        nativeBanner = hidePlaceholder(nativeBanner);
    }

    public static void hiddenAllAds() {
        hiddenBottomADBannar();
        hiddenNativeADBannar();
    }

    public static void onStart() {
        Log.i(TAG, "onStart");
    }

    public static void onStop() {
        Log.i(TAG, "onStop");
    }

    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }

    public static void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    private static View showPlaceholder(View placeholder, int color) {
        if (placeholder != null) {
            return placeholder;
        }
        placeholder = new View(activity);
        placeholder.setBackgroundColor(color);
        float height = (smallBanner ? 50 : 90) * activity.getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layout.addView(placeholder, params);
        return placeholder;
    }

    private static View hidePlaceholder(View placeholder) {
        if (placeholder != null) {
            layout.removeView(placeholder);
        }
        return null;
    }
}
