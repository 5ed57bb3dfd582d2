package shared.outline.common.util;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.internal.ma;
import com.facebook.ads.internal.mc;

public class Outline {

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    // Reports an exception the SDK caught to the ad server.
    public static void reportException(Exception exception, Context context, String category, int subtype) {
        ma.O00000Oo(context, category, subtype, new mc(Log.getStackTraceString(exception)));
    }
}
