// Stand-in for androidx's GeneratedAdapter (the <Observer>_LifecycleAdapter classes).
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
