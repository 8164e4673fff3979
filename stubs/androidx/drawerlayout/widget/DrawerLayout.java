// Stand-in for AndroidX's DrawerLayout (not on Maven Central): the second child is the drawer,
// shown over the content while open; a press at the left edge peeks it until the release.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    private boolean edgePressed;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = getDrawer();
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    private View getDrawer() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /**
     * The gravity argument is ignored here; AndroidX picks the drawer by its layout gravity and
     * slides it open with an animation, while this stub only shows the second child.
     */
    public void openDrawer(int gravity) {
        View drawer = getDrawer();
        if (drawer != null) {
            drawer.setVisibility(VISIBLE);
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = getDrawer();
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = getDrawer();
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && event.getX() < 20 && !isDrawerOpen(0)) {
            edgePressed = true;
            openDrawer(0);
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && edgePressed) {
            edgePressed = false;
            closeDrawer(0);
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
