package com.facebook.ads.internal;

import android.view.View;

/**
 * Pure relay: each ct callback calls the matching cq.access$ method with the same arguments, so
 * any behavior change belongs in cq.
 */
class O000O0o implements ct {
  final cq o0O00Ooo;

  O000O0o(cq owner) {
    this.o0O00Ooo = owner;
  }

  public void O00000o0() {
    cq.access$1500(this.o0O00Ooo);
  }

  public void O00000Oo() {
    cq.access$2100(this.o0O00Ooo);
  }

  public void O000000o(boolean flag) {
    cq.access$2000(this.o0O00Ooo, flag);
  }

  public void O000000o(View child, int index) {
    cq.access$1700(this.o0O00Ooo, child, index);
  }

  public void O000000o(int width, int height) {
    cq.access$1600(this.o0O00Ooo, width, height);
  }

  public void O00000Oo(int width, int height) {
    cq.access$2200(this.o0O00Ooo, width, height);
  }

  public void O000000o(android.view.ViewGroup.LayoutParams params) {
    cq.access$1900(this.o0O00Ooo, params);
  }

  public void O000000o(View child, int index, android.view.ViewGroup.LayoutParams params) {
    cq.access$1800(this.o0O00Ooo, child, index, params);
  }
}
