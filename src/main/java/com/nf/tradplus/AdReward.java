/*
 * Wraps a TradPlus rewarded ad for one placement behind the AdInterface contract. initAd builds a
 * single TPReward and registers two listeners. The first reports playback, click, reward and close
 * events to the base class and to TradPlusAdBridge. The second tracks per-layer load results in
 * the base class cache count. loadAd and showAd depend on initAd having run, because they do
 * nothing useful while rewardAd is null. showAd maps the scenario to a scene, asks the SDK whether
 * it is ready and posts the display to the UI thread, and every failure on that path goes through
 * handleShowFailure.
 */
package com.nf.tradplus;

import android.app.Activity;

import com.nf.ad.AdInterface;
import com.nf.model.NFParamAd;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import placement.PlaceSceneMgr;

import utils.ToastUtil;
import utils.Log2;
import utils.ResUtil;
import utils.StringUtil;

import sdk.SdkManager;

public class AdReward extends AdInterface {
    /**
     * Null until initAd succeeds and again after onDestroy; every SDK call is guarded by a null
     * check except displayReward, which runs only after isReady(1, ...) found it non-null.
     */
    private TPReward rewardAd = null;
    /**
     * Set by onAdReward and read and cleared by onAdClosed, so each close reports on that one
     * playback; it starts false, so a close with no reward callback reports status 4.
     */
    private boolean rewardGranted = false;

    public AdReward(Activity activity, NFParamAd param, int idx) {
        super(activity, param, idx);
    }

    @Override
    public void initAd() {
        // Guarded so a second call creates no second TPReward or listener set; mIsInit is reset
        // when there is no activity, so a later call can retry.
        if (mIsInit)
            return;
        mIsInit = true;
        if (mActivity == null) {
            mIsInit = false;
            return;
        }
        try {
            // mParamAd.Value is used as the TradPlus ad unit id.
            rewardAd = new TPReward(mActivity, mParamAd.Value);
            rewardAd.setAdListener(new RewardAdListener() {
                @Override
                public void onAdVideoStart(TPAdInfo entity) {

                }

                @Override
                public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    String errorCode = String.valueOf(tpAdError.getErrorCode());
                    Log2.logError("nf_tp_lib", Log2.adTypeName(mType), " onAdVideoError: ", errorCode,
                            ",ErrorMsg", tpAdError.getErrorMsg(), ";mLoadedCount=", Log2.intToStr(getCacheCount()));
                    // Playback failed: the failure is reported to the base class, then this source
                    // leaves the cache count and a show-failure status goes out.
                    onSdkImpressionFailed(tpAdInfo.adSourceName, errorCode, tpAdError.getErrorMsg());
                    // Wrapped so an exception from the cache or bridge calls is logged instead of
                    // leaving the listener.
                    try {
                        removeCacheCount(tpAdInfo.adSourceId);
                        handleShowFailure();
                    } catch (Exception e) {
                        Log2.logException("nf_tp_lib", e);
                    }
                }

                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo) {

                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdLoaded: 广告加载成功");
                }

                @Override

                public void onAdImpression(TPAdInfo entity) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdImpression: 广告", entity.adSourceName, "展示");
                    // An ecpm that is null or not numeric text is reported as 0.
                    onAdSdkImpression(entity.adSourceName, TradPlusAdBridge.ecpmOf(entity));
                    // Status 18 goes out on each impression with the ad info, before any close
                    // status for the same playback.
                    TradPlusAdBridge.dispatchAdStatus(18, mType, mPlaceId, entity, false);

                }

                @Override
                public void onAdFailed(TPAdError tpAdError) {
                    String errorCode = String.valueOf(tpAdError.getErrorCode());
                    // Only logged here; load failures reach the base class through
                    // oneLayerLoadFailed instead.
                    Log2.logError("nf_tp_lib", Log2.adTypeName(mType), " onAdFailed: ", errorCode);
                }

                @Override
                public void onAdClicked(TPAdInfo entity) {

                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClicked: 广告", entity.adSourceName, "被点击");
                    onAdSdkClick(entity.adSourceName);
                    TradPlusAdBridge.sendAdEvent("video_tap", entity);
                }

                @Override
                public void onAdClosed(TPAdInfo entity) {

                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClosed: 广告", entity.adSourceName, "被关闭；mLoadedCount=" + getCacheCount());
                    // The shown ad is used up, so its source id leaves the cache count before any
                    // status is reported.
                    removeCacheCount(entity.adSourceId);
                    // Status goes out only when the bridge has a listener; for example, if
                    // onAdReward fired during playback, rewardGranted is true and status 1 is
                    // sent, otherwise 4.
                    if (TradPlusAdBridge.getListener2() != null) {
                        int adStatus = rewardGranted ? 1 : 4;
                        TradPlusAdBridge.dispatchAdStatus(adStatus, mType, mPlaceId, entity, true);
                    }
                    // Cleared whether or not a listener was present, so the next playback starts
                    // unrewarded.
                    rewardGranted = false;
                    onAdSdkClose(entity.adSourceName);
                    TradPlusAdBridge.sendAdEvent("video_show", entity);
                }

                @Override
                public void onAdVideoEnd(TPAdInfo entity) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdVideoEnd: 广告", entity.adSourceName);
                }

                @Override
                public void onAdReward(TPAdInfo entity) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdReward: 奖励项目：", entity.rewardName, " ，"
                            + " 奖励数量：", Log2.intToStr(entity.rewardNumber));
                    rewardGranted = true;
                    onAdSdkRewarded(entity.adSourceName);
                }


            });
            rewardAd.setAllAdLoadListener(new LoadAdEveryLayerListener() {
                @Override
                public void oneLayerLoadStart(TPAdInfo tpAdInfo) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " oneLayerLoadStart:", tpAdInfo.adSourceId);
                }

                @Override
                public void oneLayerLoaded(TPAdInfo tpAdInfo) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " oneLayerLoaded:  广告", tpAdInfo.adSourceName, " 加载成功 mLoadedCount =", Log2.intToStr(getCacheCount()));
                    // Each loaded layer adds its source id to the cache count, which isReady uses
                    // for any adType other than 1; onAdVideoError and onAdClosed remove it again.
                    addCacheCount(tpAdInfo.adSourceId);
                    onAdSdkLoaded(tpAdInfo.adSourceName);
                }

                @Override
                public void oneLayerLoadFailed(TPAdError adError, TPAdInfo entity) {
                    String errorCode = String.valueOf(adError.getErrorCode());
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " oneLayerLoadFailed:  广告", entity.adSourceName, " 加载失败，code :", errorCode, " , Msg : " + adError.getErrorMsg());
                    // Each failing layer is reported to the base class, so one load can produce
                    // several failure reports.
                    onAdSdkLoadFailed(errorCode, adError.getErrorMsg());
                }

                @Override
                public void onBiddingStart(TPAdInfo entity) {
                }

                @Override
                public void onBiddingEnd(TPAdInfo entity, TPAdError error) {

                }

                @Override
                public void onAdStartLoad(String placementId) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " oneLayerLoadStart:", placementId);
                }

                @Override
                public void onAdAllLoaded(boolean isLoad) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdAllLoaded: 该广告位下所有广告加载结束，是否有广告加载成功 ：", Log2.boolToStr(isLoad));
                }

                @Override
                public void onAdIsLoading(String placementId) {

                }

            });
        } catch (Exception e) {
            Log2.logException("nf_tp_lib", e);
        }
    }

    private void handleShowFailure() {
        // Status 2 carries no ad info; the toast appears only in debug builds.
        TradPlusAdBridge.dispatchAdStatus(2, mType, mPlaceId, null, true);
        if (Log2.isDebug()) {
            ToastUtil.show(mActivity, ResUtil.getString(R.string.ad_show_failed));
        }
    }

    @Override
    public boolean isReady(int adType, String ScenarioID) {
        // type 1 asks the SDK directly; other types rely on the loaded cache count
        if (adType == 1) {
            if (rewardAd != null)
                return rewardAd.isReady();
            return false;
        }

        return getCacheCount() > 0;
    }

    @Override
    public void loadAd() {
        if (rewardAd != null) {
            onLoad();
            onLoadBefore();
            rewardAd.loadAd();
        }
    }

    @Override
    public void onDestroy() {
        if (rewardAd != null) {
            rewardAd.onDestroy();
            // Nulled so later loadAd, isReady(1, ...) and showAd calls see no ad instead of a
            // destroyed one; initAd will not rebuild it, because mIsInit stays set.
            rewardAd = null;
        }
    }

    @Override
    public void showAd(String ScenarioID) {
        try {
            mPlaceId = ScenarioID;
            // An empty scenario id is stored as the text "null", so dispatched statuses always
            // carry a non-empty place id.
            if (StringUtil.isEmpty(mPlaceId)) {
                mPlaceId = "null";
            }
            onAdShow();
            // The scene lookup uses the raw scenario id; with no mapping, entryAdScenario is
            // skipped but showAd still receives that empty scene.
            String scene = PlaceSceneMgr.getInstance().GetPlaceScene(ScenarioID);
            if (rewardAd != null && !StringUtil.isEmpty(scene)) {
                rewardAd.entryAdScenario(scene);
            }
            // Readiness comes from the SDK itself, not from the cache count.
            if (isReady(1, mPlaceId)) {
                onAdShowReady();
                // The show call is posted to the UI thread, so showAd returns before the ad
                // appears and later playback failures arrive through onAdVideoError.
                SdkManager.getMainThread().runOnUiThread(() -> {
                    displayReward(scene);
                });

            } else {
                handleShowFailure();
            }
        } catch (Exception e) {
            // Any exception above, including from the scene lookup, becomes a show-failure status.
            e.printStackTrace();
            handleShowFailure();
        }
    }

    private void displayReward(String scene) {
        rewardAd.showAd(mActivity, scene);
    }

}
