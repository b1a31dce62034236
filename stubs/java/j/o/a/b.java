// Stand-in for the Kotlin runtime's Function1.
package j.o.a;

public interface b<P1, R> {
    Object c(Object p1);
}
