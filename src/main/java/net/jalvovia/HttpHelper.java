/*
 * Issues HTTP GET requests with redirect handling. createGetConnection holds the shared connection
 * setup; download reads a response body into a byte array, while connectAndFollow only makes the
 * requests. Both open a fresh connection per hop and recurse on a 301, 302 or 303 that has a
 * non-empty Location header. Each disconnects in a finally block once its hop and any deeper hops
 * end.
 */
package net.jalvovia;

import android.text.TextUtils;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

import okhttp3.HttpUrl;

public abstract class HttpHelper {
    public static HttpURLConnection createGetConnection(String str) throws MalformedURLException, URISyntaxException, IOException {
        // HttpUrl quotes illegal characters and keeps the escapes already there, so an
        // already-encoded URL is not encoded twice and an encoded '&', '=' or '+' stays data.
        URL url = new URL(str);
        HttpURLConnection connection = (HttpURLConnection) AppConnectInternal.openConnection(HttpUrl.get(url).url());
        connection.setRequestMethod("GET");
        // Redirect following is enabled here, yet HttpURLConnection does not follow a redirect
        // that changes protocol, such as http to https. The callers' own Location check covers
        // those responses.
        connection.setInstanceFollowRedirects(true);
        connection.setDoOutput(false);
        connection.setUseCaches(true);
        return connection;
    }

    public static byte[] download(String str) throws MalformedURLException, URISyntaxException, IOException {
        HttpURLConnection connection = createGetConnection(str);
        try {
            connection.connect();
            int responseCode = connection.getResponseCode();
            boolean isRedirect = (responseCode == 301) || (responseCode == 302) || (responseCode == 303);
            String headerField = connection.getHeaderField("Location");
            if (isRedirect && !TextUtils.isEmpty(headerField)) {
                // The recursive result is returned from inside the try, so this connection is
                // disconnected only after the redirected download completes.
                return download(headerField);
            }
            // For an error status, getInputStream throws IOException, which propagates after both
            // finally blocks run.
            BufferedInputStream bufferedInputStream = new BufferedInputStream(connection.getInputStream());
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                while (true) {
                    // Each read returns at most 4096 bytes until -1 marks the end, so a 10000-byte
                    // body takes at least three reads.
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        return byteArrayOutputStream.toByteArray();
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            } finally {
                bufferedInputStream.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    public static void connectAndFollow(String str) throws MalformedURLException, URISyntaxException, IOException {
        HttpURLConnection connection = createGetConnection(str);
        try {
            connection.connect();
            int responseCode = connection.getResponseCode();
            boolean isRedirect = (responseCode == 301) || (responseCode == 302) || (responseCode == 303);
            String headerField = connection.getHeaderField("Location");
            if (isRedirect && !TextUtils.isEmpty(headerField)) {
                // The response body is never read; only the status code and the Location header
                // are used.
                connectAndFollow(headerField);
            }
        } finally {
            connection.disconnect();
        }
    }
}
