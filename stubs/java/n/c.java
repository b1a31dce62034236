// Stand-in for the HTTP client's built-in converters: a raw response body type gets the body itself.
package n;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class c extends h_2.a {
    @Override
    public h_2<k.k0, ?> b(Type type, Annotation[] annotations, c0 client) {
        // Void gets no converter here, unlike the real built-ins.
        return type == k.k0.class ? value -> value : null;
    }
}
