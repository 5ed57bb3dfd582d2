/*
 * Adapts ActivityLifecycleListener callbacks to one AudienceNetworkActivity held from
 * construction. Each of the nine callbacks goes to its own static access method on that activity
 * class. Each call passes the activity and, where the callback has one, its Bundle or
 * Configuration unchanged. The class keeps no state, so calls reach the activity in the order the
 * lifecycle events arrive.
 */
package com.facebook.ads;

import android.content.res.Configuration;
import android.os.Bundle;

import com.facebook.ads.internal.ActivityLifecycleListener;

class O00000Oo_2 implements ActivityLifecycleListener {
    final AudienceNetworkActivity o00O0o00;

    O00000Oo_2(AudienceNetworkActivity activity) {
        super();
        this.o00O0o00 = activity;
    }

    @Override
    public void onDestroy() {
        AudienceNetworkActivity.access$1500(o00O0o00);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        AudienceNetworkActivity.access$1600(o00O0o00, newConfiguration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AudienceNetworkActivity.access$1700(o00O0o00, savedInstanceState);
    }

    @Override
    public void onPause() {
        AudienceNetworkActivity.access$1800(o00O0o00);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AudienceNetworkActivity.access$1900(o00O0o00, outState);
    }

    @Override
    public void onResume() {
        AudienceNetworkActivity.access$2000(o00O0o00);
    }

    @Override
    public void onRestart() {
        AudienceNetworkActivity.access$2100(o00O0o00);
    }

    @Override
    public void onStart() {
        AudienceNetworkActivity.access$2200(o00O0o00);
    }

    @Override
    public void onStop() {
        AudienceNetworkActivity.access$2300(o00O0o00);
    }
}
