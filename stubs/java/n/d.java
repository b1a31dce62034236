// Stand-in for the HTTP client's call: D() fetches on a background thread and calls back on the client's executor.
package n;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class d<T> {
    public final c0 a;
    public final c0.m b;
    public final Object[] c;

    d(c0 client, c0.m method, Object[] args) {
        this.a = client;
        this.b = method;
        this.c = args;
    }

    public void D(f_2<T> callback) {
        Thread thread = new Thread(() -> {
            Runnable done;
            try {
                T body = (T) fetch();
                done = () -> callback.a(this, new a0<>(body));
            } catch (Exception e) {
                done = () -> callback.b(this, e);
            }
            a.f.execute(done);
        }, "http-call");
        thread.setDaemon(true);
        thread.start();
    }

    private Object fetch() throws IOException {
        k.z url = b.a(a.c, c);
        HttpURLConnection conn = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int code = conn.getResponseCode();
            // Non-2xx statuses go to the failure callback here, while the real client passes them
            // to the success callback with an error response.
            if (code < 200 || code > 299) {
                throw new IOException("HTTP " + code + " " + conn.getResponseMessage() + " for " + url);
            }
            byte[] bytes;
            try (InputStream in = conn.getInputStream()) {
                bytes = in.readAllBytes();
            }
            String type = conn.getContentType();
            k.k0 body = new k.k0(type == null ? null : k.b0.b(type), new l.h_2(new ByteArrayInputStream(bytes)));
            return b.c.a(body);
        } finally {
            conn.disconnect();
        }
    }
}
