/*
 * Builds the ad reporting flow's two links and its two trees of reasons. Each link is read from
 * the stored settings through gy. When the key is not stored, it falls back to the ad server URL
 * plus a fixed path. The reason trees are built fresh on every call from fixed ids and texts, and
 * the context those two methods take is not read.
 */
package com.facebook.ads.internal;

import android.content.Context;

import com.facebook.ads.internal.settings.AdInternalSettings;

/**
 * The ad reporting flow's settings: its two links, which the ad server may set in the SDK's stored
 * settings, and the reasons offered for hiding or for reporting an ad.
 */
public class cm {
    // The page that tells a user about the ads shown.
    static String O00oOooo(Context context) {
        // Example: with nothing stored under the key and a server URL S, the result is S followed
        // by /about_ads; a stored value is returned as it is, with no path added.
        return gy.O000Oo0(context).O0000Oo("adnw_ad_reporting_about_url", AdInternalSettings.getAdServerUrl() + "/about_ads");
    }

    // The page where a user manages the ads shown.
    static String O00oOooO(Context context) {
        return gy.O000Oo0(context).O0000Oo("adnw_ad_reporting_preferences_url", AdInternalSettings.getAdServerUrl() + "/ad_preferences");
    }

    // The reasons for hiding an ad.
    static AdReportingReason O0000o(Context context) {
        // The chained addChild calls give a one-level tree: the hide root with three leaf reasons
        // under it.
        return new AdReportingReason("hide", "Why hide this ad?")
                .addChild(new AdReportingReason("irrelevant", "It's not relevant to me"))
                .addChild(new AdReportingReason("repetitive", "I keep seeing it"))
                .addChild(new AdReportingReason("seen", "I've already bought it"));
    }

    // The reasons for reporting an ad.
    static AdReportingReason O0000oOO(Context context) {
        // The tree has two levels: inappropriate carries three reasons of its own, while
        // misleading and other are leaves under the report root.
        return new AdReportingReason("report", "What's wrong with this ad?")
                .addChild(new AdReportingReason("inappropriate", "It's inappropriate")
                        .addChild(new AdReportingReason("sexual", "Sexual content"))
                        .addChild(new AdReportingReason("violent", "Violent or shocking"))
                        .addChild(new AdReportingReason("offensive", "Offensive")))
                .addChild(new AdReportingReason("misleading", "It's misleading or a scam"))
                .addChild(new AdReportingReason("other", "Something else"));
    }
}
