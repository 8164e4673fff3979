// Stand-in for AndroidX's CoordinatorLayout (not on Maven Central): a plain FrameLayout; the app
// only names the type.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
