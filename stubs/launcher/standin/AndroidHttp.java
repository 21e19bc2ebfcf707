// The device's HTTP stack where the JVM's differs (the host's part, installed by the Launcher): Android's HttpURLConnection
// reads response header names in any case, the JDK's map does not, so Aria finds no "Content-Length" in the stand-in
// server's replies (the JDK writes "Content-length") and fails every download. Also as on a device: INTERNET is granted,
// READ_EXTERNAL_STORAGE comes with WRITE_EXTERNAL_STORAGE (a split permission) and the storage has free space.
package standin;

import android.Manifest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowStatFs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class AndroidHttp extends HttpURLConnection {
    /** carries the JDK's own http handler, for the connections this wraps */
    private static final URL JDK;
    private static boolean installed;
    private final HttpURLConnection c;

    static {
        try {
            JDK = new URL("http://127.0.0.1/");
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized void install() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        if (installed) {
            return;
        }
        installed = true;
        try {
            // Only http is wrapped: https keeps the JDK's connection and its case-sensitive header
            // map, unlike Android's.
            URL.setURLStreamHandlerFactory(p -> !"http".equals(p) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return new AndroidHttp(u, (HttpURLConnection) new URL(JDK, u.toString()).openConnection());
                }
            });
        } catch (Error alreadySet) {
            // the host installed one
        }
    }

    private AndroidHttp(URL u, HttpURLConnection c) {
        super(u);
        this.c = c;
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        Map<String, List<String>> m = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet()) {
            // The status line's null key is dropped, since a case-insensitive TreeMap cannot hold
            // null; Android's map keeps it under null.
            if (e.getKey() != null) {
                m.put(e.getKey(), e.getValue());
            }
        }
        return m;
    }

    @Override
    public void setChunkedStreamingMode(int chunk) {
        // The call is ignored unless doOutput is already true, so setDoOutput must come first;
        // Android's connection records the chunk size either way.
        if (c.getDoOutput()) {
            c.setChunkedStreamingMode(chunk);
        }
    }

    @Override public void connect() throws IOException { c.connect(); }
    @Override public void disconnect() { c.disconnect(); }
    @Override public boolean usingProxy() { return c.usingProxy(); }
    @Override public InputStream getInputStream() throws IOException { return c.getInputStream(); }
    @Override public OutputStream getOutputStream() throws IOException { return c.getOutputStream(); }
    @Override public InputStream getErrorStream() { return c.getErrorStream(); }
    @Override public int getResponseCode() throws IOException { return c.getResponseCode(); }
    @Override public String getResponseMessage() throws IOException { return c.getResponseMessage(); }
    @Override public String getHeaderField(String name) { return c.getHeaderField(name); }
    @Override public String getHeaderField(int n) { return c.getHeaderField(n); }
    @Override public String getHeaderFieldKey(int n) { return c.getHeaderFieldKey(n); }
    @Override public long getContentLengthLong() { return c.getContentLengthLong(); }
    @Override public int getContentLength() { return c.getContentLength(); }
    @Override public String getContentType() { return c.getContentType(); }
    @Override public String getRequestMethod() { return c.getRequestMethod(); }
    @Override public void setRequestMethod(String m) throws java.net.ProtocolException { c.setRequestMethod(m); }
    @Override public void setRequestProperty(String k, String v) { c.setRequestProperty(k, v); }
    @Override public void addRequestProperty(String k, String v) { c.addRequestProperty(k, v); }
    @Override public String getRequestProperty(String k) { return c.getRequestProperty(k); }
    @Override public Map<String, List<String>> getRequestProperties() { return c.getRequestProperties(); }
    @Override public void setDoInput(boolean b) { c.setDoInput(b); }
    @Override public boolean getDoInput() { return c.getDoInput(); }
    @Override public void setDoOutput(boolean b) { c.setDoOutput(b); }
    @Override public boolean getDoOutput() { return c.getDoOutput(); }
    @Override public void setConnectTimeout(int t) { c.setConnectTimeout(t); }
    @Override public int getConnectTimeout() { return c.getConnectTimeout(); }
    @Override public void setReadTimeout(int t) { c.setReadTimeout(t); }
    @Override public int getReadTimeout() { return c.getReadTimeout(); }
    @Override public void setUseCaches(boolean b) { c.setUseCaches(b); }
    @Override public boolean getUseCaches() { return c.getUseCaches(); }
    @Override public void setInstanceFollowRedirects(boolean b) { c.setInstanceFollowRedirects(b); }
    @Override public boolean getInstanceFollowRedirects() { return c.getInstanceFollowRedirects(); }
    /**
     * Only the long overload is forwarded; the int one, not overridden, sets the wrapper's own
     * field and never reaches the wrapped connection.
     */
    @Override public void setFixedLengthStreamingMode(long n) { c.setFixedLengthStreamingMode(n); }
}
