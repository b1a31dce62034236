// Stand-in for the HTTP client's service proxy handler: each service method call becomes an n.d call.
package n;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class b0 implements InvocationHandler {
    public final c0 a;
    public final Class<?> b;

    public b0(c0 client, Class<?> service) {
        this.a = client;
        this.b = service;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // Default interface methods land here too, while the real proxy runs their bodies.
        return new d<>(a, a.b(method), args == null ? new Object[0] : args);
    }
}
