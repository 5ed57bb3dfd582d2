package shared.outline.common.util;

import android.content.Context;

import com.facebook.ads.internal.ma;
import com.facebook.ads.internal.mc;

public class Outline {

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatAll(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Reports a caught exception through the SDK's error reports.
     */
    public static void reportException(Throwable error, Context context, String subtype, int code) {
        ma.O000000o(context, subtype, code, new mc(error));
    }
}
