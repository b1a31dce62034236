// Stand-in for androidx's LinearLayoutManager: only its orientation and order, which RecyclerView applies.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    final int orientation;
    final boolean reverse;

    public LinearLayoutManager(int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }
}
