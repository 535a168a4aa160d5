package com.nf.tradplus;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.nf.ad.AdInterface;
import com.nf.ad.AdObject;
import com.nf.model.NFParamAd;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.nativead.TPNativeBanner;

import sdk.SdkManager;

import placement.PlaceSceneMgr;

import utils.Log2;
import utils.StringUtil;

/**
 * TradPlus 信息流广告
 */
public class AdNativeBanner extends AdInterface {

    /**
     * Shows a TPNativeBanner inside tp_native_banner_container. Refreshes come from the SDK or
     * from a delayed "Load" message.
     */
    TPNativeBanner bannerView;
    ViewGroup container;

    public AdNativeBanner(Activity activity, NFParamAd paramAd, int idx) {
        super(activity, paramAd, idx);
    }

    @Override
    public void initAd() {
        if (mIsInit) return;
        mIsInit = true;
        if (mActivity == null) {
            mIsInit = false;
            return;
        }

        container = mActivity.findViewById(R.id.tp_native_banner_container);
        // The container stays hidden until addBannerView runs.
        container.setVisibility(View.GONE);

        BannerAdListener adListener = new BannerAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdLoaded: ", tpAdInfo.adSourceName, " 加载成功");
                onAdSdkLoaded(tpAdInfo.adSourceName);
                TradPlusAdBridge.notifyAdStatus(10, mType, mPlaceId, tpAdInfo);

                if (mAdStatus == 1 || mAdStatus == 5) {// 等待加载完回调自动展示
                    showAd();
                } else if (mAdStatus == 3) {// 已关闭，停止自动刷新
                    // getMgr is checked as well as bannerView, because the manager may be absent.
                    if (bannerView != null && bannerView.getMgr() != null)
                        bannerView.getMgr().stopRefreshAd();
                }
            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                String errorCode = String.valueOf(tpAdError.getErrorCode());
                Log2.logError("nf_tp_lib", Log2.adTypeName(mType), " onAdLoadFailed: 加载失败，code :", errorCode, ", msg : ", tpAdError.getErrorMsg());
                onAdSdkLoadFailed(errorCode, tpAdError.getErrorMsg());
                // Marked failed, so that the retry really loads instead of scheduling a refresh.
                loadState = LOAD_STATE_FAILED;
                TryLoadAd(0);
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdImpression: ", tpAdInfo.adSourceName, "展示了");
                // The impression is reported with a value of 0, because no ecpm is parsed here.
                onAdSdkImpression(tpAdInfo.adSourceName, 0);

                TradPlusAdBridge.sendAdEvent("nativefeed_show", tpAdInfo);
                TradPlusAdBridge.notifyAdStatus(18, mType, mPlaceId, tpAdInfo);
                // Every impression arms the next reload via scheduleRefresh.
                scheduleRefresh();
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClicked: ", tpAdInfo.adSourceName, "被点击了");
                onAdSdkClick(tpAdInfo.adSourceName);

                TradPlusAdBridge.sendAdEvent("nativefeed_tap", tpAdInfo);
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClosed: ", tpAdInfo.adSourceName, "广告关闭");
                onAdSdkClose(tpAdInfo.adSourceName);
            }
        };

        bannerView = new TPNativeBanner(mActivity);
        bannerView.setAdListener(adListener);
        // Auto-destroy is turned off so the view survives being removed from and re-added to the
        // container across close and show. onDestroy releases it explicitly.
        bannerView.setAutoDestroy(false);

        loadAd();
    }

    @Override
    public void loadAd() {
        // Unless the last load failed, an existing view that is not in LOAD_STATE_INIT only gets a
        // refresh scheduled and no new request. A real load happens in INIT state or when there is
        // no view yet.
        if (loadState != LOAD_STATE_FAILED) {
            if (bannerView != null && loadState != LOAD_STATE_INIT) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " loadAd: 不用重新加载");
                scheduleRefresh();
                return;
            }
            Log2.log("nf_tp_lib", Log2.adTypeName(mType), " loadAd:" + loadState);
        }
        if (mActivity == null || container == null) return;
        // Marking the state LOADING makes repeated loadAd calls take the early return above.
        loadState = LOAD_STATE_LOADING;
        if (mAdStatus == 2) {
            // Status 5 means the ad was showing when the reload began, so onAdLoaded will show the
            // new ad automatically.
            mAdStatus = 5;
        }
        onLoad();
        SdkManager.getMainThread().runOnUiThread(this::loadBanner);
    }

    @Override
    public void onDestroy() {
        if (bannerView != null) {
            container.setVisibility(View.GONE);
            Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onDestroy");
            if (container != null) container.removeView(bannerView);
            // The banner is also detached from any other parent before onDestroy. The fields are
            // then nulled so the later null checks skip it.
            if (bannerView.getParent() != null)
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            container = null;
            bannerView.onDestroy();
            bannerView = null;
        }
    }

    @Override
    public void closeAd() {
        Log2.log("nf_tp_lib", Log2.adTypeName(mType), " closeAd");
        // A banner that is reloading while shown (status 5) is closed just like one that is
        // showing.
        if (mAdStatus == 2 || mAdStatus == 5) {
            onAdClose();
            if (mActivity != null && bannerView != null && container != null) {
                SdkManager.getMainThread().runOnUiThread(this::removeBanner);
            }
            TradPlusAdBridge.dispatchAdStatus(15, mType, mPlaceId, null, false);
        }
        // With status 3, a load that finishes afterwards stops auto refresh instead of showing.
        mAdStatus = 3;
    }

    @Override
    public void showAd(String placeId) {
        if (mAdStatus == 2) {
            return; // 广告已经展示
        }

        // An empty placeId keeps the previously stored placement.
        if (!placeId.isEmpty()) mPlaceId = placeId;
        if (StringUtil.isEmpty(mPlaceId)) mPlaceId = "null";
        onAdShow();

        // Status 1 marks a pending show. If the ad is not ready yet, onAdLoaded will show it.
        mAdStatus = 1;
        String scene = PlaceSceneMgr.getInstance().GetPlaceScene(mPlaceId);
        if (bannerView != null && !StringUtil.isEmpty(scene)) {
            bannerView.entryAdScenario(scene);
        }

        boolean isReady = isReady(1, mPlaceId);
        Log2.log("nf_tp_lib", Log2.adTypeName(mType), " check isReady : ", Log2.boolToStr(isReady));
        if (isReady) {
            showAd();
        }
    }

    @Override
    public boolean isReady(int ad_ready_flag, String placeId) {
        return mIsLoaded;
    }

    @Override
    protected void showAd() {
        onAdShowReady();
        mAdStatus = 2;
        // Going back to INIT makes the next loadAd issue a real request rather than only
        // scheduling a refresh.
        loadState = LOAD_STATE_INIT;
        if (mActivity != null && bannerView != null && container != null)
            SdkManager.getMainThread().runOnUiThread(this::addBannerView);

        TradPlusAdBridge.dispatchAdStatus(8, mType, mPlaceId, null, false);
    }

    private void addBannerView() {
        container.setVisibility(View.VISIBLE);
        Log2.log("nf_tp_lib", Log2.adTypeName(mType), " showAd addView");
        try {
            // addView throws for a child that already has a parent. Removing the banner from the
            // container first lets a repeated show re-add it.
            container.removeView(bannerView);
            container.addView(bannerView);
        } catch (Exception e) {
            Log2.logError(e.getMessage());
        }
    }

    private void loadBanner() {
        if (bannerView != null) {
            Log2.log("nf_tp_lib", Log2.adTypeName(mType), " 开始 loadAd: " + mParamAd.Value);
            onLoadBefore();
            bannerView.loadAd(mParamAd.Value);
        }
    }

    private void removeBanner() {
        Log2.log("nf_tp_lib", Log2.adTypeName(mType), " closeAd removeView");
        container.removeView(bannerView);
        container.setVisibility(View.GONE);
    }

    private void scheduleRefresh() {
        // mIsLoading keeps more than one delayed reload from being queued.
        if (mIsLoading) return;

        // The default is 180 * 1000 = 180000 ms, which is three minutes.
        int timeout = 180 * 1000;
        // The custom timer is only used when the SDK's own auto refresh is off.
        if (!bannerView.isOpenAutoRefresh()) {
            AdObject obj = SdkManager.getAdManager().GetAdObjectByIdx(mType, mIdx);
            if (obj != null && obj.mAdConfigData != null && obj.mAdConfigData.RefreshTime != 0) {
                // RefreshTime is in seconds; for example, 60 becomes 60000 ms.
                timeout = obj.mAdConfigData.RefreshTime * 1000; // 自定义刷新时间
            }

            mIsLoading = true;
            PlaceSceneMgr.getInstance().SendMessageDelayed(mMapKey, "Load", mType, timeout);
        }
    }

    private int loadState = LOAD_STATE_INIT;
    static final int LOAD_STATE_INIT = 2; // 初始化
    static final int LOAD_STATE_LOADING = 0; // 正在加载
    static final int LOAD_STATE_FAILED = 4;
}
