// Stand-in for the JSON library's type adapter: writes and reads one type.
package g.f.d;

import java.io.IOException;

public abstract class a0<T> {
    public abstract void write(g.f.d.f0.c out, T value) throws IOException;

    public abstract T read(g.f.d.f0.a in) throws IOException;
}
