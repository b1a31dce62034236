// Stand-in for the JSON library's reader (Gson's JsonReader); d is the lenient flag, a0() peeks.
package g.f.d.f0;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class a extends JsonReader {
    public boolean d;

    public a(Reader in) {
        super(in);
    }

    public b a0() throws IOException {
        return b.valueOf(peek().name());
    }
}
