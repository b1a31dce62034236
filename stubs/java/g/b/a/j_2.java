// Stand-in for the VPN SDK's task: a result or an error, with continuations run on executors.
package g.b.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class j_2<T> {
    public static final Executor i = Runnable::run;
    public T result;
    public Exception error;
    private boolean done;
    private final List<Runnable> next = new ArrayList<>();

    public static <T> j_2<T> a(Callable<T> c, Executor ex) {
        l<T> s = new l<>();
        ex.execute(() -> {
            try {
                s.b(c.call());
            } catch (Exception e) {
                s.c(e);
            }
        });
        return s.a;
    }

    public j_2 e(h c, Executor ex, Object token) {
        l<Object> s = new l<>();
        then(() -> {
            try {
                s.b(c.a(this));
            } catch (Exception e) {
                s.c(e);
            }
        }, ex);
        return s.a;
    }

    public j_2 g(h c, Executor ex, Object token) {
        l<Object> s = new l<>();
        then(() -> {
            try {
                j_2<?> t = (j_2<?>) c.a(this);
                if (t == null) s.b(null);
                else t.then(() -> {
                    if (t.error != null) s.c(t.error);
                    else s.b(t.result);
                }, i);
            } catch (Exception e) {
                s.c(e);
            }
        }, ex);
        return s.a;
    }

    void then(Runnable r, Executor ex) {
        synchronized (next) {
            if (!done) {
                next.add(() -> ex.execute(r));
                return;
            }
        }
        ex.execute(r);
    }

    void set(T r, Exception e) {
        List<Runnable> run;
        synchronized (next) {
            if (done) return;
            result = r;
            error = e;
            done = true;
            run = new ArrayList<>(next);
            next.clear();
        }
        for (Runnable x : run) x.run();
    }
}
