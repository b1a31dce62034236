// Stand-in for androidx's LifecycleOwner marker.
package f.n;

public interface i_2 {
}
