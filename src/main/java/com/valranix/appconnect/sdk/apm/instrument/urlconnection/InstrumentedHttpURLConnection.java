/*
 * Wraps an app's HttpURLConnection so APM listeners learn when its request starts and how it ends,
 * while the app sees the delegate's behaviour unchanged. Every overridden method forwards to the
 * delegate. connect, getOutputStream, getInputStream and getResponseCode also call the shared
 * UrlConnectionRecorder: they start the record on entry and finish it with a status code or the
 * IOException. A fixed-length streaming size goes to the recorder as the request payload size. An
 * app commonly reaches several of these entry points for one request, so the recorder can see
 * start and finish more than once for the same connection.
 */
package com.valranix.appconnect.sdk.apm.instrument.urlconnection;

import java.net.HttpURLConnection;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.util.List;
import java.util.Map;

/**
 * Wraps an app's HttpURLConnection: every call goes to the real connection, and the listeners
 * hear when its request starts and when its response (or failure) arrives.
 */
public final class InstrumentedHttpURLConnection extends HttpURLConnection {

    /**
     * The real connection; the overridden setters write to it, not to the fields this class
     * inherits.
     */
    private final HttpURLConnection delegate;

    /**
     * Holds the delegate and the listeners together; each instrumented call below reports to it.
     */
    private final UrlConnectionRecorder recorder;

    public InstrumentedHttpURLConnection(final URL url, final HttpURLConnection delegate,
                                         final List<InstrumentedApmListener> listeners) {
        // HttpURLConnection requires a URL here, but getURL does not return this value; it asks
        // the delegate.
        super(url);
        this.delegate = delegate;
        this.recorder = new UrlConnectionRecorder(delegate, listeners);
    }

    @Override
    public void connect() throws IOException {
        // Starting before the delegate connects lets the record cover connection setup; a
        // successful connect finishes nothing, because no response exists yet.
        recorder.start();
        try {
            delegate.connect();
        } catch (IOException e) {
            // A connect failure finishes with no status, then rethrows the same exception, so the
            // app sees it unchanged.
            recorder.finish(null, e);
            throw e;
        }
    }

    @Override
    public void disconnect() {
        delegate.disconnect();
    }

    @Override
    public boolean usingProxy() {
        return delegate.usingProxy();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        // Writing the body is part of the request, so this starts the record; success does not
        // finish it, because the response comes later.
        recorder.start();
        try {
            return delegate.getOutputStream();
        } catch (IOException e) {
            recorder.finish(null, e);
            throw e;
        }
    }

    @Override
    public InputStream getInputStream() throws IOException {
        recorder.start();
        try {
            // The status is read from the delegate directly, not through this class's
            // getResponseCode, which would start and finish the record a second time.
            final InputStream stream = delegate.getInputStream();
            recorder.finish(delegate.getResponseCode(), null);
            return stream;
        } catch (IOException e) {
            // An HTTP error status makes getInputStream throw; the status is still known then.
            recorder.finish(responseCodeOrNull(), e);
            throw e;
        }
    }

    @Override
    public int getResponseCode() throws IOException {
        // Also a start point, since an app can read the status without ever opening a stream.
        recorder.start();
        try {
            final int code = delegate.getResponseCode();
            recorder.finish(code, null);
            return code;
        } catch (IOException e) {
            // An IOException here means no status was read, so the record finishes with null.
            recorder.finish(null, e);
            throw e;
        }
    }

    /**
     * Used only after getInputStream fails. HttpURLConnection returns -1 when the response is not
     * valid HTTP, and that becomes null. Catching IOException and RuntimeException keeps the
     * original exception from being replaced. For example, a 404 makes getInputStream throw, and
     * this still returns 404.
     */
    private Integer responseCodeOrNull() {
        try {
            final int code = delegate.getResponseCode();
            return code < 0 ? null : code;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public String getResponseMessage() throws IOException {
        return delegate.getResponseMessage();
    }

    @Override
    public InputStream getErrorStream() {
        // Makes no record update; after a failed getInputStream the record is already finished,
        // and the app reads the error body here.
        return delegate.getErrorStream();
    }

    @Override
    public String getHeaderField(final String name) {
        // Header and content reads go straight to the delegate without calling the recorder.
        return delegate.getHeaderField(name);
    }

    @Override
    public String getHeaderField(final int n) {
        return delegate.getHeaderField(n);
    }

    @Override
    public String getHeaderFieldKey(final int n) {
        return delegate.getHeaderFieldKey(n);
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        return delegate.getHeaderFields();
    }

    @Override
    public int getHeaderFieldInt(final String name, final int defaultValue) {
        return delegate.getHeaderFieldInt(name, defaultValue);
    }

    @Override
    public long getHeaderFieldLong(final String name, final long defaultValue) {
        return delegate.getHeaderFieldLong(name, defaultValue);
    }

    @Override
    public long getHeaderFieldDate(final String name, final long defaultValue) {
        return delegate.getHeaderFieldDate(name, defaultValue);
    }

    @Override
    public String getContentType() {
        return delegate.getContentType();
    }

    @Override
    public int getContentLength() {
        return delegate.getContentLength();
    }

    @Override
    public long getContentLengthLong() {
        return delegate.getContentLengthLong();
    }

    @Override
    public String getContentEncoding() {
        return delegate.getContentEncoding();
    }

    @Override
    public long getDate() {
        return delegate.getDate();
    }

    @Override
    public long getExpiration() {
        return delegate.getExpiration();
    }

    @Override
    public long getLastModified() {
        return delegate.getLastModified();
    }

    @Override
    public Object getContent() throws IOException {
        return delegate.getContent();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object getContent(final Class[] classes) throws IOException {
        return delegate.getContent(classes);
    }

    @Override
    public Permission getPermission() throws IOException {
        return delegate.getPermission();
    }

    @Override
    public void setRequestMethod(final String method) throws ProtocolException {
        delegate.setRequestMethod(method);
    }

    @Override
    public String getRequestMethod() {
        return delegate.getRequestMethod();
    }

    @Override
    public void setInstanceFollowRedirects(final boolean followRedirects) {
        delegate.setInstanceFollowRedirects(followRedirects);
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return delegate.getInstanceFollowRedirects();
    }

    @Override
    public void setFixedLengthStreamingMode(final int contentLength) {
        // Fixed-length mode fixes the body at exactly this many bytes, so the recorder learns the
        // request size before any data is sent; for example, 1024 records 1024.
        recorder.setRequestPayloadSize(contentLength);
        delegate.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setFixedLengthStreamingMode(final long contentLength) {
        recorder.setRequestPayloadSize(contentLength);
        // Same as the int overload, for lengths above Integer.MAX_VALUE.
        delegate.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setChunkedStreamingMode(final int chunkLength) {
        // Chunked mode has no length known in advance, so the recorder gets no size.
        delegate.setChunkedStreamingMode(chunkLength);
    }

    @Override
    public void setConnectTimeout(final int timeout) {
        delegate.setConnectTimeout(timeout);
    }

    @Override
    public int getConnectTimeout() {
        return delegate.getConnectTimeout();
    }

    @Override
    public void setReadTimeout(final int timeout) {
        delegate.setReadTimeout(timeout);
    }

    @Override
    public int getReadTimeout() {
        return delegate.getReadTimeout();
    }

    @Override
    public URL getURL() {
        return delegate.getURL();
    }

    @Override
    public void setDoInput(final boolean doInput) {
        delegate.setDoInput(doInput);
    }

    @Override
    public boolean getDoInput() {
        return delegate.getDoInput();
    }

    @Override
    public void setDoOutput(final boolean doOutput) {
        delegate.setDoOutput(doOutput);
    }

    @Override
    public boolean getDoOutput() {
        return delegate.getDoOutput();
    }

    @Override
    public void setAllowUserInteraction(final boolean allowUserInteraction) {
        delegate.setAllowUserInteraction(allowUserInteraction);
    }

    @Override
    public boolean getAllowUserInteraction() {
        return delegate.getAllowUserInteraction();
    }

    @Override
    public void setUseCaches(final boolean useCaches) {
        delegate.setUseCaches(useCaches);
    }

    @Override
    public boolean getUseCaches() {
        return delegate.getUseCaches();
    }

    @Override
    public void setIfModifiedSince(final long ifModifiedSince) {
        delegate.setIfModifiedSince(ifModifiedSince);
    }

    @Override
    public long getIfModifiedSince() {
        return delegate.getIfModifiedSince();
    }

    @Override
    public boolean getDefaultUseCaches() {
        return delegate.getDefaultUseCaches();
    }

    @Override
    public void setDefaultUseCaches(final boolean defaultUseCaches) {
        delegate.setDefaultUseCaches(defaultUseCaches);
    }

    @Override
    public void setRequestProperty(final String key, final String value) {
        delegate.setRequestProperty(key, value);
    }

    @Override
    public void addRequestProperty(final String key, final String value) {
        delegate.addRequestProperty(key, value);
    }

    @Override
    public String getRequestProperty(final String key) {
        return delegate.getRequestProperty(key);
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return delegate.getRequestProperties();
    }

    @Override
    public String toString() {
        // Describes the delegate, so logs show the real connection.
        return delegate.toString();
    }
}
