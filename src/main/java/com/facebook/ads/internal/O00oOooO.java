/*
 * An o subtype whose only member is a constructor taking an O00oOooo.
 */
package com.facebook.ads.internal;

class O00oOooO extends o {
    O00oOooO(O00oOooo interstitialListener) {
    }
}
