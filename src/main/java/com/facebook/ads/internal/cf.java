/*
 * Posts ad events to a host Messenger as Messages whose what is the event code. The ad id is added
 * to the data under STR_AD_ID_KEY. With no host every call does nothing, and a failed send is
 * dropped.
 */
package com.facebook.ads.internal;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Sends an ad's events, by code, to the Messenger of the host that asked for the ad, when there
 * is one. Written minimally for the rewarded video; the interstitial declares its full shape.
 */
public class cf {
    private final Messenger host;

    public cf(Messenger host) {
        this.host = host;
    }

    public void O000000o(int code, String adId, Bundle data) {
        if (host == null) {
            return;
        }
        Message message = Message.obtain(null, code);
        // A bundle the caller passed in gets STR_AD_ID_KEY added to it.
        Bundle bundle = data == null ? new Bundle() : data;
        bundle.putString("STR_AD_ID_KEY", adId);
        message.setData(bundle);
        try {
            // Messenger.send throws RemoteException once the receiving side is dead.
            host.send(message);
        } catch (RemoteException e) {
            // The host has gone; nothing is left to tell.
        }
    }
}
