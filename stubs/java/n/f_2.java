// Stand-in for the HTTP client's callback: a() on success, b() on failure.
package n;

public interface f_2<T> {
    void a(d<T> call, a0<T> response);

    void b(d<T> call, Throwable t);
}
