/*
 * Collects the SDK's static helpers: playable-ad precaching through a resource cache and an
 * offscreen WebView, process-name and multi-process checks, device and app info maps, bitmap
 * decoding, sampling and blurring, hex and MD5 helpers, and one-time SDK initialization. Several
 * helpers keep lazily built static state (the info map, the process name, the multi-process
 * answer, a singleton and an init flag), each set once and reused. Each of these is guarded by a
 * class-level lock except the process name and the multi-process answer. Precaching runs from
 * O000000o(Context, PrecachablePlayableAd, boolean, b) through the O000000o_2 cache callback and,
 * for WebView precache, the O00000Oo_2 client, and always ends in one of the two methods of
 * listener b.
 */
package com.facebook.ads.internal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.settings.AdInternalSettings;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class bk {
    /**
     * Cached answer of O0000Ooo_2; null until that method first reaches its application-class
     * check, then fixed for the process.
     */
    @Nullable
    private static AtomicBoolean o00Ooo0;
    /**
     * Becomes true after the first O0000Oo_4 call passes its handler-install step, whether or not
     * a handler was installed, so that step never runs twice.
     */
    private static boolean o00Ooo00;
    /**
     * Shared info map built once by O0000Oo_3 and handed out to every caller, so changes made by
     * one caller are seen by all.
     */
    private static HashMap<String, String> o00Ooo0O;
    /**
     * Process name cached by O0000OoO; only the pre-API-28 path writes it, and a null result
     * leaves it null so the lookup is retried next time.
     */
    @Nullable
    private static String o00Ooo0o;
    /**
     * Lazily created singleton returned by O0OoOO0_2.
     */
    private static ge o00Oooo0;

    /**
     * Precache outcome listener: the no-argument method reports that the ad may proceed, and the
     * AdError method reports that it must not.
     */
    public interface b {
        void O000000o();

        void O000000o(AdError error);
    }

    /**
     * Watches the offscreen precache WebView and turns its page-finished or error events into one
     * of the two listener callbacks.
     */
    static class O00000Oo_2 extends WebViewClient {
        /**
         * Becomes true once the page has either finished or failed.
         */
        boolean OooO0O0 = false;
        final ba OooO0OO;
        /**
         * Held weakly so the WebView does not keep the listener alive; once it is cleared, every
         * callback is silently skipped.
         */
        final WeakReference<b> OooO0Oo;
        final boolean OooO0o0;

        O00000Oo_2(ba precacheInfo, WeakReference<b> listenerReference, boolean requireCache) {
            this.OooO0OO = precacheInfo;
            this.OooO0Oo = listenerReference;
            this.OooO0o0 = requireCache;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The no-argument Handler binds to the calling thread's Looper, so O0000OoO runs on
            // the WebView's thread after the delay from O0Oo0O().
            new Handler().postDelayed(new O0000OoO(this), this.OooO0OO.O0Oo0O());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // A finished page counts as success regardless of requireCache.
            this.OooO0O0 = true;
            if (this.OooO0Oo.get() != null) {
                this.OooO0Oo.get().O000000o();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            this.OooO0O0 = true;
            o00ooO();
        }

        /**
         * Static bridge into o00ooO; the error argument is not used.
         */
        static void access$1500(O00000Oo_2 client, WebResourceError error) {
            client.o00ooO();
        }

        /**
         * Failure handling: with requireCache set, the listener gets AdError.o00O0OO0; otherwise a
         * failed load is still reported as success so the ad proceeds uncached.
         */
        final void o00ooO() {
            if (this.OooO0Oo.get() != null) {
                if (this.OooO0o0) {
                    this.OooO0Oo.get().O000000o(AdError.o00O0OO0);
                } else if (this.OooO0Oo.get() != null) {
                    this.OooO0Oo.get().O000000o();
                }
            }
        }
    }

    /**
     * Completion callback handed to AdResourceCache: O000000o runs when caching succeeded and
     * O00000Oo when it failed, and both end by notifying the weakly held listener.
     */
    static class O000000o_2 implements fa {
        final Context o00OoOO;
        final WeakReference<b> o00OoOOO;
        final AdResourceCache o00OoOOo;
        final ba o00OoOo0;
        final boolean o00OoOo;

        O000000o_2(Context context, b listener, AdResourceCache cache, ba precacheInfo, boolean requireCache) {
            this.o00OoOO = context;
            this.o00OoOOO = new WeakReference<>(listener);
            this.o00OoOOo = cache;
            this.o00OoOo0 = precacheInfo;
            this.o00OoOo = requireCache;
        }

        /**
         * Finishes a precache. WEBVIEW_PRECACHE ignores the cached argument and loads the URL in a
         * fresh WebView, whose client reports later. Every other type rewrites the ad URL in
         * precacheInfo and reports success at once.
         */
        private void O00Oo0o(boolean cached) {
            if (this.o00OoOOO.get() == null) {
                return;
            }
            if (this.o00OoOo0.O0Oo0oO() == bc.WEBVIEW_PRECACHE) {
                WebView view = new WebView(this.o00OoOO);
                // Mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK, so the load reuses whatever the
                // WebView cache already holds.
                view.getSettings().setCacheMode(1);
                view.setWebViewClient(new O00000Oo_2(this.o00OoOo0, this.o00OoOOO, this.o00OoOo));
                view.loadUrl(this.o00OoOo0.O0Oo00());
                return;
            }
            String url = this.o00OoOo0.O0Oo00();
            // Point the ad at the cached copy when precaching succeeded
            String resolvedUrl = cached
                    ? (this.o00OoOo0.O0Oo0oO() == bc.FILE_PRECACHE ? this.o00OoOOo.O000OOoO(this.o00OoOo0.O0Oo00())
                    : this.o00OoOOo.O000OOo(this.o00OoOo0.O0Oo00())) : url;
            // The URL stored here is the one the ad will load afterwards; it is a cache-backed
            // address only when cached is true.
            this.o00OoOo0.O000O0OO(resolvedUrl);
            this.o00OoOOO.get().O000000o();
        }

        @Override
        public void O000000o() {
            O00Oo0o(true);
        }

        @Override
        public void O00000Oo() {
            if (this.o00OoOOO.get() == null) {
                return;
            }
            // A cache failure is fatal only when requireCache was requested; otherwise the
            // original network URL is kept.
            if (this.o00OoOo) {
                this.o00OoOOO.get().O000000o(AdError.o00O0OO0);
            } else {
                O00Oo0o(false);
            }
        }
    }

    /**
     * Picks the largest power-of-two sample size that keeps both halved dimensions at or above the
     * requested size. Example: bounds 4000x3000 and request 1000x750 give halves 2000x1500; 1
     * doubles to 2 and then to 4 (500 is below 1000), so 4 is returned and the decode yields
     * 1000x750. An image already within bounds gets 1.
     */
    private static int O000000o(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize = 1;
        if (outHeight > reqHeight || outWidth > reqWidth) {
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            while (halfHeight / sampleSize >= reqHeight && halfWidth / sampleSize >= reqWidth) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * Builds the info map at most once under the gm.class lock, seeding BUNDLE with the package
     * name before O000000o(Context, Map) adds the rest. Later calls return the same instance even
     * with a different context.
     */
    public static Map<String, String> O0000Oo_3(Context context) {
        HashMap<String, String> map;
        synchronized (gm.class) {
            if (o00Ooo0O == null) {
                SessionId.getSessionId();
                o00Ooo0O = new HashMap<>();
                o00Ooo0O.put("BUNDLE", context.getPackageName());
                O000000o(context, o00Ooo0O);
            }
            map = o00Ooo0O;
        }
        return map;
    }

    // Finds the first non-paused activity through ActivityThread internals
    @Nullable
    static Activity O0OoOO0() {
        Activity activity = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
            if (activities != null) {
                for (Object record : activities.values()) {
                    Class<?> recordClass = record.getClass();
                    Field pausedField = recordClass.getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(record)) {
                        Field activityField = recordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        activity = (Activity) activityField.get(record);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // reflection failures leave the result null
        }
        return activity;
    }

    /**
     * Decodes the base64 image that the provider returns for the current screen density;
     * BitmapFactory returns null when the bytes are not a decodable image.
     */
    public static Bitmap O000000o(lk provider) {
        byte[] decoded = Base64.decode(provider.O0000o0(DisplayUtils.density), 0);
        return BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
    }

    /**
     * Chooses a base cache directory: external Android/data/<package>/cache when storage is
     * mounted and that folder exists or can be created, else the context cache dir, else a fixed
     * /data/data path. Always returns its video-cache child, which is not created here.
     */
    public static File O0000Oo(Context context) {
        String state = "";
        try {
            state = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
            // state stays empty when storage can't be queried
        }
        File cacheDir = null;
        if ("mounted".equals(state)) {
            File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
            File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
            if (appCacheDir.exists() || appCacheDir.mkdirs()) {
                cacheDir = appCacheDir;
            }
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        if (cacheDir == null) {
            String path = new StringBuilder("/data/data/")
                    .append(context.getPackageName()).append("/cache/").toString();
            String warning = "Can't define system cache directory! '" + path + "%s' will be used.";
            cacheDir = new File(path);
        }
        return new File(cacheDir, "video-cache");
    }

    /**
     * Resolves the current process name. API 28+ asks Application.getProcessName reflectively and
     * never caches the result. Older releases reach ActivityThread.getProcessName through the
     * public mLoadedApk field and its mActivityThread, caching any non-null result. Any reflection
     * failure yields null.
     */
    @Nullable
    public static String O0000OoO(Context context) {
        if (o00Ooo0o != null) {
            return o00Ooo0o;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = null;
            try {
                processName = (String) Application.class.getMethod("getProcessName", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
            }
            return processName;
        }
        Context applicationContext = context.getApplicationContext();
        if (!(applicationContext instanceof Application)) {
            return null;
        }
        Application application = (Application) applicationContext;
        String processName = null;
        try {
            Field loadedApkField = application.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(application);
            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);
            processName = (String) activityThread.getClass().getDeclaredMethod("getProcessName", new Class[0])
                    .invoke(activityThread, new Object[0]);
        } catch (Exception e) {
        }
        o00Ooo0o = processName;
        return o00Ooo0o;
    }

    /**
     * Makes a name process-specific. With package com.app, "prefs" in process com.app:ads becomes
     * "prefs_ads", and in a process named com.other it becomes "prefs_com.other". In the main
     * process, or when the name is unknown, it stays "prefs". Only the text between the first and
     * second colon is used as the suffix.
     */
    public static String O000000o(String str, Context context) {
        String packageName = context.getPackageName();
        String processName = O0000OoO(context);
        if (TextUtils.isEmpty(processName) || packageName.equals(processName)) {
            return str;
        }
        return str + "_"
                + (processName.contains(":") ? processName.split(":")[1] : processName);
    }

    /**
     * Builds a non-interactive view whose background is the base64 pattern tiled in both
     * directions at the screen density. A null or empty input, an undecodable image or a pattern
     * with any visible pixel gives null. Any Throwable is reported under "mol" and also gives
     * null.
     */
    @Nullable
    public static qa O00000o0(Context context, String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            byte[] decoded = Base64.decode(str, 0);
            Bitmap pattern = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
            BitmapDrawable drawable = null;
            if (pattern != null) {
                int x = 0;
                boolean valid = true;
                // The pattern must be almost fully transparent
                while (x < pattern.getWidth()) {
                    int y = 0;
                    while (true) {
                        if (y >= pattern.getHeight()) {
                            break;
                        } else if (((float) Color.alpha(pattern.getPixel(x, y))) / 255.0f > 0.03f) {
                            O0000Oo0(context, "Validation failed.");
                            valid = false;
                            break;
                        } else {
                            y++;
                        }
                    }
                    if (!valid) {
                        break;
                    } else {
                        x++;
                    }
                }
                if (valid) {
                    drawable = new BitmapDrawable(pattern);
                    drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    Resources resources = context.getResources();
                    // Missing resources or display metrics are only reported; the drawable is
                    // still used, with its default density.
                    if (resources == null) {
                        O0000Oo0(context, "Resources is null.");
                    } else {
                        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                        if (displayMetrics == null) {
                            O0000Oo0(context, "DisplayMetrics is null.");
                        } else {
                            drawable.setTargetDensity(displayMetrics.densityDpi);
                        }
                    }
                }
            }
            if (drawable == null) {
                return null;
            }
            qa view = new qa(context);
            // setBackground exists from API 16; older releases need the setBackgroundDrawable
            // form.
            if (Build.VERSION.SDK_INT >= 16) {
                view.setBackground(drawable);
            } else {
                view.setBackgroundDrawable(drawable);
            }
            view.setClickable(false);
            view.setFocusable(false);
            return view;
        } catch (Throwable e) {
            ma.O000000o(context, "mol", mb.oOo00o0o, new mc(e));
            return null;
        }
    }

    /**
     * Decides whether multi-process mode is enabled. The AdInternalSettings.oOOOoO flag forces
     * false before the cache is consulted. Otherwise the answer is computed once: true only when
     * the application object's class is exactly android.app.Application. A subclass, or a context
     * whose application context is not an Application, yields false and is reported.
     */
    public static boolean O0000Ooo_2(Context context) {
        if (AdInternalSettings.oOOOoO) {
            return false;
        }
        if (o00Ooo0 != null) {
            return o00Ooo0.get();
        }
        Context applicationContext = context.getApplicationContext();
        if (!(applicationContext instanceof Application)) {
            ma.O000000o(context, "ipc", mb.oO00o0o, new mc("ApplicationContext is not Application."));
            o00Ooo0 = new AtomicBoolean(false);
            return false;
        } else if (((Application) applicationContext).getClass().equals(Application.class)) {
            o00Ooo0 = new AtomicBoolean(true);
            return true;
        } else {
            Log.e("FBAudienceNetwork",
                    "You are using custom Application class and don't call AudienceNetworkAds.isInAdsProcess(). Multi-process support will be disabled. Please call AudienceNetworkAds.isInAdsProcess() if you want to support multi-process mode.");
            ma.O000000o(context, "ipc", mb.oO0OOOo0, new mc("No AudienceNetworkAds.isInAdsProcess() call."));
            o00Ooo0 = new AtomicBoolean(false);
            return false;
        }
    }

    /**
     * Lowercase hex, high nibble first, two characters per byte. For byte 0xAB (-85), sign
     * extension gives 0x0FFFFFFA after >>>4, and masking with 15 keeps 10, so "a" is emitted and
     * then "b" from the low nibble.
     */
    public static String O00000Oo(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte value : bytes) {
            int count = 0;
            int nibble = (value >>> 4) & 15;
            do {
                int digit = 0;
                if (nibble >= 0 && nibble <= 9) {
                    digit = nibble + 48;
                } else if (nibble >= 10 && nibble <= 15) {
                    digit = nibble + 97 - 10;
                }
                builder.append((char) digit);
                nibble = value & 15;
                count++;
            } while (count < 2);
        }
        return builder.toString();
    }

    /**
     * Reads the mode stored under SRL_INTEGRATION_ERROR_MODE_KEY, defaulting to crash mode. Flag 2
     * is ApplicationInfo.FLAG_DEBUGGABLE, so a release build asking for crash mode gets callback
     * mode instead.
     */
    public static AdSettings.IntegrationErrorMode O0000Oo_2(Context context) {
        AdSettings.IntegrationErrorMode mode = (AdSettings.IntegrationErrorMode) AdInternalSettings.oOOO000
                .getSerializable("SRL_INTEGRATION_ERROR_MODE_KEY");
        if (mode == null) {
            mode = AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE;
        }
        // Crash mode only applies to debuggable apps
        return (mode != AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE
                || (context.getApplicationInfo().flags & 2) != 0)
                ? mode : AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE;
    }

    private static void O0000Oo0(Context context, String message) {
        ma.O00000Oo(context, "mol", mb.oOo00o0o, new mc(message));
    }

    /**
     * Shared setup for both init paths, run under the gh.class lock. The error sink is created
     * once, kh.O000o000 runs on every call, and the JNI load check starts on its own thread only
     * when adnw_jnitest_enabled is true.
     */
    private static void O0000Ooo(Context context) {
        synchronized (gh.class) {
            if (ma.oO0O0OoO == null) {
                ma.oO0O0OoO = new ErrorReportFileSink(context);
            }
            kh.O000o000(context);
            if (gy.O000Oo0(context).O00000Oo("adnw_jnitest_enabled", false)) {
                new Thread(new JniLibraryLoadCheck(context)).start();
            }
        }
    }

    /**
     * Checks that the requested dependency classes resolve. The check is skipped when
     * adnw_disable_dependencies_check is true, which is also the default passed here. Codes 0 and
     * 1 select LocalBroadcastManager and RecyclerView, and other codes are ignored. Each missing
     * class is logged and reported. Then crash mode throws, callback mode returns an ib error, and
     * any other mode only logs the message without checking.
     */
    @Nullable
    public static ib O000000o(Context context, Integer... dependencies) {
        if (gy.O000Oo0(context).O00000Oo("adnw_disable_dependencies_check", true)) {
            return null;
        }
        AdSettings.IntegrationErrorMode mode = O0000Oo_2(context);
        String message = String.format(Locale.US, AdErrorType.MISSING_DEPENDENCIES_ERROR.OoOOo(), "FBAudienceNetwork");
        switch (mode) {
            case INTEGRATION_ERROR_CRASH_DEBUG_MODE:
            case INTEGRATION_ERROR_CALLBACK_MODE: {
                boolean allFound = true;
                for (Integer dependency : dependencies) {
                    int value = dependency;
                    String className = null;
                    try {
                        Class<?> dependencyClass;
                        if (value == 0) {
                            className = "android.support.v4.content.LocalBroadcastManager";
                            dependencyClass = LocalBroadcastManager.class;
                        } else if (value == 1) {
                            className = "android.support.v7.widget.RecyclerView";
                            dependencyClass = RecyclerView.class;
                        } else {
                            continue;
                        }
                        // Touching the class literal is what can throw NoClassDefFoundError when
                        // the library is absent, which is why Throwable is caught rather than
                        // ClassNotFoundException.
                        Class.forName(dependencyClass.getName());
                    } catch (Throwable e) {
                        Log.e("FBAudienceNetwork", "Dependency not found: " + className);
                        ma.O000000o(context, "api", mb.oO00OOo,
                                new mc("Missing dependency class.", "Class: " + className));
                        allFound = false;
                    }
                }
                if (allFound) {
                    return null;
                }
                switch (mode) {
                    case INTEGRATION_ERROR_CRASH_DEBUG_MODE:
                        throw new RuntimeException(message
                                + ". You can change Integration Error mode by setting AdSettings.setIntegrationErrorMode()");
                    case INTEGRATION_ERROR_CALLBACK_MODE: {
                        ib error = new ib(AdErrorType.MISSING_DEPENDENCIES_ERROR, message);
                        Log.e("FBAudienceNetwork", message);
                        ma.O000000o(context, "api", mb.oO00OOo, new mc(message));
                        return error;
                    }
                    default:
                        return null;
                }
            }
            default:
                Log.e("FBAudienceNetwork", message);
                return null;
        }
    }

    /**
     * Picks and initializes the full-screen view for the first ad item, using orientation code 1
     * versus any other to choose the layout. An item flag plus a k action selects O00oOO0O or pe
     * by orientation. Otherwise, with the new-design flag off or an empty O0O0Ooo() value, it
     * picks ow when the ratio fits the screen, else pb. All remaining cases get pa. Requires
     * OO0oO() to hold at least one item.
     */
    public static ox O000000o(oz controller, @Nullable Bundle bundle) {
        au layout;
        ox view;
        if (controller.OOOo0O() == 1) {
            layout = controller.OOOo00o().O0OOO0O().O0O0O();
        } else {
            layout = controller.OOOo00o().O0OOO0O().O0O0OO0();
        }
        ay item = (ay) controller.OOOo00o().OO0oO().get(0);
        double ratio = ov.O00000Oo(item);
        boolean itemFlag = ((ay) controller.OOOo00o().OO0oO().get(0)).O0OOo0o();
        boolean ratioMatches = ov.O000000o(controller.OOOo0O(), controller.OOOo0O0(), ratio);
        AdAction action = ActionFactory.createAction(controller.OOOOooO(), controller.OOOOooo(), "",
                Uri.parse(((ay) controller.OOOo00o().OO0oO().get(0)).O0OOOoo().O0OO0oO()), new HashMap());
        if (itemFlag && action != null && (action instanceof k)) {
            if (controller.OOOo0O() == 1) {
                view = new O00oOO0O(controller, layout);
            } else {
                view = new pe(controller, layout);
            }
        } else if (!gy.O000Oo0(controller.OOOOooO()).O00000Oo("adnw_video_interstitial_new_design", false)
                || TextUtils.isEmpty(item.O0OOo00().O0O0Ooo())) {
            view = ratioMatches ? new ow(controller, layout, controller.OOOo0O() == 2)
                    : new pb(controller, ov.O00000o(ratio), layout);
        } else {
            view = new pa(controller, layout);
        }
        view.O000000o(item, controller.OOOo00o().O0OOO0o(), ratio, bundle);
        return view;
    }

    /**
     * Adds SDK, OS, app version, name, build, device model and session id to the given map under
     * the same gm.class lock used by O0000Oo_3, and returns that same map. A null or empty
     * Build.MODEL is stored as an empty string.
     */
    static Map<String, String> O000000o(Context context, Map<String, String> map) {
        synchronized (gm.class) {
            map.put("SDK", "android");
            map.put("SDK_VERSION", "5.2.0");
            map.put("OS", "Android");
            map.put("OSVERS", fy.o0Oo00o);
            fy appInfo = new fy(context);
            map.put("APPVERS", appInfo.O0oooOO());
            map.put("APPNAME", appInfo.O0ooo0o());
            map.put("APPBUILD", String.valueOf(appInfo.O0oooo0()));
            String model = Build.MODEL;
            if (model == null || model.length() <= 0) {
                model = "";
            } else {
                model = Build.MODEL;
            }
            map.put("MODEL", model);
            map.put("SESSION_ID", SessionId.getSessionId());
        }
        return map;
    }

    /**
     * Starts precaching a playable ad and guarantees one listener callback. The
     * adnw_android_disable_playable_precache flag reports success at once, and missing precache
     * info reports AdError.o00O0OO0. Proxy and file types first register their main URL. Two more
     * resources are then queued with -1, -1 sizes, and the O000000o_2 callback is passed last,
     * once everything is queued.
     */
    public static void O000000o(Context context, PrecachablePlayableAd ad, boolean requireCache, b listener) {
        if (gy.O000Oo0(context).O00000Oo("adnw_android_disable_playable_precache", false)) {
            listener.O000000o();
            return;
        }
        ba precacheInfo = ad.O0OoO0O().O0O0oo0();
        AdResourceCache cache = new AdResourceCache(context);
        if (precacheInfo == null) {
            listener.O000000o(AdError.o00O0OO0);
            return;
        }
        switch (precacheInfo.O0Oo0oO()) {
            case PROXY_PRECACHE:
                cache.O000OOOo(precacheInfo.O0Oo00());
                break;
            case FILE_PRECACHE:
                cache.O000OOo0(precacheInfo.O0Oo00());
                break;
            default:
                break;
        }
        cache.O00000Oo(ad.o00o00O().O0OOooO(), -1, -1);
        cache.O00000Oo(precacheInfo.O0Oo00O(), -1, -1);
        cache.O000000o(new O000000o_2(context, listener, cache, precacheInfo, requireCache));
    }

    /**
     * Two-step click confirmation. Without an Activity context no dialog can be shown, so
     * confirmListener is called directly with a null dialog and which 0. Otherwise the title, body
     * and button texts come from remote config keys, with the literals as defaults, and each
     * button is wrapped in O00O0o0.
     */
    public static void O000000o(DialogInterface.OnClickListener confirmListener,
            DialogInterface.OnClickListener cancelListener, @Nullable Context context) {
        if (context == null || !(context instanceof Activity)) {
            confirmListener.onClick(null, 0);
            return;
        }
        AlertDialog.Builder message = new AlertDialog.Builder(context)
                .setTitle(gy.O000Oo0(context).O0000Oo("accidental_clicks_config.two_step_confirmation_title", "Continue?"))
                .setMessage(gy.O000Oo0(context).O0000Oo("accidental_clicks_config.two_step_confirmation_body",
                        "You will be taken to another destination."));
        message.setPositiveButton(gy.O000Oo0(context).O0000Oo("accidental_clicks_config.two_step_confirm_button_text", "Continue"),
                new O00O0o0(confirmListener))
                .setNegativeButton(gy.O000Oo0(context).O0000Oo("accidental_clicks_config.two_step_cancel_button_text", "Cancel"),
                        new O00O0o0(cancelListener))
                .show();
    }

    /**
     * Returns the O00oOO0 handler, already given the first item, only when that item's flag is set
     * and the created action is a j; in all other cases it returns null.
     */
    public static ph O000000o(oz controller, int width, int height, boolean enabled) {
        au layout;
        if (controller.OOOo0O() == 1) {
            layout = controller.OOOo00o().O0OOO0O().O0O0O();
        } else {
            layout = controller.OOOo00o().O0OOO0O().O0O0OO0();
        }
        ay item = (ay) controller.OOOo00o().OO0oO().get(0);
        AdAction action = ActionFactory.createActionWithOptions(controller.OOOOooO(), controller.OOOOooo(), controller.OOOo00o().O0OOO0o(),
                Uri.parse(((ay) controller.OOOo00o().OO0oO().get(0)).O0OOOoo().O0OO0oO()), new HashMap(), false, true);
        if (((ay) controller.OOOo00o().OO0oO().get(0)).O0OOo0o() && action instanceof j) {
            O00oOO0 handler = new O00oOO0(controller, layout, width, height, (j) action, enabled);
            handler.O000000o(item);
            return handler;
        }
        return null;
    }

    /**
     * Returns the file's MD5 as 32 lowercase hex characters, reading in 1024-byte chunks. Open,
     * algorithm and read failures are rethrown as plain Exceptions with short messages, and the
     * stream is closed in finally once opened.
     */
    @Nullable
    public static String O000000o(File file) throws Exception {
        FileInputStream stream;
        try {
            stream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new Exception("File not found or not accessible.");
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            int read;
            do {
                read = stream.read(buffer);
                if (read > 0) {
                    digest.update(buffer, 0, read);
                }
            } while (read != -1);
            return O0000OoO(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("No such algorithm.");
        } catch (IOException e) {
            throw new Exception("IO exception.");
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Adding 256 forces three hex digits so substring(1) keeps a leading zero: byte 0x0F gives
     * 271, "10f", then "0f".
     */
    private static String O0000OoO(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte value : bytes) {
            builder.append(Integer.toString((value & 255) + 256, 16).substring(1));
        }
        return builder.toString();
    }

    /**
     * Blurs in place on a worker thread: the result is copied back into the passed bitmap, which
     * is then returned. ScriptIntrinsicBlur accepts radii above 0 up to 25; setRadius rejects
     * others with RSIllegalArgumentException, a subclass of RSRuntimeException, so the caller's
     * software fallback catches that too. Every RenderScript object created is destroyed in
     * finally.
     */
    @TargetApi(18)
    @WorkerThread
    private static Bitmap O000000o(Context context, Bitmap bitmap, int radius) {
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            output = Allocation.createTyped(renderScript, input.getType());
            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blur.setInput(input);
            blur.setRadius(radius);
            blur.forEach(output);
            output.copyTo(bitmap);
            return bitmap;
        } finally {
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }
    }

    /**
     * Shrinks the bitmap by an integer factor, blurs the small copy and scales it back to the
     * source size. Example: 1080x1920 with downscale 4 is blurred at 270x480. A factor that rounds
     * a side to 0, API below 18, or an out-of-memory or interruption in the fallback returns null.
     */
    @Nullable
    @WorkerThread
    public static Bitmap O000000o(Context context, Bitmap bitmap, int radius, int downscale) {
        int width = bitmap.getWidth() / downscale;
        int height = bitmap.getHeight() / downscale;
        Bitmap failed = null;
        if (width == 0 || height == 0) {
            return null;
        }
        if (Build.VERSION.SDK_INT < 18) {
            return null;
        }
        Bitmap small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        float scale = 1.0f / ((float) downscale);
        canvas.scale(scale, scale);
        Paint paint = new Paint();
        // Flags 3 combine Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG, smoothing the
        // downscaled draw.
        paint.setFlags(3);
        paint.setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        try {
            small = O000000o(context, small, radius);
        } catch (RSRuntimeException e) {
            // Software blur on worker threads when RenderScript is unavailable
            new O00O0oOo();
            float blurRadius = radius;
            int blurWidth = small.getWidth();
            int blurHeight = small.getHeight();
            int pixelCount = blurWidth * blurHeight;
            int[] pixels;
            try {
                pixels = new int[pixelCount];
            } catch (OutOfMemoryError oom) {
                return failed;
            }
            small.getPixels(pixels, 0, blurWidth, 0, 0, blurWidth, blurHeight);
            // The software fallback's result is scaled back up to the source size below, like the
            // RenderScript path's.
            int threadCount = lo.oO0OoOoo;
            // Each pass splits the image into threadCount tasks by index, and the second pass is
            // submitted only after the first invokeAll call returns, since it works on the first
            // pass's output in the same pixels array.
            ArrayList firstPass = new ArrayList<>(threadCount);
            ArrayList secondPass = new ArrayList<>(threadCount);
            for (int index = 0; index < threadCount; index++) {
                firstPass.add(new O00O0oOo.O000000o_2(pixels, blurWidth, blurHeight, (int) blurRadius, threadCount, index, 1));
                secondPass.add(new O00O0oOo.O000000o_2(pixels, blurWidth, blurHeight, (int) blurRadius, threadCount, index, 2));
            }
            try {
                lo.oO0OOoo0.invokeAll(firstPass);
                lo.oO0OOoo0.invokeAll(secondPass);
            } catch (InterruptedException interrupted) {
                return failed;
            }
            try {
                small = Bitmap.createBitmap(pixels, blurWidth, blurHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError oom) {
                return failed;
            }
        }
        // The small intermediate is recycled after scaling; with factor 1 it is returned itself.
        if (downscale != 1) {
            Bitmap scaled = Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
            small.recycle();
            return scaled;
        }
        return small;
    }

    /**
     * Decodes a stream with sampling on API 19+. Bounds are read first within an 8192-byte mark,
     * and the stream is then reset so the real decode starts from the beginning. When ln's OoOO0()
     * is true, the full-size decode is used instead. Below API 19 the stream is decoded once at
     * full size.
     */
    @WorkerThread
    public static Bitmap O000000o(InputStream inputStream, int reqHeight, int reqWidth) throws IOException {
        if (Build.VERSION.SDK_INT < 19) {
            return BitmapFactory.decodeStream(inputStream);
        }
        ln stream = new ln(inputStream);
        stream.mark(8192);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, options);
        stream.reset();
        if (stream.OoOO0()) {
            return BitmapFactory.decodeStream(stream);
        }
        options.inSampleSize = O000000o(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeStream(stream, null, options);
    }

    /**
     * Reads the file twice, first only for its bounds and then with the power-of-two sample size
     * from O000000o(Options, int, int).
     */
    @WorkerThread
    public static Bitmap O000000o(String path, int reqHeight, int reqWidth) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = O000000o(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Null closeables are ignored, and close failures are logged under ProxyCache instead of being
     * thrown.
     */
    static void O000000o(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("ProxyCache", "Error closing resource", e);
            }
        }
    }

    /**
     * Lazily creates the gg singleton reflectively under the gf.class lock. A failed creation
     * throws RuntimeException and leaves the field null, so the next call tries again.
     */
    public static ge O0OoOO0_2() {
        ge instance;
        synchronized (gf.class) {
            if (o00Oooo0 == null) {
                try {
                    o00Oooo0 = (ge) Class.forName(gg.class.getName()).newInstance();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            instance = o00Oooo0;
        }
        return instance;
    }

    /**
     * Decodes URL escapes as UTF-8, so "a%20b" and "a+b" both become "a b".
     */
    static String O000O0Oo(String str) {
        try {
            return URLDecoder.decode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Error decoding url", e);
        }
    }

    /**
     * Runs initialization only while AdSettings.o00O0OOO is still null: it stores the application
     * context, runs the shared setup and queues SdkInitRunnable on kx.o0oooOOo. Once initialized,
     * later calls do nothing, so their listener is never invoked from here.
     */
    public static void O000000o(Context context, AudienceNetworkAds.InitListener listener) {
        synchronized (gh.class) {
            if (AdSettings.o00O0OOO == null) {
                Context applicationContext = context.getApplicationContext();
                AdSettings.O0000O0o_3(applicationContext);
                O0000Ooo(applicationContext);
                kx.o0oooOOo.execute(new SdkInitRunnable(applicationContext, listener));
            }
        }
    }

    /**
     * Fallback for ads used without initialize(): does the same context and shared setup minus
     * SdkInitRunnable, then reports the missing call. Then, once per process and only when
     * gy.O00O0Oo allows it, installs fr as the default uncaught-exception handler. A
     * SecurityException is only logged.
     */
    public static void O0000Oo_4(Context context) {
        synchronized (gh.class) {
            Context applicationContext = AdSettings.o00O0OOO;
            if (applicationContext == null) {
                applicationContext = context.getApplicationContext();
                AdSettings.O0000O0o_3(applicationContext);
                O0000Ooo(applicationContext);
                Log.e("FBAudienceNetwork",
                        "You don't call AudienceNetworkAds.initialize(). Some functionality may not work properly.");
                ma.O000000o(applicationContext, "api", mb.ooOOoOOo, new mc("initialize() not called."));
            }
            if (!o00Ooo00) {
                if (gy.O00O0Oo(applicationContext)) {
                    try {
                        // The previous default handler is handed to fr, so it stays part of the
                        // chain instead of being dropped.
                        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                        Thread.setDefaultUncaughtExceptionHandler(new fr(previousHandler, applicationContext,
                                gn.O000OOOo(applicationContext)));
                    } catch (SecurityException e) {
                        Log.e("FBAudienceNetwork", "No permissions to set the default uncaught exception handler", e);
                    }
                }
                o00Ooo00 = true;
            }
        }
    }
}
