/*
 * On click with a player attached, it parses the owner's action text as a URI and dispatches an
 * AdClickEvent carrying it. It then builds and runs the matching ad action.
 */
package com.facebook.ads.internal;

import android.net.Uri;
import android.view.View;

import java.util.HashMap;

class VideoAdClickListener implements View.OnClickListener {
    final TextOverlayView owner;

    VideoAdClickListener(TextOverlayView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (this.owner.getPlayer() != null) {
            Uri actionURI = Uri.parse(this.owner.actionText);
            this.owner.getPlayer().getListeners().dispatch(new AdClickEvent(actionURI));
            // The owner's text goes where the web navigation listener passes a placement id, with
            // an empty hint map; a null action is skipped.
            AdAction action = ActionFactory.createAction(this.owner.getContext(), this.owner.adConfig, this.owner.text, actionURI, new HashMap());
            if (action != null) {
                action.execute();
            }
        }
    }
}
