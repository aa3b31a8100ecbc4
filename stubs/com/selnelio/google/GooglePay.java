/*
 * Stand-in for Google Play billing, which is not rebuilt here. It answers unpaid: a purchase fails.
 * Only a test's own call to setPaidForTest makes it answer paid.
 */
package com.selnelio.google;

import android.util.Log;

public class GooglePay {

    private static final String TAG = "GooglePay";

    private static OnPayListener payListener;
    private static boolean paid = false;

    public static void setPayListener(OnPayListener listener) {
        payListener = listener;
    }

    /**
     * For tests only: no main code, start or example calls it.
     */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    public static void payForProduct(String productInfo, boolean subs) {
        if (payListener == null) {
            return;
        }
        if (paid) {
            payListener.onPaySuccess(productInfo);
        } else {
            payListener.onPayFailed("unpaid: billing is not available");
        }
    }

    public static void consumePurchase(String purchaseData, boolean subs) {
        Log.i(TAG, "consumePurchase " + purchaseData + (subs ? " (subscription)" : ""));
    }
}
