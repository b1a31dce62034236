/*
 * Parses a response body into the adapter's type. It reuses a reader cached on the body or builds
 * one from the body's source and declared charset, reads one value, and rejects any trailing
 * content.
 */
package n.h0.a;

import g.f.d.a0;
import g.f.d.k_2;
import g.f.d.r;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

import k.b0;
import k.k0;

import n.h_2;

public final class c<T> implements h_2 {

    public final k_2 gson;
    public final a0<T> adapter;

    public c(k_2 gson, a0<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object a(Object value) throws IOException {
        k0 body = (k0) value;
        Reader reader = body.c_3;
        if (reader == null) {
            l.h_2 source = body.f();
            b0 contentType = body.e();
            Charset charset;
            // Fall back to UTF-8 when no charset is declared.
            if (contentType == null || (charset = contentType.a(j.r.a.a)) == null) {
                charset = j.r.a.a;
            }
            reader = new k0.a(source, charset);
            body.c_3 = reader;
        }
        g.f.d.f0.a jsonReader = new g.f.d.f0.a(reader);
        jsonReader.d = gson.j;

        Object result;
        try {
            result = adapter.read(jsonReader);
            // Trailing data after the value, such as two JSON objects in a row, raises an error
            // instead of being ignored.
            if (jsonReader.a0() != g.f.d.f0.b.END_DOCUMENT) {
                throw new r("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether parsing succeeds or throws.
            body.close();
        }
        return result;
    }
}
