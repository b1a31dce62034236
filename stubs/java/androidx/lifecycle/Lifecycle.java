// Stand-in for androidx's Lifecycle / LifecycleRegistry: sends each event to every observer through its generated adapter.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    private final LifecycleOwner owner;
    public final List<GeneratedAdapter> adapters = new ArrayList<>();
    public boolean started;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleObserver observer) {
        GeneratedAdapter adapter;
        try {
            Class<?> k = observer.getClass();
            adapter = (GeneratedAdapter) Class.forName(k.getName().replace('$', '_') + "_LifecycleAdapter", true, k.getClassLoader())
                    .getConstructor(k).newInstance(observer);
        } catch (ReflectiveOperationException e) {
            // androidx instead falls back to reflecting over @OnLifecycleEvent methods.
            throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass().getName(), e);
        }
        adapters.add(adapter);
        // Replays only ON_START, where androidx replays each event up to the current state.
        if (started) send(adapter, Event.ON_START);
    }

    void handleLifecycleEvent(Event event) {
        if (event == Event.ON_START) started = true;
        if (event == Event.ON_STOP) started = false;
        for (GeneratedAdapter adapter : new ArrayList<>(adapters)) send(adapter, event);
    }

    private void send(GeneratedAdapter adapter, Event event) {
        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(owner, event, false, logger);
        adapter.callMethods(owner, event, true, logger);
    }
}
