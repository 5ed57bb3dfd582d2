/*
 * Exercises RouterManager: binding to the router service, connect and disconnect callbacks, and
 * the buttons of its install and start prompts. Robolectric's shadows provide the bound service
 * and record the activities that get started.
 */
package app.router.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RouterManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private int connected;
    /**
     * The listener counts connections, so the test can check that it runs exactly once.
     */
    private final RouterManager manager = new RouterManager(activity, () -> connected++);

    @Test
    public void connectingSetsTheStateAndTellsTheListenerDisconnectingClearsIt() {
        ComponentName router = new ComponentName(RouterManager.ROUTER_PACKAGE, "RouterService");
        // Without this registration Robolectric has no service to bind to for the router's
        // component.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(router, new Binder());

        assertTrue(manager.bind());
        // The connection callback is delivered through the main looper, so the state appears only
        // after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.getRouterState());
        assertEquals(1, connected);

        // The connection recorded by bindService is the one RouterManager gave, so calling it
        // directly simulates the router going away.
        ServiceConnection connection = shadowOf(activity.getApplication()).getBoundServiceConnections().get(0);
        connection.onServiceDisconnected(router);
        assertNull(manager.getRouterState());
    }

    @Test
    public void eachPromptsButtonStartsWhatItsListenerSays() {
        ShadowActivity shadow = shadowOf(activity);

        // Each prompt call builds and shows a new dialog; AlertDialog buttons exist only once it
        // is shown.
        manager.promptToInstall().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The install prompt's positive button opens the router's store page.
        assertEquals("market://details?id=net.i2p.android.router", shadow.getNextStartedActivity().getDataString());
        manager.promptToInstall().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null confirms the negative button starts nothing.
        assertNull(shadow.getNextStartedActivity());

        manager.promptToStartRouter().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivity());
        manager.promptToStartRouter().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Starting the router is launched for a result, so it is recorded separately from plain
        // starts.
        ShadowActivity.IntentForResult result = shadow.getNextStartedActivityForResult();
        assertEquals("net.i2p.android.router.START_I2P", result.intent.getAction());
        // The request code is checked as a fixed value that the result handling must match.
        assertEquals(9857, result.requestCode);
    }
}
