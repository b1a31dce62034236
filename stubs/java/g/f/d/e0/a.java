// Stand-in for the JSON library's type token: holds the Type to adapt.
package g.f.d.e0;

import java.lang.reflect.Type;

public class a<T> {
    public final Type a;

    public a(Type type) {
        this.a = type;
    }
}
