/*
 * Holder pairing an integer code with a name and a string value; all three are set in the
 * constructor, and no setter is provided.
 */
package com.facebook.ads.internal;

public class SignalRecord {

    private int code;

    private String name;

    private String value;

    public SignalRecord(int code, String name, String value) {
        this.code = code;
        this.name = name;
        this.value = value;
    }

    public int getCode(){
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
