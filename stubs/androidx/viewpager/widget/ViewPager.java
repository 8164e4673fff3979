// Stand-in for AndroidX's ViewPager (not on Maven Central): shows one page of its adapter at a
// time; a fake drag past a third of the width moves to the neighbouring page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private final List<Object> items = new ArrayList<>();
    private int currentItem;
    private boolean fakeDragging;
    private float fakeDragOffset;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        items.clear();
        this.adapter = adapter;
        if (adapter != null) {
            // Every page is instantiated at once here, whereas AndroidX keeps only the pages
            // within its offscreen limit.
            for (int i = 0; i < adapter.getCount(); i++) {
                items.add(adapter.instantiateItem(this, i));
            }
        }
        setCurrentItem(Math.min(currentItem, Math.max(0, items.size() - 1)));
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean current = item < items.size() && adapter.isViewFromObject(child, items.get(item));
            child.setVisibility(current ? VISIBLE : GONE);
        }
    }

    public boolean beginFakeDrag() {
        fakeDragging = true;
        fakeDragOffset = 0;
        return true;
    }

    /**
     * Only adds up the offset; AndroidX scrolls the pages as the fake drag goes on.
     */
    public void fakeDragBy(float xOffset) {
        if (!fakeDragging) {
            throw new IllegalStateException("No fake drag in progress. Call beginFakeDrag first.");
        }
        fakeDragOffset += xOffset;
    }

    public void endFakeDrag() {
        if (!fakeDragging) {
            throw new IllegalStateException("No fake drag in progress. Call beginFakeDrag first.");
        }
        fakeDragging = false;
        int width = Math.max(getWidth(), 1);
        if (fakeDragOffset < -width / 3f && currentItem < items.size() - 1) {
            setCurrentItem(currentItem + 1);
        } else if (fakeDragOffset > width / 3f && currentItem > 0) {
            setCurrentItem(currentItem - 1);
        }
    }

    public boolean isFakeDragging() {
        return fakeDragging;
    }
}
