// Stand-in for androidx's LifecycleOwner marker.
package androidx.lifecycle;

public interface LifecycleOwner {
}
