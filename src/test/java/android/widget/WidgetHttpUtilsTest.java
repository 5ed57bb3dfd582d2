/*
 * Serves a file over local HTTP with NoticeServer and checks that WidgetHttpUtils.getString
 * returns the body for a served path and null for one the test expects to answer outside 2xx.
 */
package android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import notice.NoticeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetHttpUtilsTest {

    @Test
    public void getStringReturnsTheBodyAndNullOnANon2xxAnswer() throws Exception {
        Path file = Files.createTempFile("body", ".txt");
        // The non-ASCII character makes the test fail unless the body is decoded as UTF-8.
        Files.write(file, "héllo".getBytes(StandardCharsets.UTF_8));
        // This port differs from the one the notification test uses, so the two servers don't
        // clash.
        NoticeServer server = new NoticeServer(8767, file);
        try {
            assertEquals("héllo", WidgetHttpUtils.getString("http://localhost:8767/notapp"));
            assertNull(WidgetHttpUtils.getString("http://localhost:8767/missing"));
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop();
        }
    }
}
