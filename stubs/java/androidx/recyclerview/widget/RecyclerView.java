// Stand-in for androidx's RecyclerView: a LinearLayout that holds one child view per adapter item, rebuilt when the data changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private d<?> adapter;
    private boolean reverse;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        setOrientation(manager.orientation);
        reverse = manager.reverse;
        rebuild();
    }

    public void setAdapter(d<?> adapter) {
        if (this.adapter != null) this.adapter.a_4.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.a_4.views.add(this);
        rebuild();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        removeAllViews();
        if (adapter == null) return;
        d ad = adapter;
        for (int i = 0; i < ad.a(); i++) {
            z holder = ad.e(this, ad.c(i));
            ad.d(holder, i);
            addView(holder.a_4, reverse ? 0 : getChildCount());
        }
    }

    public static abstract class d<VH extends z> {
        public final e a_4 = new e();

        public abstract int a();

        public int c(int position) {
            return 0;
        }

        public abstract VH e(ViewGroup parent, int viewType);

        public abstract void d(VH holder, int position);
    }

    public static class e {
        final List<RecyclerView> views = new ArrayList<>();

        public void b() {
            for (RecyclerView view : new ArrayList<>(views)) view.rebuild();
        }
    }

    public static abstract class z {
        public final View a_4;

        public z(View itemView) {
            a_4 = itemView;
        }
    }
}
