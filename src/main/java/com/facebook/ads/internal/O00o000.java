package com.facebook.ads.internal;

class O00o000 implements ActivityHelper.ActivityListener {
    final mx oO0O0OO;

    O00o000(mx owner) {
        this.oO0O0OO = owner;
    }

    @Override
    public boolean blocksBackPress() {
        // Returns true until the owner's videoCompleted flag is set.
        return !this.oO0O0OO.videoCompleted;
    }
}
