/*
 * Checks AdsMessengerService the way its host would use it under Robolectric: creating and binding
 * the service, sending it Messages that carry an ad id and a reply Messenger, and destroying it.
 * Each test starts with AdSettings.o00O0OOO cleared and with a plain Binder registered for
 * AdsProcessPriorityService, so the shadow application can record bound and unbound connections.
 * The reply messengers are read from cl.O0o0o00().messengers.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.facebook.ads.AdSettings;
import com.facebook.ads.internal.ipc.AdsMessengerService;
import com.facebook.ads.internal.ipc.AdsProcessPriorityService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AdsMessengerServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        AdSettings.o00O0OOO = null;
        // Registers a Binder as the answer to a bind of AdsProcessPriorityService, the connection
        // the tests count after create.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AdsProcessPriorityService.class), new Binder());
    }

    /**
     * Puts the ad id under STR_AD_ID_KEY, sets replyTo, and idles the main looper so the service
     * has handled the message before the caller asserts.
     */
    private static void send(Messenger service, int what, String adId, Messenger replyTo) throws RemoteException {
        Message message = Message.obtain(null, what);
        message.getData().putString("STR_AD_ID_KEY", adId);
        message.replyTo = replyTo;
        service.send(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hostBindsRegistersAndDropsReplyMessengersAndDestroyUnbinds() throws Exception {
        ServiceController<AdsMessengerService> controller = Robolectric.buildService(AdsMessengerService.class).create();
        IBinder binder = controller.get().onBind(new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        // One connection is bound after create, onBind and idling.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        Messenger service = new Messenger(binder);
        Messenger reply = new Messenger(new Handler(Looper.getMainLooper()));
        // What 1 with a reply registers that Messenger under ad-1, what 3 leaves it in place, and
        // what 2 removes it.
        send(service, 1, "ad-1", reply);
        assertSame(reply, cl.O0o0o00().messengers.get("ad-1"));
        send(service, 3, "ad-1", null);
        assertSame(reply, cl.O0o0o00().messengers.get("ad-1"));
        send(service, 2, "ad-1", null);
        assertFalse(cl.O0o0o00().messengers.containsKey("ad-1"));

        // The ad-2 registration gives onDestroy something to drop; afterwards the map is empty and
        // exactly one connection has been unbound.
        send(service, 1, "ad-2", reply);
        // Robolectric, unlike Android, calls onServiceDisconnected after an unbind, which would
        // unbind again: destroy without running posted work.
        controller.get().onDestroy();
        assertTrue(cl.O0o0o00().messengers.isEmpty());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void settingOffLeavesThePriorityServiceUnboundAndDestroyUnbindsNothing() {
        // The preference is written with commit, which completes before the service is created;
        // with it false, no connection is bound and onDestroy unbinds none.
        app.getSharedPreferences(gy.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("adnw_enable_circular_process_binding", false).commit();
        ServiceController<AdsMessengerService> controller = Robolectric.buildService(AdsMessengerService.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().onDestroy();

        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());
    }
}
