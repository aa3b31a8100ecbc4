/*
 * Each test starts from a launched AppActivity and a started SDK, then calls AcgNativeBridge's
 * static methods and checks the effect through Robolectric. Scripts for the engine are read from
 * the log under Cocos2dxJavascriptJavaBridge's tag, because that class logs every script it is
 * given. Banners are counted as children of the ad layout, vibration and intents are checked
 * through shadows, and analytics events come from AnalyticsControl's log lines.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selnelio.google.GooglePay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bridge's jobs as the game's scripts call them, after AppActivity is launched and start_sdk is called.
 */
@RunWith(RobolectricTestRunner.class)
public class AcgNativeBridgeTest {

    private AppActivity activity;
    private RelativeLayout adLayout;

    @Before
    public void launchAndStartSdk() {
        // Creating the activity runs AppActivity.onCreate, which initialises both bridges and adds
        // the ad layout.
        activity = Robolectric.buildActivity(AppActivity.class).create().start().resume().get();
        adLayout = adLayout(activity);
        // Clearing first means scripts() only sees what start_sdk and the test itself send.
        ShadowLog.clear();
        AcgNativeBridge.start_sdk();
        // Work posted to the main looper only runs when it is idled. AdControler.start posts its
        // listener calls this way, so without idling the config constant script would not have
        // been sent yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void unpaid() {
        // GooglePay's paid flag is static and would otherwise carry over into the next test.
        GooglePay.setPaidForTest(false);
    }

    /** The RelativeLayout that AppActivity lays over the game view. */
    static RelativeLayout adLayout(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Relies on the ad layout being the last view added to the content.
        return (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
    }

    static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> scripts() {
        return messages("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void startSdkSendsTheConfigConstantAndMakesTheAdsReady() {
        // The "{}" matches what AdControler.getConfigConstant returns.
        assertEquals(List.of("cc.acg.acgSdkMgr.onConfigConstantReceived({})"), scripts());
        assertTrue(AcgNativeBridge.isInterstitialReady());
        assertTrue(AcgNativeBridge.isBannerReady());
        assertTrue(AcgNativeBridge.isInGameReady());
        assertTrue(AcgNativeBridge.isRewardVideoReady());
    }

    @Test
    public void rewardedVideoCompletionReachesTheScript() {
        ShadowLog.clear();
        AcgNativeBridge.showRewardVideo();
        // AdControler completes a rewarded video immediately once started. The script name keeps
        // the listener's spelling.
        assertEquals(List.of("cc.acg.acgSdkMgr.rewaredVideoCompleted()"), scripts());
    }

    @Test
    public void bannersArePutIntoTheAdLayoutAndTakenOut() {
        AcgNativeBridge.showAdsBanner("bottom");
        // Showing twice leaves one child, because AdControler.showPlaceholder reuses a banner that
        // is already shown.
        AcgNativeBridge.showAdsBanner("bottom");
        assertEquals(1, adLayout.getChildCount());
        AcgNativeBridge.hideAdsBanner();
        assertEquals(0, adLayout.getChildCount());

        AcgNativeBridge.showAdsBanner("bottom");
        AcgNativeBridge.showNativeAdBanner("bottom");
        // The bottom banner and the native banner are separate views.
        assertEquals(2, adLayout.getChildCount());
        AcgNativeBridge.hideNativeAdBanner();
        assertEquals(1, adLayout.getChildCount());
        AcgNativeBridge.showNativeAdBanner("bottom");
        AcgNativeBridge.hideAllAds();
        assertEquals(0, adLayout.getChildCount());
    }

    @Test
    public void purchaseReachesTheScriptOnlyWhenPaid() {
        ShadowLog.clear();
        AcgNativeBridge.googlePayForProduct("{\"productId\":\"gems\"}");
        // Unpaid, GooglePay reports onPayFailed, and no script is expected for that.
        assertEquals(List.of(), scripts());

        GooglePay.setPaidForTest(true);
        AcgNativeBridge.googlePayForProduct("{\"productId\":\"gems\"}");
        assertEquals(List.of("cc.acg.acgSdkMgr.googlePayOnSuccess()"), scripts());
    }

    @Test
    public void mobileShakeVibratesForOneSecond() {
        AcgNativeBridge.mobileShake();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void openUrlStartsAViewIntent() {
        AcgNativeBridge.openUrl("https://example.com/page");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.com/page"), intent.getData());
    }

    @Test
    public void pointEventReachesAnalyticsWithItsParameters() {
        AcgNativeBridge.sendPointEvent("level_end", "{\"level\":3,\"result\":\"win\"}");
        // AnalyticsControl cannot parse "" as JSON, so the parameters stay empty and log as "{}".
        AcgNativeBridge.sendPointEvent("app_open", "");
        // AnalyticsControl keeps parameters in a TreeMap read with getString, so keys are sorted
        // and 3 is logged as level=3.
        assertEquals(List.of("level_end {level=3, result=win}", "app_open {}"), messages("AnalyticsControl"));
    }
}
