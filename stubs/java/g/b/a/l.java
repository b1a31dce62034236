// Stand-in for the VPN SDK's task completion source: a is the task, b/c complete it.
package g.b.a;

public class l<T> {
    public final j_2<T> a = new j_2<>();

    public void b(T result) {
        a.set(result, null);
    }

    public void c(Exception error) {
        a.set(null, error);
    }
}
