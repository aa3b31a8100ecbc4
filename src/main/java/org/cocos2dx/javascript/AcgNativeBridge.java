/*
 * Static entry point for JavaScript calls into Android. Ad calls go through AcgAdBridge, purchases
 * through AcgGooglePayBridge and analytics events to AnalyticsControl, while device actions use
 * the stored activity. init must run before mobileShake or openUrl: both dereference app and throw
 * a NullPointerException while it is null.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

import com.selnelio.analytics.AnalyticsControl;

public class AcgNativeBridge {

    static public AppActivity app = null;

    static public void init(AppActivity _app) {
        app = _app;
    }

    /**
     * Starts the ads first, then installs the payment listener.
     */
    static public void start_sdk() {
        AcgAdBridge.start();
        AcgGooglePayBridge.start();
    }

    static public void showAds() {
        AcgAdBridge.showAds();
    }

    static public void showRewardVideo() {
        AcgAdBridge.showRewardVideo();
    }

    static public void showAdsBanner(String pos){
        AcgAdBridge.showAdsBanner(pos);
    }

    static public void hideAdsBanner(){
        AcgAdBridge.hideAdsBanner();
    }

    static public void showNativeAdBanner(String pos) {
        AcgAdBridge.showNativeAdBanner(pos);
    }

    static public void hideNativeAdBanner() {
        AcgAdBridge.hideNativeAdBanner();
    }

    static public void showInGameAd(String ui) {
        AcgAdBridge.showInGameAd(ui);
    }

    static public void hideAllAds() {
        AcgAdBridge.hideAllAds();
    }

    static public boolean isInterstitialReady() {
        return AcgAdBridge.isInterstitialReady();
    }

    static public boolean isBannerReady(){
        return AcgAdBridge.isBannerReady();
    }

    static public boolean isInGameReady(){
        return AcgAdBridge.isInGameReady();
    }

    static public boolean isRewardVideoReady(){
        return AcgAdBridge.isRewardVideoReady();
    }

    static public void mobileShake() {
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 1000 milliseconds.
        vibrator.vibrate(1000);
    }

    /**
     * Always a one-time product purchase, because subs is fixed to false.
     */
    static public void googlePayForProduct(String pInfo) {
        AcgGooglePayBridge.payForProduct(pInfo, false);
    }

    /**
     * key and jsonData are passed as given, with no check that jsonData parses.
     */
    static public void sendPointEvent(String key, String jsonData) {
        AnalyticsControl.sendEvent(key, jsonData);
    }

    static public void openUrl(String url) {
        // An ACTION_VIEW intent lets the system choose the app for the URL; startActivity throws
        // ActivityNotFoundException when no app can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        app.startActivity(intent);
    }
}
