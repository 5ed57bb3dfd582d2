/*
 * Single-method callback that takes an android Message.
 */
package com.facebook.ads.internal;

import android.os.Message;

/**
 * Takes a message that O0000ooO hands on when it runs.
 */
interface bu {
    void O000000o(Message message);
}
