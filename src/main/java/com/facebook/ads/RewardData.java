package com.facebook.ads;

import java.io.Serializable;

/**
 * What the app rewards the user with: its user id and the reward's currency. It travels with the
 * ad to the activity that shows it.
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
