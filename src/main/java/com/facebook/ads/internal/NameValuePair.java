/*
 * Holds a name string and a value string, both fixed at construction and read through getters.
 */
package com.facebook.ads.internal;

public class NameValuePair {
  private final String name;
  private final String value;

  public NameValuePair(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public String getName() {
    return name;
  }
}
