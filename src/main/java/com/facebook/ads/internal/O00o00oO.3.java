package com.facebook.ads.internal;

import java.util.HashMap;

import tracking.touch.event.data.TouchDataHelper;

class O00o00oO implements mn.b {

    final my oO0O0o0O;

    @Override
    public void O000000o() {
        // When O000o0O holds for the context, only touch data is sent with the id; the later
        // branches are skipped.
        if (this.oO0O0o0O.OOoOOOO.O000o0O(this.oO0O0o0O.getContext())) {
            HashMap<String, String> map = new HashMap<>();
            this.oO0O0o0O.OOoOOO0.O0000Oo(map);
            TouchDataHelper.addTouchData(this.oO0O0o0O.OOoOOOO, map, "touch");
            AdInfo handler = this.oO0O0o0O.OOoOO;
            String id = this.oO0O0o0O.OOoOO0o.O00ooo0();
            ((AdEventLogger) handler).O0000Oo0(id, map);
            return;
        }
        // The first call with a player sets OOoo00o, which also makes O00o00 return false. Later
        // calls go to oO0OO0.
        if (!this.oO0O0o0O.OOoo00o && this.oO0O0o0O.OOoOoO0 != null) {
            this.oO0O0o0O.OOoo00o = true;
            this.oO0O0o0O.OOoOoO0.O00Ooo0O();
        } else if (this.oO0O0o0O.OOoo00o && this.oO0O0o0O.oO0OO0 != null) {
            this.oO0O0o0O.oO0OO0.O000000o(rw.REWARDED_VIDEO_END_ACTIVITY.OoOOoo0());
        }
    }

    O00o00oO(my owner) {
        this.oO0O0o0O = owner;
    }
}
