package app.measurement.startup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.torretia.gpsstatus2.GPSStatusApp;

import ui.TintedBitmapDrawable;
import kotlin.coroutines.CoroutineContext;

/**
 * Static helpers that the app's classes share.
 */
public class CollectionsBase {
    public static GPSStatusApp getApp() {
        return GPSStatusApp.instance;
    }

    public static Context getContext() {
        return GPSStatusApp.instance;
    }

    /**
     * The drawable drawn into a bitmap and tinted with the colour resource.
     */
    public static TintedBitmapDrawable createTintedDrawable(Resources resources, int drawableId, int colorId) {
        Drawable source = resources.getDrawable(drawableId, null);
        Bitmap bitmap = Bitmap.createBitmap(source.getIntrinsicWidth(), source.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        source.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        source.draw(new Canvas(bitmap));
        TintedBitmapDrawable drawable = new TintedBitmapDrawable(resources, bitmap);
        drawable.setTint(resources.getColor(colorId, null));
        return drawable;
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return element.plus(context);
    }
}
