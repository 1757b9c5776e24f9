package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.loader.AdLoadCallback;
import adsapi.AdRequest;

/**
 * Stand-in for the ad SDK's loader (outside code, not served in this shape): builds the ad query
 * from what it was made with and hands it to the callback. It fetches no ad.
 */
public final class hf0 {

    private final AdRequest request;
    private final String adInfo;
    private final String adUnitId;

    public hf0(Context context, AdRequest request, String adInfo, String adUnitId) {
        this.request = request;
        this.adInfo = adInfo;
        this.adUnitId = adUnitId;
    }

    public void b(AdLoadCallback callback) {
        callback.onLoaded("keyword=" + request.keyword + "&adInfo=" + adInfo + "&adUnitId=" + adUnitId);
    }
}
