/* Stand-in for the Google Play billing library's pay listener, which is not rebuilt here. */
package com.selnelio.google;

import java.util.ArrayList;

public interface OnPayListener {

    void onRequestProducts(ArrayList products);

    void onQuerySubsProducts(ArrayList products);

    void onConfigData(String chid);

    void onConfigDataFailed(String chid);

    void onPaySuccess(String productInfo);

    void onOrderUploaded();

    void onOrderUploadedFailed();

    void onPayFailed(String error);

    void onPayCancel();
}
