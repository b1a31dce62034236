// Stand-in for the Kotlin runtime's Lambda base: a is the arity.
package j.o.b;

public abstract class e_2 {
    public final int a;

    public e_2(int arity) {
        this.a = arity;
    }
}
