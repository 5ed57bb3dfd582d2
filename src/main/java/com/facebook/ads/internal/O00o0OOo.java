/*
 * Drives the reporting flow of an nk view, whose fields hold the shared state: the chosen HIDE or
 * REPORT action in O0oOO0o and a depth count in o00O00O0. O00000Oo with an action stores it and
 * shows that action's root node; O00000Oo with a node goes one level deeper, or at a leaf ends the
 * flow and notifies the container. OOOOOOO goes back a level, while OOOOOOo and O000OO close the
 * flow.
 */
package com.facebook.ads.internal;

import android.net.Uri;
import android.text.TextUtils;

class O00o0OOo implements AdReportingFlowCallbacks {

    final nk oO0OoO;

    public void O00000Oo(cn.a action) {
        // Every node shown moves o00O00O0 up by one and each back step moves it down; for example
        // HIDE makes it 1, a child node 2, and back returns it to 1.
        this.oO0OoO.o00O00O0++;
        this.oO0OoO.O0oOO0o = action;
        // HIDE takes its root from cm.O0000o; any other action, REPORT included, takes it from
        // cm.O0000oOO.
        AdReportingReason node = this.oO0OoO.O0oOO0o == cn.a.HIDE ? cm.O0000o(this.oO0OoO.getContext()) : cm.O0000oOO(this.oO0OoO.getContext());
        nk.access$1800(this.oO0OoO, node);
    }

    public void OOOOOOO() {
        // With O0oOO null, back closes the flow as not completed and leaves o00O00O0 unchanged.
        if (this.oO0OoO.O0oOO == null) {
            O000OO(false);
            return;
        }
        nk reportView = this.oO0OoO;
        reportView.o00O00O0 = reportView.o00O00O0 - 1;
        // A null O0oO000 result calls access$1500 instead of showing a node again.
        if (this.oO0OoO.O0oOO.O0oO000() == null) {
            nk.access$1500(this.oO0OoO);
        } else {
            nk.access$1800(this.oO0OoO, this.oO0OoO.O0oOO.O0oO000());
        }
    }

    /**
     * Repeats the first two teardown steps of O000OO, then opens the cm.O00oOooO URI when it is
     * non-empty and ends with O0o0o0o and o00oo00.
     */
    public void OOOOOOo() {
        this.oO0OoO.O000oO00();
        if (this.oO0OoO.O0oO != null) {
            this.oO0OoO.O0oO.O00000Oo(true);
        }
        if (!TextUtils.isEmpty(cm.O00oOooO(this.oO0OoO.getContext()))) {
            lw.O000000o(new lw(), this.oO0OoO.getContext(), Uri.parse(cm.O00oOooO(this.oO0OoO.getContext())), this.oO0OoO.o0Oo0o0);
        }
        this.oO0OoO.O0oOO0O.O0o0o0o();
        this.oO0OoO.o00oo00();
    }

    public void O000OO(boolean completed) {
        this.oO0OoO.O000oO00();
        if (this.oO0OoO.O0oO != null) {
            this.oO0OoO.O0oO.O00000Oo(true);
        }
        if (this.oO0OoO.O0oOO0 != null) {
            // The cast requires O0oOO0 to be an AdReportingContainer.c; when get() returns null,
            // every container call is skipped.
            AdReportingContainer.c callbacks = (AdReportingContainer.c) this.oO0OoO.O0oOO0;
            if (callbacks.oO00oOoO.get() != null) {
                callbacks.oO00oOoO.get().O0000o0O(false);
                if (completed) {
                    callbacks.oO00oOoO.get().O00O0o00();
                } else {
                    callbacks.oO00oOoO.get().O0000o0(false);
                }
            }
        }
        // Only a flow closed as not completed calls o00oo00 here; with completed true the
        // container's O00O0o00 runs instead.
        if (!completed) {
            this.oO0OoO.o00oo00();
        }
    }

    O00o0OOo(nk owner) {
        this.oO0OoO = owner;
    }

    public void O00000Oo(AdReportingReason node) {
        this.oO0OoO.o00O00O0++;
        // O0oOO0O receives the node's O0o0oo value before the code checks whether the node is a
        // leaf.
        this.oO0OoO.O0oOO0O.O000O0Oo(node.O0o0oo());
        // A node without children ends the reporting flow
        if (node.O0o().isEmpty()) {
            nk.access$2000(this.oO0OoO, node);
            if (this.oO0OoO.O0oOO0 != null) {
                AdReportingFlowListener listener = this.oO0OoO.O0oOO0;
                cn.a action = this.oO0OoO.O0oOO0o;
                AdReportingContainer.c callbacks = (AdReportingContainer.c) listener;
                if (callbacks.oOo00oOo.get() != null) {
                    // The listener gets the leaf node together with the action that O00000Oo with
                    // an action last stored in O0oOO0o.
                    callbacks.oOo00oOo.get().O00000o0(node, action);
                }
            }
        } else {
            nk.access$1800(this.oO0OoO, node);
        }
    }
}
