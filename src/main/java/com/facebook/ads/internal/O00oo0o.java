/*
 * A RecyclerView view holder that keeps its O00oo0o0 item view typed, so O000OOoo returns it
 * without a cast from itemView.
 */
package com.facebook.ads.internal;

import android.support.v7.widget.RecyclerView;

class O00oo0o extends RecyclerView.ViewHolder {
    private O00oo0o0 O0OOOoO;

    O00oo0o(O00oo0o0 containerView) {
        super(containerView);
        O0OOOoO = containerView;
    }

    O00oo0o0 O000OOoo() {
        return O0OOOoO;
    }

}
