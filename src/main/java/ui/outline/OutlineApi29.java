package ui.outline;

import android.graphics.Outline;
import android.graphics.Path;

/** Sets an outline from a convex path (before API 30). */
public final class OutlineApi29 {
    public static void setPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
