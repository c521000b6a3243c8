/*
 * Runs HttpHelper.download against a MockWebServer started before and shut down after each test,
 * queueing responses and then reading the recorded requests in arrival order. The tests cover
 * following a redirect to a path with an escaped character, sending an already encoded query
 * unchanged, and reading a redirect that has no Location header as an ordinary body.
 */
package net.jalvovia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void downloadFollowsTheRedirectAndReadsTheBody() throws Exception {
        // A 10000-byte patterned body, which must match byte for byte after the redirect.
        byte[] body = new byte[10000];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 7);
        }
        // The first response redirects to an absolute URL on the same server; the second,
        // requested after the redirect, carries the body.
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", server.url("/files/b%20c.bin").toString()));
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(body)));

        assertArrayEquals(body, HttpHelper.download(server.url("/start").toString()));
        // takeRequest returns requests in arrival order: first the original path, then the
        // redirect target.
        assertEquals("/start", server.takeRequest().getPath());
        // The location's escaped space is kept, not escaped twice.
        assertEquals("/files/b%20c.bin", server.takeRequest().getPath());
    }

    @Test
    public void anEncodedAmpersandEqualsOrPlusInTheQueryIsSentAsItIs() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        // Decoding %26, %3D or %2B would change how the query splits into pairs, and the literal +
        // must not be re-encoded either.
        HttpHelper.download(server.url("/q").toString() + "?a=b%26c%3Dd&e=f%2Bg+h");
        assertEquals("/q?a=b%26c%3Dd&e=f%2Bg+h", server.takeRequest().getPath());
    }

    @Test
    public void aRedirectWithoutLocationIsReadAsTheBody() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(301).setBody("moved"));
        // HttpURLConnection throws for the body of an error status only (4xx, 5xx), so this reads.
        assertEquals("moved", new String(HttpHelper.download(server.url("/x").toString()), StandardCharsets.UTF_8));
    }
}
