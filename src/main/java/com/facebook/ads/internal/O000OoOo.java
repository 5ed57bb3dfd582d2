package com.facebook.ads.internal;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tells a video and its listener, on the main thread, whether the app's window shows them; when
 * changes come fast, the latest one is what they hear.
 */
class O000OoOo {
    interface Video {
        void O0oOoOo();

        void OOoOoo();
    }

    interface Listener {
        void O000000o();

        void O00000Oo();
    }

    final Video o0OO0o0o;
    @Nullable
    Listener o0OO0o0O;
    private final AtomicBoolean visible = new AtomicBoolean();
    private final Handler handler = new Handler(Looper.getMainLooper());

    O000OoOo(Video video, @Nullable Listener listener) {
        this.o0OO0o0o = video;
        this.o0OO0o0O = listener;
    }

    void onVisibilityChanged(boolean shown) {
        this.visible.set(shown);
        this.handler.post(new O000OoOO(this, this.visible));
    }
}
