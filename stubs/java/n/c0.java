// Stand-in for the HTTP client: holds base URL, converter factories and callback executor; parses service methods.
package n;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import k.d0;
import k.k0;
import k.z;

public final class c0 {
    public final d0 a;
    public final z c;
    public final List<h_2.a> d;
    public final List<e_2.a> e;
    public final Executor f;
    /**
     * This flag is only stored, and methods are parsed lazily on their first call even when it is
     * set, unlike the real client, which checks every service method at creation.
     */
    public boolean g;
    private final Map<Method, m> h = new ConcurrentHashMap<>();

    public c0(d0 client, z baseUrl, List converterFactories, List callAdapterFactories, Executor callbackExecutor, boolean validate) {
        this.a = client;
        this.c = baseUrl;
        this.d = converterFactories;
        this.e = callAdapterFactories;
        this.f = callbackExecutor;
        this.g = validate;
    }

    public m b(Method method) {
        return h.computeIfAbsent(method, this::parse);
    }

    private m parse(Method method) {
        app.net.annotation.f_2 get = method.getAnnotation(app.net.annotation.f_2.class);
        if (get == null) {
            throw error(method, "HTTP method annotation is required (e.g., @GET).");
        }
        Annotation[][] annotations = method.getParameterAnnotations();
        String[] names = new String[annotations.length];
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation an : annotations[i]) {
                if (an instanceof app.net.annotation.t) names[i] = ((app.net.annotation.t) an).value();
            }
            if (names[i] == null) throw error(method, "No query annotation found for parameter #" + (i + 1));
        }
        Type returnType = method.getGenericReturnType();
        // Call adapter factories are never consulted, so only n.d return types work, whereas the
        // real client lets adapters supply other return types.
        if (!(returnType instanceof ParameterizedType) || ((ParameterizedType) returnType).getRawType() != n.d.class) {
            throw error(method, "Service methods must return n.d<T>, not " + returnType);
        }
        Type type = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        for (h_2.a factory : d) {
            h_2<k0, ?> converter = factory.b(type, method.getAnnotations(), this);
            if (converter != null) return new m(get.value(), names, converter);
        }
        throw error(method, "Could not locate response body converter for " + type);
    }

    private static IllegalArgumentException error(Method method, String message) {
        return new IllegalArgumentException(message + "\n    for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }

    public static final class m {
        public final String a;
        public final String[] b;
        public final h_2<k0, ?> c;

        m(String path, String[] queryNames, h_2<k0, ?> converter) {
            this.a = path;
            this.b = queryNames;
            this.c = converter;
        }

        public z a(z base, Object[] args) throws UnsupportedEncodingException {
            StringBuilder url = new StringBuilder(a);
            for (int i = 0; i < b.length; i++) {
                if (args[i] == null) continue;
                // URLEncoder writes spaces as +, where the real client writes %20.
                url.append(url.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(b[i], "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(args[i]), "UTF-8"));
            }
            return new z.a().e(base, url.toString()).b();
        }
    }
}
