/*
 * Decides whether a back press is blocked by asking the px it holds, passing the ActivityHelper
 * along in one case.
 */
package com.facebook.ads.internal;

class CarouselBackPressListener implements ActivityHelper.ActivityListener {
    final px oOO000Oo;
    final ActivityHelper oOO000OO;

    CarouselBackPressListener(px ad, ActivityHelper dataSource) {
        this.oOO000Oo = ad;
        this.oOO000OO = dataSource;
    }

    @Override
    public boolean blocksBackPress() {
        // If O00O0o() is true, O00000Oo runs with the data source and the answer is always true.
        if (oOO000Oo.O00O0o()) {
            oOO000Oo.O00000Oo(oOO000OO);
            return true;
        }

        return oOO000Oo.O00O0o0O();
    }
}
