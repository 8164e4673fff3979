/*
 * A FrameLayout built from a Context alone, with setters for media content and image scale type;
 * it has no fields of its own.
 */
package ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import media.AdMediaContent;

public final class AdMediaView extends FrameLayout {

    public AdMediaView(Context context) {
        super(context);
    }

    public void setMediaContent(AdMediaContent mediaContent) {
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
