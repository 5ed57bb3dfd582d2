/*
 * Wraps an AdDataModel, either given directly or built from an AdRequestInfo with null extra
 * hints. getAdDetails reads the video details of the first AdUnit, which the AdDataModel
 * constructor always adds. So index 0 exists unless someone has changed that list.
 */
package com.facebook.ads.internal;

/**
 * The first ad of a loaded full-screen ad, as its presenter shows it.
 */
public class AdModel {
    private final AdDataModel adDataModel;

    private AdModel(AdDataModel adDataModel) {
        this.adDataModel = adDataModel;
    }

    public static AdModel create(AdDataModel adDataModel) {
        return new AdModel(adDataModel);
    }

    /** A rewarded ad's data, as its presenter shows it; its token stands for the placement. */
    public static AdModel create(AdRequestInfo adRequestInfo) {
        return new AdModel(new AdDataModel(adRequestInfo.getToken(), adRequestInfo.data, null));
    }

    public AdUnit.VideoDetails getAdDetails() {
        return this.adDataModel.getAds().get(0).getVideoDetails();
    }
}
