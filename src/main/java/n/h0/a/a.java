/*
 * Builds JSON converters from one shared gson object: b serializes a value into a request body,
 * and c parses a response body back into the requested type.
 */
package n.h0.a;

import g.f.d.a0;
import g.f.d.k_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.i0;
import k.k0;

import n.c0;
import n.h_2;

/**
 * A converter factory that writes request bodies and reads response bodies as JSON.
 */
public final class a extends h_2.a {

    public final k_2 gson;

    public a(k_2 gson) {
        this.gson = gson;
    }

    @Override
    public h_2<?, i0> a(Type type,
                        Annotation[] parameterAnnotations,
                        Annotation[] methodAnnotations,
                        c0 retrofit) {
        // Each call looks up the type adapter for the given type and pairs it with the same gson
        // object, which b and c both use.
        a0<?> adapter = gson.f(new g.f.d.e0.a<>(type));
        return new b<>(gson, adapter);
    }

    @Override
    public h_2<k0, ?> b(Type type, Annotation[] annotations,
                        c0 retrofit) {
        a0<?> adapter = gson.f(new g.f.d.e0.a<>(type));
        return new c<>(gson, adapter);
    }
}
