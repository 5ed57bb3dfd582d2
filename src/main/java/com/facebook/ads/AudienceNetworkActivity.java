/*
 * Runs the full-screen ad as an activity: each lifecycle callback is forwarded to
 * lifecycleListener. The static access methods below hold the per-stage work on the activity's
 * fields: building the view from the intent, pausing, resuming, saving state and tearing down. The
 * chosen RewardedVideoController lives in adView and reports through adViewListener, which sends
 * events as broadcasts, puts views into layout and opens links. layout, helper and adView are set
 * only once the intent's JSON has parsed; until then they stay null.
 */
package com.facebook.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.ActivityHelper;
import com.facebook.ads.internal.ActivityLifecycleListener;
import com.facebook.ads.internal.AdEventLogger;
import com.facebook.ads.internal.AdDataModel;
import com.facebook.ads.internal.AdRequestInfo;
import com.facebook.ads.internal.BatchAdRequest;
import com.facebook.ads.internal.CyoaView;
import com.facebook.ads.internal.EventType;
import com.facebook.ads.internal.InterstitialAdView;
import com.facebook.ads.internal.RewardedVideoController;
import com.facebook.ads.internal.RewardedVideoEvent;
import com.facebook.ads.internal.RewardedVideoView;
import com.facebook.ads.internal.VideoAdView;
import com.facebook.ads.internal.VideoInterstitialAdView;
import com.facebook.ads.internal.AdResourceCache;
import com.facebook.ads.internal.mx;
import com.facebook.ads.internal.px;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The activity the host starts to show a loaded interstitial or rewarded video full screen. The intent carries the
 * placement id, the ad's data as JSON, whether its media plays from the cache, and the id the ad's
 * events are sent back under (UNIQUE_ID): each event goes out as a local broadcast whose action is
 * the event name, ':' and that id.
 */
public class AudienceNetworkActivity extends Activity {
    public static final String UNIQUE_ID = "uniqueId";
    public static final String EVENT_DISPLAYED = "com.facebook.ads.interstitial.displayed";
    public static final String EVENT_DISMISSED = "com.facebook.ads.interstitial.dismissed";
    public static final String EVENT_ACTIVITY_DESTROYED = "com.facebook.ads.interstitial.activity_destroyed";

    private final ActivityLifecycleListener lifecycleListener = new O00000Oo_2(this);
    /**
     * One listener per activity acts as the view's event listener, its view host and its activity
     * handler.
     */
    private final AdViewListener adViewListener = new AdViewListener(this);
    private RelativeLayout layout;
    private ActivityHelper helper;
    @Nullable
    private RewardedVideoController adView;
    @Nullable
    private String uniqueId;

    /**
     * Hears the shown view's events and puts its views into the activity's layout.
     */
    static class AdViewListener implements RewardedVideoController.RewardedVideoListener, ActivityHelper.ViewHost, ActivityHelper.ActivityHandler {
        private final AudienceNetworkActivity activity;

        AdViewListener(AudienceNetworkActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onEvent(String event) {
            // Every event is broadcast before the end-activity event closes the screen, so
            // receivers also hear that one.
            this.activity.sendEvent(event);
            if (RewardedVideoEvent.REWARDED_VIDEO_END_ACTIVITY.getEventName().equals(event)) {
                this.activity.finish();
            }
        }

        /**
         * The ad picked on the choose-your-own-ad screen plays next.
         */
        @Override
        public void onEvent(String event, EventType eventData) {
            if (eventData instanceof CyoaView.ChoiceSelectedEvent) {
                // The new video view replaces adView. It is resumed at once because the activity's
                // own onResume has already run.
                this.activity.showRewardedVideo(((CyoaView.ChoiceSelectedEvent) eventData).getAd());
                this.activity.adView.onResume(true);
            }
            this.activity.sendEvent(event);
        }

        @Override
        public void addView(View view, int index) {
            // Views go into the activity's single RelativeLayout, which exists only after a
            // successful parse.
            this.activity.layout.addView(view, index);
        }

        @Override
        public void attachView(View view) {
            this.activity.layout.addView(view);
        }

        @Override
        public void openLink(String url, boolean finishActivity, Map<String, String> params) {
            // Each param is appended as a query parameter after any the URL already has. For
            // example, a URL ending in ?a=1 with param b=2 ends in ?a=1&b=2.
            Uri.Builder uri = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> param : params.entrySet()) {
                uri.appendQueryParameter(param.getKey(), param.getValue());
            }
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri.build()));
            // The link is started first; finishing afterwards closes the ad behind the opened
            // page.
            if (finishActivity) {
                this.activity.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup callbacks reach the listener after super, and teardown callbacks (pause, stop,
        // destroy) reach it before super. The ad's view is therefore handled while the activity is
        // still in its earlier state.
        super.onCreate(savedInstanceState);
        this.lifecycleListener.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycleListener.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        this.lifecycleListener.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycleListener.onResume();
    }

    @Override
    protected void onPause() {
        this.lifecycleListener.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.lifecycleListener.onStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.lifecycleListener.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.lifecycleListener.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        this.lifecycleListener.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A shown view may keep the activity open, e.g. while its video cannot be skipped yet.
        if (this.helper == null || !this.helper.blocksBackPress()) {
            super.onBackPressed();
        }
    }

    void sendEvent(String event) {
        if (this.uniqueId != null) {
            // For example, EVENT_DISPLAYED with id abc goes out with the action
            // com.facebook.ads.interstitial.displayed:abc, so a receiver must register for that
            // exact action.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(event + ":" + this.uniqueId));
        }
    }

    /**
     * An image ad is shown in an InterstitialAdView, a video ad in a VideoInterstitialAdView, a
     * carousel whose images were cached in a px.
     */
    private void createAdView(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        // Read before the rewarded branch, so both kinds of ad can send events.
        this.uniqueId = intent.getStringExtra(UNIQUE_ID);
        if (intent.getBooleanExtra("rewarded", false)) {
            createRewardedView(intent, savedInstanceState);
            return;
        }
        JSONObject adData;
        AdDataModel adDataModel;
        try {
            adData = new JSONObject(intent.getStringExtra("adData"));
            adDataModel = new AdDataModel(intent.getStringExtra("placementId"), adData, null);
        } catch (JSONException e) {
            // Unreadable ad data closes the activity before any layout, helper or view exists;
            // onBackPressed copes with the null helper.
            finish();
            return;
        }
        this.layout = new RelativeLayout(this);
        // -1 for both sizes is MATCH_PARENT, so the layout fills the window.
        setContentView(this.layout, new RelativeLayout.LayoutParams(-1, -1));
        this.helper = new ActivityHelper(this);
        AdEventLogger resultListener = new AdEventLogger(this);
        // A carousel gets its own view only when its media was cached; otherwise it falls through
        // to the first ad's type.
        if ("carousel".equals(adData.optString("format")) && intent.getBooleanExtra("useCachedMedia", false)) {
            this.adView = new px(this, resultListener, adDataModel, adData, new AdResourceCache(this), this.adViewListener);
        } else if (adDataModel.getAds().get(0).isVideoAd()) {
            this.adView = new VideoInterstitialAdView(this, resultListener, adDataModel, intent.getBooleanExtra("useCachedMedia", false) ? new AdResourceCache(this) : null, this.adViewListener);
        } else {
            this.adView = new InterstitialAdView(this, resultListener, adDataModel, this.adViewListener);
        }
        this.adView.onCreate(intent, savedInstanceState, this.helper);
        // Displayed is reported only after the view has built itself from the intent and any saved
        // state.
        sendEvent(EVENT_DISPLAYED);
    }

    /**
     * A rewarded video plays in a RewardedVideoView; a batch of them first shows a CyoaView, where
     * the user picks the one that plays; a rewarded ad without a video shows its image in an mx.
     */
    private void createRewardedView(Intent intent, @Nullable Bundle savedInstanceState) {
        JSONObject adData;
        try {
            adData = new JSONObject(intent.getStringExtra("adData"));
        } catch (JSONException e) {
            finish();
            return;
        }
        this.layout = new RelativeLayout(this);
        setContentView(this.layout, new RelativeLayout.LayoutParams(-1, -1));
        this.helper = new ActivityHelper(this);
        // The keys of the JSON pick the view: ads means a batch to choose from, video means a
        // single rewarded video, and neither means an image-only rewarded ad.
        if (adData.has("ads")) {
            this.adView = new CyoaView(this, new BatchAdRequest(adData), new AdEventLogger(this), this.adViewListener);
            this.adView.onCreate(intent, savedInstanceState, this.helper);
        } else if (adData.has("video")) {
            // showRewardedVideo builds the view and calls its onCreate itself, so no onCreate call
            // follows here.
            showRewardedVideo(new AdRequestInfo(adData));
        } else {
            this.adView = new mx(this, new AdEventLogger(this), this.adViewListener, new AdRequestInfo(adData));
            this.adView.onCreate(intent, savedInstanceState, this.helper);
        }
    }

    // The video plays from its cached copy when one is kept.
    void showRewardedVideo(AdRequestInfo ad) {
        // The cache's answer for the video URL is written into the ad's video info before the view
        // reads it.
        ad.getVideoInfo().setCachedVideoUrl(new AdResourceCache(this).O000OOoO(ad.getVideoInfo().getVideoUrl()));
        this.adView = new RewardedVideoView(this, new AdEventLogger(this), new VideoAdView(this), this.adViewListener, ad);
        // Built from the activity's starting intent and with no saved state, also when it is
        // called after a choice on the choose screen.
        this.adView.onCreate(getIntent(), null, this.helper);
    }

    /**
     * Releases the shown view and reports it dismissed, then reports the activity destroyed. With
     * no view left, only the destroyed event goes out, so dismissed is sent at most once.
     */
    static void access$1500(AudienceNetworkActivity activity) {
        if (activity.adView != null) {
            activity.adView.onDestroy();
            activity.adView = null;
            activity.sendEvent(EVENT_DISMISSED);
        }
        activity.sendEvent(EVENT_ACTIVITY_DESTROYED);
    }

    /**
     * The shown views hear a configuration change through their window, so nothing is passed on.
     */
    static void access$1600(AudienceNetworkActivity activity, Configuration newConfiguration) {
    }

    static void access$1700(AudienceNetworkActivity activity, @Nullable Bundle savedInstanceState) {
        // All view building happens here, from the intent the activity was started with.
        activity.createAdView(savedInstanceState);
    }

    /**
     * This and the other pass-through methods reach the view only when one exists, because a
     * failed parse leaves adView null.
     */
    static void access$1800(AudienceNetworkActivity activity) {
        if (activity.adView != null) {
            activity.adView.onPause(false);
        }
    }

    static void access$1900(AudienceNetworkActivity activity, Bundle outState) {
        if (activity.adView != null) {
            activity.adView.onSaveInstanceState(outState);
        }
    }

    static void access$2000(AudienceNetworkActivity activity) {
        if (activity.adView != null) {
            activity.adView.onResume(true);
        }
    }

    /**
     * Restarting, starting and stopping ask nothing of the shown view; pausing and resuming do.
     */
    static void access$2100(AudienceNetworkActivity activity) {
    }

    static void access$2200(AudienceNetworkActivity activity) {
    }

    static void access$2300(AudienceNetworkActivity activity) {
    }
}
