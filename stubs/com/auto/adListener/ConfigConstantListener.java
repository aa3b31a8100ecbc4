/* Stand-in for the ad SDK's config constant listener, which is not rebuilt here. */
package com.auto.adListener;

public interface ConfigConstantListener {

    void onConfigConstantReceived();
}
