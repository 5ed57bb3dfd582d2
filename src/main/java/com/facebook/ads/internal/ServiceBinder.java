/*
 * Does the work of an ads messenger service. initialize sets up the SDK through bk, creates a
 * Messenger over an IncomingHandler and, when the named setting allows, binds the process priority
 * service. onBind hands out that Messenger's binder, and onDestroy calls O0o0o0 on cl's shared
 * object, then unbinds if isBound is set. Incoming messages are routed by their what code.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.support.annotation.VisibleForTesting;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.ipc.AdsMessengerService;
import com.facebook.ads.internal.ipc.AdsProcessPriorityService;
import com.facebook.ads.internal.settings.AdInternalSettings;

public class ServiceBinder implements cz {
    final ServiceConnection serviceConnection;
    final AdsMessengerService service;
    private Messenger messenger;
    boolean isBound;

    /**
     * Must run before onBind, which reads messenger. The Handler is built without a Looper
     * argument, so it uses the calling thread's Looper, and that thread must have one.
     */
    public void initialize() {
        AdInternalSettings.oOOO00 = true;
        bk.O000000o((Context) this.service, (AudienceNetworkAds.InitListener) null);
        bk.O0000Oo_4(this.service);
        IncomingHandler handler = new IncomingHandler(this.service.getApplicationContext(), null);
        this.messenger = new Messenger(handler);
        if (gy.O000Oo0(this.service.getApplicationContext()).O00000Oo("adnw_enable_circular_process_binding", true)) {
            this.service.bindService(new Intent(this.service.getApplicationContext(), AdsProcessPriorityService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);
        }

    }

    public ServiceBinder(AdsMessengerService service) {
        this.serviceConnection = new O000OO0o(this);
        this.service = service;
    }

    public IBinder onBind(Intent intent) {
        return this.messenger.getBinder();
    }

    public void onDestroy() {
        cl.O0o0o00().O0o0o0();
        if (this.isBound) {
            this.service.unbindService(this.serviceConnection);
        }

    }

    @VisibleForTesting
    public static class IncomingHandler extends Handler {
        private final gz helper;

        IncomingHandler(Context context, O000OO0o connection) {
            this.helper = new gz(context);
        }

        @Override
        public void handleMessage(Message message) {
            // The id is read before the switch and is null when the message lacks that key;
            // getData returns an empty Bundle rather than null.
            String adId = message.getData().getString("STR_AD_ID_KEY");
            switch (message.what) {
                case 1:
                    cl.O0o0o00().O000000o(adId, message.replyTo);
                    break;
                case 2:
                    cl.O0o0o00().O000O0oo(adId);
                    break;
                default:
                    // Codes other than 1 and 2 go to the helper first; only when its O00000Oo
                    // returns false does the message reach Handler's default handling.
                    if (!this.helper.O00000Oo(message)) {
                        super.handleMessage(message);
                    }
            }

        }
    }
}
