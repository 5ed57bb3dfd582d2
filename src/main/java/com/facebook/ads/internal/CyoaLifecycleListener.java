/*
 * On back press it asks the CyoaView to end if complete, and it always answers true, whatever that
 * check finds.
 */
package com.facebook.ads.internal;

/**
 * Back on a choose-your-own-ad screen ends the activity only once every choice is completed.
 */
class CyoaLifecycleListener implements ActivityHelper.ActivityListener {
    private final CyoaView cyoaView;

    CyoaLifecycleListener(CyoaView cyoaView) {
        this.cyoaView = cyoaView;
    }

    @Override
    public boolean blocksBackPress() {
        cyoaView.notifyEndIfComplete();
        return true;
    }
}
