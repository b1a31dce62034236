// Stand-in for androidx's LifecycleObserver marker.
package f.n;

public interface h_2 {
}
