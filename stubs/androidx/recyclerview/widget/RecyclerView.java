// Stand-in for AndroidX RecyclerView (not on Maven Central): a vertical LinearLayout that makes
// one holder per adapter item, moves a row when told, scrolls when dragged and hands the touches
// to an item touch listener that intercepts them, with the called members only; no recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    private OnItemTouchListener interceptingListener;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Rebuilds every row at once, while AndroidX only schedules a new layout.
         */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.fill();
            }
        }

        @SuppressWarnings("unchecked")
        public final void notifyItemChanged(int position) {
            if (recyclerView != null && position >= 0 && position < recyclerView.holders.size()) {
                onBindViewHolder((VH) recyclerView.holders.get(position), position);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            if (recyclerView != null) {
                recyclerView.move(fromPosition, toPosition);
            }
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemDecoration {
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent e);
    }

    public interface OnChildAttachStateChangeListener {
    }

    private LayoutManager layoutManager;

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * A null adapter throws here, while AndroidX accepts null to clear the list.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        fill();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    void fill() {
        removeAllViews();
        holders.clear();
        // Every item gets its own holder of view type 0 at once, with no recycling; AndroidX asks
        // getItemViewType and binds only the rows it lays out.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    void move(int from, int to) {
        ViewHolder holder = holders.remove(from);
        holders.add(to, holder);
        removeViewAt(from);
        addView(holder.itemView, to);
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
    }

    /**
     * Empty here: AndroidX stores the decoration and draws it with the rows.
     */
    public void addItemDecoration(ItemDecoration decoration) {
    }

    public void removeItemDecoration(ItemDecoration decoration) {
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.remove(listener);
    }

    /**
     * Empty here: AndroidX calls such listeners as rows attach and detach.
     */
    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
    }

    public void removeOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        for (OnItemTouchListener listener : new ArrayList<>(itemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e)) {
                interceptingListener = listener;
                return true;
            }
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    /** The rows take their full heights; the list itself takes the height it is given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are stacked by LinearLayout whatever the layout manager is; AndroidX lays out
        // nothing without one.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightMeasureSpec));
    }

    /** Touches go to the listener that intercepted them; else a drag scrolls the rows, no further than the last one. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (interceptingListener != null) {
            interceptingListener.onTouchEvent(this, e);
            if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                interceptingListener = null;
            }
            return true;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int range = getChildCount() == 0 ? 0 : Math.max(0, getChildAt(getChildCount() - 1).getBottom() - getHeight());
            scrollTo(0, Math.max(0, Math.min(range, getScrollY() + (int) (lastY - e.getY()))));
        }
        lastY = e.getY();
        return true;
    }
}
