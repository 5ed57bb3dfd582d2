/*
 * Holds the user id and currency in final fields set once by the constructor. Both are Strings, so
 * the whole object can be serialized.
 */
package com.facebook.ads;

import java.io.Serializable;

/**
 * What the app rewards the user with: its user id and the reward's currency. They go to the ad
 * server with the reward when the video has been watched.
 */
public class RewardData implements Serializable {
    private final String userID;
    private final String currency;

    public RewardData(String userID, String currency) {
        this.userID = userID;
        this.currency = currency;
    }

    public String getUserID() {
        return userID;
    }

    public String getCurrency() {
        return currency;
    }
}
