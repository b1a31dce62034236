// Stand-in for the JSON library's Gson: hands on to com.google.gson.Gson.
package g.f.d;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Writer;

public class k_2 {
    public boolean j = false;
    private final Gson gson = new Gson();

    public <T> a0<T> f(g.f.d.e0.a<T> type) {
        TypeAdapter<T> adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type.a));
        return new a0<T>() {
            @Override
            public void write(g.f.d.f0.c out, T value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public T read(g.f.d.f0.a in) throws IOException {
                in.setLenient(in.d);
                return adapter.read(in);
            }
        };
    }

    public g.f.d.f0.c h(Writer writer) {
        g.f.d.f0.c out = new g.f.d.f0.c(writer);
        out.setLenient(j);
        // Unlike Gson's own writer factory, HTML-safe escaping stays off here, so characters such
        // as < and > are written unescaped.
        out.setSerializeNulls(false);
        return out;
    }
}
