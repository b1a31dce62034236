// Stand-in for the Kotlin runtime's Function2.
package j.o.a;

public interface c<P1, P2, R> {
    Object b(Object p1, Object p2);
}
