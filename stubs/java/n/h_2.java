// Stand-in for the HTTP client's converter (a) and converter factory (h_2.a, answers null by default).
package n;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface h_2<F, T> {
    Object a(Object value) throws IOException;

    abstract class a {
        public h_2<?, k.i0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, c0 client) {
            return null;
        }

        public h_2<k.k0, ?> b(Type type, Annotation[] annotations, c0 client) {
            return null;
        }
    }
}
