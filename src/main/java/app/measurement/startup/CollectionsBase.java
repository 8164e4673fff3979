package app.measurement.startup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.torretia.gpsstatus2.GPSStatusApp;

import ui.TintedBitmapDrawable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.CoroutineContext;
import tasks.CompletedTask;
import tasks.TaskQueue;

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

    /** A task that finishes when both tasks have; it fails with the first one's exception. */
    public static TaskQueue whenAll(TaskQueue first, TaskQueue second) {
        Exception exception = first.getException() != null ? first.getException() : second.getException();
        return new CompletedTask(null, exception);
    }

    /** A new empty file in the cache folder, or null when none can be made. */
    public static File getTempFile(Context context) {
        try {
            return File.createTempFile(".font" + android.os.Process.myPid() + "-", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    /** Copies a raw resource into the file; false when that fails. */
    public static boolean copyToFile(File file, Resources resources, int id) {
        try (InputStream in = resources.openRawResource(id); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The theme's colour attribute, or the default when the theme does not set it. */
    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return defaultColor;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
