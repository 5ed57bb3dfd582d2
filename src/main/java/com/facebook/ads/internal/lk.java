/*
 * Maps each icon constant to one fixed Base64 string, handed out through O0000o0. Callers pass
 * their screen density, but the method returns the constant's own string whatever the density, so
 * calls with 1.0 and with 3.0 give the same data.
 */
package com.facebook.ads.internal;

/**
 * The SDK's small icons, as Base64 PNG data. Each is a placeholder: a disc 24 pixels wide, for
 * every screen density, in a colour of its own (sound on green, sound off red, info blue, ad
 * choices grey).
 */
public enum lk {
    SOUND_ON("iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAYAAADgdz34AAAASUlEQVR42mNgGEigt8D5PzGYpoaTbAmpBpNkEaWGE7SEphZQy3CsllDbcAxLRi0YtWDUAjpYQPOiYniUpnSpcOhSZdKt0qcWAABxr0muAYQ6lgAAAABJRU5ErkJggg=="),
    SOUND_OFF("iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAYAAADgdz34AAAASUlEQVR42mNgGEhwQkPjPzGYpoaTbAmpBpNkEaWGE7SEphZQy3CsllDbcAxLRi0YtWDUAjpYQPOiYniUpnSpcOhSZdKt0qcWAABUp1TWPyJsLgAAAABJRU5ErkJggg=="),
    INFO_ICON("iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAYAAADgdz34AAAASUlEQVR42mNgGEggl3LnPzGYpoaTbAmpBpNkEaWGE7SEphZQy3CsllDbcAxLRi0YtWDUAjpYQPOiYniUpnSpcOhSZdKt0qcWAAC+9sRmafN/4QAAAABJRU5ErkJggg=="),
    AD_CHOICES_ICON("iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAYAAADgdz34AAAASUlEQVR42mNgGEhQUVHxnxhMU8NJtoRUg0myiFLDCVpCUwuoZThWS6htOIYloxaMWjBqAR0soHlRMTxKU7pUOHSpMulW6VMLAABxVNRWwP9YhgAAAABJRU5ErkJggg==");

    /**
     * Set once by the constant's constructor and never changed, so every call sees the same
     * string.
     */
    private final String data;

    lk(String data) {
        this.data = data;
    }

    /**
     * The icon's data for a screen of this density.
     */
    public String O0000o0(float density) {
        return data;
    }
}
