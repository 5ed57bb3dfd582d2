/*
 * Checks that WidgetUtils.goWebOrGP sends a store link to the store app and any other link to a
 * generic view intent.
 */
package android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetUtilsTest {

    @Test
    public void aPlayLinkGoesToTheStoreAppAndAnythingElseToABrowser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        WidgetUtils.goWebOrGP(activity, "https://play.google.com/store/apps/details?id=x");
        // getNextStartedActivity removes the intent it returns, so the two reads match the two
        // calls in order.
        Intent store = shadowOf(activity).getNextStartedActivity();
        WidgetUtils.goWebOrGP(activity, "https://example.org/");
        Intent web = shadowOf(activity).getNextStartedActivity();

        assertEquals("com.android.vending", store.getPackage());
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.org/", web.getDataString());
        // No package means the system picks the browser or other handler.
        assertNull(web.getPackage());
    }
}
