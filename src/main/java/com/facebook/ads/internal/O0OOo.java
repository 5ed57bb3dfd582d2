/*
 * Merges two parameter maps and passes the result, with the source's oOo0O000 string, to O00000oo
 * on the source's oOo0O0 field.
 */
package com.facebook.ads.internal;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

class O0OOo implements Runnable {

  final v oOOooo0;
  final Map oOOooOoo;
  final Map oOOooo00;

  O0OOo(v source, Map primaryParams, Map secondaryParams) {
    this.oOOooo0 = source;
    this.oOOooOoo = primaryParams;
    this.oOOooo00 = secondaryParams;
  }

  @Override
  public void run() {
    // TextUtils.isEmpty treats null as empty too.
    if (TextUtils.isEmpty(oOOooo0.oOo0O000)) {
      return;
    }
    Map params = new HashMap();
    params.putAll(oOOooOoo);
    // Added last, so on a duplicate key this map's value wins.
    params.putAll(oOOooo00);
    if (oOOooo0.oOo0O0 != null) {
      oOOooo0.oOo0O0.O00000oo(oOOooo0.oOo0O000, params);
    }
  }
}
