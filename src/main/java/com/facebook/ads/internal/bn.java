/*
 * Runs one ad request. O00oOoOo checks O0OoOoO, then posts the send to the main thread.
 * access$1500 sends the request through il and arms a timeout of DEFAULT_LOAD_TIMEOUT_MS. The
 * answer's ads are tried one at a time by O0Ooo0O; each needs an adapter of the request's
 * placement type, and subclasses do the loading and showing. Results and errors are posted to one
 * main-thread handler, and O000O0Oo ends everything by setting ended and destroying both adapters.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.security.NetworkSecurityPolicy;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of the ad requests: it sends the request, then tries the answer's ads in order, each
 * through an adapter of the request's placement type, until one loads. Everything it tells its
 * listener runs on the main thread.
 */
public abstract class bn {
    final Context o00o0OO;
    final AdRequestParams o00o0Ooo;
    final AdEventLogger o00o0OoO;
    public o o00o0OOO;
    // The adapter that loaded, and the one loading now.
    AdAdapter o00o0Oo;
    AdAdapter o00o0Oo0;
    // Set when a banner refreshes, and the view its adapter gave.
    boolean o00o0OO0;
    View o00o0OOo;
    gb o00o0o00;
    /**
     * Every post here, including results and errors, lands on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String payload;
    private il loader;
    /**
     * -1 until access$1500 runs; O0Ooo0 reports -1 for that case.
     */
    private long loadStart = -1;
    /**
     * Volatile so a write from O000O0Oo is seen by the loader callbacks on whatever thread they
     * run.
     */
    private volatile boolean ended;
    // Runs when the server hasn't answered within the default load timeout: the request stops
    // waiting and ends with its load timeout error.
    private final Runnable answerTimeout = new Runnable() {
        @Override
        public void run() {
            // The same call O000O0Oo makes on the loader when the request ends.
            loader.O00000Oo();
            O00000Oo(loadTimeoutError());
        }
    };

    public bn(Context context, AdRequestParams adRequest) {
        this.o00o0OO = context;
        this.o00o0Ooo = adRequest;
        this.o00o0OoO = new AdEventLogger(context);
    }

    // Starts the load, first setting the SDK up if the app never called initialize(); a payload
    // the app holds stands in for the server's answer.
    public void O00oOoOo(String fallbackUrl) {
        bk.O0000Oo_4(o00o0OO);
        ib error = O0OoOoO();
        if (error != null) {
            O00000Oo(error);
            return;
        }
        this.payload = fallbackUrl;
        // The send is posted instead of run here, so it starts on the main thread after this call
        // returns.
        handler.post(new O0000o0O(this));
    }

    /**
     * Sets loadStart and the loader before starting the send, so both are in place when a callback
     * arrives.
     */
    static void access$1500(bn request) {
        request.loadStart = System.currentTimeMillis();
        request.loader = new il(request.o00o0OO);
        final bn owner = request;
        request.handler.postDelayed(request.answerTimeout, PlacementDefinition.DEFAULT_LOAD_TIMEOUT_MS);
        request.loader.O000000o(new ik(request.o00o0OO, request.o00o0Ooo, request.payload), new il.a() {
            @Override
            public void O000000o(io response) {
                // Removing the timeout first stops it firing once a reply has come in before the
                // deadline.
                owner.handler.removeCallbacks(owner.answerTimeout);
                // A reply that arrives after the request ended is dropped.
                if (!owner.ended) {
                    owner.handler.post(new O0000o0(owner, response));
                }
            }

            @Override
            public void O000000o(ib error) {
                owner.handler.removeCallbacks(owner.answerTimeout);
                if (!owner.ended) {
                    owner.O00000Oo(error);
                }
            }
        });
    }

    // Tries the next ad of the answer; when none is left, the load ends with no fill.
    void O0Ooo0O() {
        // Stops the chain of tries once the request has ended.
        if (ended) {
            return;
        }
        fz ad = o00o0o00.nextAd();
        if (ad == null) {
            // With no ad loading, O000O0Oo won't destroy the adapter that did load twice.
            o00o0Oo0 = null;
            O00000Oo(new ib(AdErrorType.NO_FILL, AdErrorType.NO_FILL.OoOOo()));
            return;
        }
        AdAdapter adapter = O000000o(o00o0Ooo.placementType, ad.adapterName);
        if (adapter == null) {
            // Skips an ad with no matching adapter. Each call takes one ad, so the recursion ends
            // when the ads run out.
            O0Ooo0O();
            return;
        }
        o00o0Oo0 = adapter;
        Map<String, Object> placement = new HashMap<>();
        placement.put("definition", o00o0o00.OO000OO());
        placement.put("data", ad.data);
        placement.put("placementId", o00o0Ooo.placementId);
        // Gives the adapter the time the request was sent.
        placement.put("requestTime", loadStart);
        O000000o(adapter, o00o0o00, ad, placement);
    }

    // The adapter for an ad of the placement type; null for an ad of another type.
    static AdAdapter O000000o(AdPlacementType placementType, String adapterName) {
        // Example: for an INTERSTITIAL request, an ad naming BANNER gets null and is skipped.
        if (!placementType.toString().equals(adapterName)) {
            return null;
        }
        switch (placementType) {
            case BANNER:
                return new BannerWebAdapter();
            case INTERSTITIAL:
                return new u();
            case NATIVE:
                return new v();
            case REWARDED_VIDEO:
                return new x();
            default:
                return null;
        }
    }

    protected abstract void O000000o(AdAdapter adapter, gb adDataModel, fz context, Map<String, Object> placement);

    protected abstract void O0OoOOo();

    void O000000o(AdAdapter adapter) {
        if (adapter != null) {
            adapter.onDestroy();
        }
    }

    void O00000Oo(ib error) {
        // Posting means the listener always hears errors on the main thread, even when they are
        // raised on another thread.
        handler.post(new O0000o0o(this, error));
    }

    public Handler O0Ooo0o() {
        return handler;
    }

    // Shows the loaded ad.
    public void O0Ooo00() {
        O0OoOOo();
    }

    // Milliseconds since the request was sent, or -1 before it was.
    public long O0Ooo0() {
        // Example: sent at 1000 and read at 1250, this gives 250.
        return loadStart < 0 ? -1 : System.currentTimeMillis() - loadStart;
    }

    // The error of a request whose server doesn't answer in time; as the HTTP read timeout's, but
    // sooner.
    ib loadTimeoutError() {
        return new ib(AdErrorType.NETWORK_ERROR, "the ad server didn't answer in time");
    }

    // An error that stops the load before it starts, or null.
    @Nullable
    ib O0OoOoO() {
        return null;
    }

    boolean O0OoOoo() {
        // Below API 23, where NetworkSecurityPolicy.isCleartextTrafficPermitted doesn't exist,
        // this always gives true.
        return Build.VERSION.SDK_INT < 23 || NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
    }

    // Ends the request: nothing more is sent or heard, and its adapters are destroyed. The flag
    // tells whether the owner itself is going away; both ends do the same here.
    public void O000O0Oo(boolean destroyed) {
        // Set before the cleanup below, so callbacks that race with it see that the request has
        // ended.
        ended = true;
        if (loader != null) {
            loader.O00000Oo();
        }
        // Clears every pending post: the answer timeout, queued replies and errors, and the
        // banner's load timeout.
        handler.removeCallbacksAndMessages(null);
        O000000o(o00o0Oo0);
        // The loading and the loaded adapter may be the same object; it is destroyed only once.
        if (o00o0Oo != o00o0Oo0) {
            O000000o(o00o0Oo);
        }
        o00o0Oo0 = null;
        o00o0Oo = null;
    }
}
