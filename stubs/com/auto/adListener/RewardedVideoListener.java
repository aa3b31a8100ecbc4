/* Stand-in for the ad SDK's rewarded video listener, which is not rebuilt here. */
package com.auto.adListener;

public interface RewardedVideoListener {

    void rewaredVideoReady();

    void rewaredVideoCompleted();

    void rewardVideoFailed();
}
