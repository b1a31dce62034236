// Stand-in for the Kotlin runtime's null checks (Intrinsics).
package j.o.b;

public final class d {
    public static void e(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void b(Object value, String expression) {
        if (value == null) throw new IllegalStateException(expression + " must not be null");
    }
}
