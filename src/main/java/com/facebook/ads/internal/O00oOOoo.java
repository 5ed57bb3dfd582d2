/*
 * An iw subtype whose only member is a constructor taking an ir.
 */
package com.facebook.ads.internal;

class O00oOOoo extends iw {
    O00oOOoo(ir source) {
    }
}
