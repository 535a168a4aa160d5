/*
 * Set on PlaceSceneMgr; NormalAdObserver forwards both calls to the game script.
 */
package com.nf.ad;

/**
 * Receives the status of every ad and the result of rewarded ones. The AdInfo goes back to its
 * pool when the call returns.
 */
public interface AdListener {
    void AdStatusListen(AdInfo adInfo);

    void OnVideoAdReward(AdInfo adInfo);
}
