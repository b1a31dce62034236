/*
 * Converts a value into a JSON request body. The adapter writes it through a UTF-8 writer into an
 * in-memory buffer, and the buffer's bytes become the body, tagged with the JSON media type.
 */
package n.h0.a;

import g.f.d.a0;
import g.f.d.k_2;

import j.o.b.d;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import k.b0;
import k.g0;

import l.e_2;
import l.f_2;
import l.i_2;

import n.h_2;

public final class b<T> implements h_2 {

    public static final b0 MEDIA_TYPE = b0.b("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final k_2 gson;
    public final a0<T> adapter;

    public b(k_2 gson, a0<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object a(Object value) throws IOException {
        e_2 buffer = new e_2();
        Writer writer = new OutputStreamWriter(new f_2(buffer), UTF_8);
        g.f.d.f0.c jsonWriter = gson.h(writer);
        adapter.write(jsonWriter, (T) value);
        // Closing the JSON writer flushes and closes the writer chain, so all the encoded text is
        // in the buffer before it is read.
        jsonWriter.close();
        i_2 content = buffer.Q();
        d.e(content, "content");
        d.e(content, "$this$toRequestBody");

        return new g0(content, MEDIA_TYPE);
    }
}
