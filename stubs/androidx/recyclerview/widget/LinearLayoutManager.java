// Stand-in for AndroidX LinearLayoutManager (not on Maven Central): the RecyclerView stand-in
// already lays its rows out vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
