/*
 * Checks how the SDK gets set up, through AudienceNetworkAds.initialize and through use without
 * it, plus a few small helpers. Each test clears AdSettings.o00O0OOO, ma.oO0O0OoO and
 * AdInternalSettings.oOOO000 so it starts as a fresh process would. runSetupWork waits for the
 * background executor and idles the main looper so setup and its callback have finished before any
 * assertion.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.settings.AdInternalSettings;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudienceNetworkAdsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        AdSettings.o00O0OOO = null;
        ma.oO0O0OoO = null;
        AdInternalSettings.oOOO000.clear();
    }

    private void runSetupWork() throws Exception {
        ((ExecutorService) kx.o0oooOOo).submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initializeSetsUpOnceAndTellsTheFirstListener() throws Exception {
        List<AudienceNetworkAds.InitResult> results = new ArrayList<>();
        // initialize is called twice with the same listener, and exactly one successful result is
        // expected: the second call neither reports again nor adds a result.
        AudienceNetworkAds.initialize(app, results::add);
        AudienceNetworkAds.initialize(app, results::add);
        runSetupWork();

        assertEquals(1, results.size());
        assertTrue(results.get(0).isSuccess());
        assertSame(app, AdSettings.o00O0OOO);
        assertNotNull(ma.oO0O0OoO);
        // The request parameters carry the one session id of the process.
        assertEquals(SessionId.getSessionId(), bk.O0000Oo_3(app).get("SESSION_ID"));
        assertEquals(app.getPackageName(), bk.O0000Oo_3(app).get("BUNDLE"));
    }

    @Test
    public void usingTheSdkWithoutInitializeSetsItUpAndReportsIt() throws Exception {
        // Called with no prior initialize, O0000Oo_4 must leave the app in AdSettings.o00O0OOO and
        // write an error report file holding the message and the code mb.ooOOoOOo.
        bk.O0000Oo_4(app);

        assertSame(app, AdSettings.o00O0OOO);
        String reports = new String(Files.readAllBytes(new File(app.getFilesDir(), ErrorReportFileSink.FILE_NAME).toPath()));
        assertTrue(reports.contains("\"message\":\"initialize() not called.\""));
        assertTrue(reports.contains("\"code\":" + mb.ooOOoOOo));
    }

    @Test
    public void theIntegrationErrorModeSetDecidesWhatAMissingDependencyDoes() {
        // A debuggable app gets INTEGRATION_ERROR_CRASH_DEBUG_MODE when no mode was set, and an
        // explicit setIntegrationErrorMode takes precedence over that.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertEquals(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE, bk.O0000Oo_2(app));
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE);
        assertEquals(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CALLBACK_MODE, bk.O0000Oo_2(app));
    }

    @Test
    public void stateNamesKeysAndTreesWorkThroughTheirCallers() {
        assertEquals(InstallState.INSTALLED, InstallState.fromString("installed"));
        // An unknown name and null both map to NONE rather than throwing.
        assertEquals(InstallState.NONE, InstallState.fromString("unknown-state"));
        assertEquals(InstallState.NONE, InstallState.fromString(null));
        // In the app's main process a key keeps its name.
        assertEquals("adnw_key", new StringLocalizer().localize("adnw_key", app));
        // Repeated calls return the very same instance.
        assertSame(SessionId.getSessionId(), SessionId.getSessionId());

        TreeNode root = new TreeNode(0, "root", null);
        TreeNode leaf = new TreeNode(1, null, "text");
        // addChild sets both the child's parent link and the parent's children list.
        root.addChild(leaf);
        assertSame(root, leaf.getParent());
        assertEquals(1, root.getChildren().size());
    }
}
