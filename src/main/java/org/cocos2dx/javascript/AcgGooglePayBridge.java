/*
 * Registers a payment listener with GooglePay and exposes purchase and consume calls. Only
 * onPaySuccess reaches JavaScript, posted to the GL thread. It calls googlePayOnSuccess with no
 * arguments, so the product info is not passed on. The failure, cancel and upload callbacks do
 * nothing.
 */
package org.cocos2dx.javascript;

import com.selnelio.google.GooglePay;
import com.selnelio.google.OnPayListener;

import java.util.ArrayList;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AcgGooglePayBridge {

    /**
     * Each call replaces the listener; start_sdk in AcgNativeBridge is the shown caller.
     */
    static public void start() {
        GooglePay.setPayListener(new OnPayListener() {
            @Override
            public void onRequestProducts(ArrayList products) {
            }

            @Override
            public void onQuerySubsProducts(ArrayList products) {
            }

            @Override
            public void onConfigData(String chid) {
            }

            @Override
            public void onConfigDataFailed(String chid) {
            }

            @Override
            public void onPaySuccess(String productInfo) {
                // 支付成功
                AppActivity.app.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("cc.acg.acgSdkMgr.googlePayOnSuccess()");
                    }
                });

            }

            @Override
            public void onOrderUploaded() {
                // 支付信息上传成功
            }

            @Override
            public void onOrderUploadedFailed() {
                // 支付信息上传失败
            }

            @Override
            public void onPayFailed(String error) {
                // 支付失败
            }

            @Override
            public void onPayCancel() {
                // 支付撤销
            }
        });
    }

    /**
     * subs is passed through unchanged; the shown caller always sends false.
     */
    static public void payForProduct(String pInfo, boolean subs) {
        GooglePay.payForProduct(pInfo, subs);
    }

    /**
     * purchaseData and subs go straight to GooglePay; nothing in the shown code calls this method.
     */
    static public void consumePurchase(String purchaseData, boolean subs) {
        GooglePay.consumePurchase(purchaseData, subs);
    }
}
