// Stand-in for androidx's ProcessLifecycleOwner: ON_START when the first activity starts, ON_STOP when the last one stops.
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    public final Lifecycle mRegistry = new Lifecycle(this);
    public int started;

    public void activityStarted() {
        if (started++ == 0) mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public void activityStopped() {
        // Stops at once, where androidx waits 700 ms before the stop event.
        if (started > 0 && --started == 0) mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
