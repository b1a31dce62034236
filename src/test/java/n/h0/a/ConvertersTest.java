/*
 * Tests the converter factory a. The reader from b turns a JSON response body into the requested
 * type and closes the body whether or not parsing succeeds; the writer from a turns an object into
 * a UTF-8 JSON request body. closed, set by the body stream's close override, is how each test
 * sees the closing.
 */
package n.h0.a;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import app.ads.net.AdConfigResponse;
import g.f.d.k_2;
import k.g0;
import k.k0;

public class ConvertersTest {
    boolean closed;
    final a factory = new a(new k_2());

    k0 body(String json) {
        // Wraps the UTF-8 bytes with a JSON media type; the anonymous stream records its close.
        return new k0(k.b0.b("application/json"), new l.h_2(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)) {
            @Override public void close() { closed = true; }
        }));
    }

    /** A body is read into the declared type by its annotated names and closed; a value is written as UTF-8 JSON. */
    @Test
    public void readsByAnnotatedNamesAndWritesJsonBody() throws Exception {
        AdConfigResponse r = (AdConfigResponse) factory.b(AdConfigResponse.class, null, null)
                .a(body("{\"data\":[{\"pkg_name\":\"p\u00e9\",\"admob_status\":3,\"fb_medium_ractangle\":\"m\"}]}"));
        assertTrue(closed);
        // The non-ASCII character checks that the body is decoded as UTF-8.
        assertEquals("p\u00e9", r.getData().get(0).getPkgName());
        assertEquals(3, r.getData().get(0).getAdmobStatus());
        assertEquals("m", r.getData().get(0).getFbMediumRectangle());
        g0 req = (g0) factory.a(AdConfigResponse.class, null, null, null).a(r);
        assertEquals("application/json; charset=UTF-8", req.b.toString());
        // fb_status, absent from the input, is written as 0, so fields are serialised with their
        // default values.
        assertEquals("{\"data\":[{\"pkg_name\":\"p\u00e9\",\"admob_status\":3,\"fb_status\":0,\"fb_medium_ractangle\":\"m\"}]}",
                new String(req.a.a, StandardCharsets.UTF_8));
    }

    /** Trailing data is rejected (g.f.d.r when lenient, a JSON syntax error when strict), and the body is closed anyway. */
    @Test
    public void trailingDataIsRejectedAndBodyClosed() {
        // With a default k_2, trailing data fails as IOException; closed is then reset so the
        // second case is checked on its own.
        assertThrows(IOException.class, () -> factory.b(AdConfigResponse.class, null, null).a(body("{\"data\":[]} {}")));
        assertTrue(closed);
        closed = false;
        k_2 lenient = new k_2();
        // A k_2 with j set to true fails with g.f.d.r instead, and the body is still closed.
        lenient.j = true;
        assertThrows(g.f.d.r.class, () -> new a(lenient).b(AdConfigResponse.class, null, null).a(body("{\"data\":[]} {}")));
        assertTrue(closed);
    }
}
