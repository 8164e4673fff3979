package ui.layout;

import android.view.ViewGroup;

/** Suppresses a ViewGroup's layout passes (API 29). */
public final class NativeCustomTemplateAd {
    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
