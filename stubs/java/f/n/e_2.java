// Stand-in for androidx's Lifecycle / LifecycleRegistry: sends each event to every observer through its generated adapter.
package f.n;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public enum a { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    private final i_2 owner;
    public final List<d> adapters = new ArrayList<>();
    public boolean started;

    public e_2(i_2 owner) {
        this.owner = owner;
    }

    public void a(h_2 observer) {
        d adapter;
        try {
            Class<?> k = observer.getClass();
            adapter = (d) Class.forName(k.getName().replace('$', '_') + "_LifecycleAdapter", true, k.getClassLoader())
                    .getConstructor(k).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass().getName(), e);
        }
        adapters.add(adapter);
        if (started) send(adapter, a.ON_START);
    }

    void b(a event) {
        if (event == a.ON_START) started = true;
        if (event == a.ON_STOP) started = false;
        for (d adapter : new ArrayList<>(adapters)) send(adapter, event);
    }

    private void send(d adapter, a event) {
        n_2 logger = new n_2();
        adapter.a(owner, event, false, logger);
        adapter.a(owner, event, true, logger);
    }
}
