package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the v7 support library's LinearLayoutManager: RecyclerView here always lays its
 * rows out in a vertical list.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
