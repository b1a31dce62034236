// Stand-in for the ads SDK's flag reader: d.c.a(flag) gives the flag's value.
package g.f.b.a.e.a;

public final class dr {
    public static final dr d = new dr();
    public final Flags c = new Flags();

    public static final class Flags {
        public <T> T a(zu<T> flag) {
            return flag.a;
        }
    }
}
