// Stand-in for the JSON library's writer (Gson's JsonWriter).
package g.f.d.f0;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public class c extends JsonWriter {
    public c(Writer out) {
        super(out);
    }
}
