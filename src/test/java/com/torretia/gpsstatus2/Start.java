/*
 * Renders one screen or one home-screen widget headlessly so it can be looked at without a device.
 * start picks the path from the start system property. Both paths finish in printTexts, which
 * walks the visible part of the view tree, and save, which lays the view out at a fixed 720 by
 * 1280 and writes a PNG. The widget path reuses WidgetsTest's widget-manager shadow, so it creates
 * widgets the same way the widget tests do.
 */
package com.torretia.gpsstatus2;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric (see README): runs the activity named by -Dstart (the launcher
 * activity by default) through create, start, resume and visible, prints the texts on screen and
 * saves a PNG of the window under target/. A widget provider named by -Dstart is placed once, as a
 * launcher would: its views are built, applied, printed and saved the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WidgetsTest.ProviderWidgetManager.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The property must name a loadable class; otherwise Class.forName throws and the run
        // fails.
        String name = System.getProperty("start", GPSStatus.class.getName());
        Class<?> type = Class.forName(name);
        // Providers are checked first because they are not activities. Any other class is taken as
        // an Activity and run through setup.
        if (AppWidgetProvider.class.isAssignableFrom(type)) {
            startWidget(type, name);
            return;
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) type).setup().get();
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        save(root, name);
    }

    @SuppressWarnings("unchecked")
    static void startWidget(Class<?> type, String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_META_DATA is what fills info.metaData, from which the provider's XML resource id is
        // read.
        ActivityInfo info = app.getPackageManager().getReceiverInfo(new ComponentName(app, type), PackageManager.GET_META_DATA);
        XmlResourceParser xml = app.getResources().getXml(info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        // Skips ahead to the first start tag, the root element that carries the widget attributes.
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        // Reads initialLayout from the Android namespace; if the attribute is missing, 0 is passed
        // on.
        int layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        // createWidget runs the provider for a new widget id, and getViewFor returns the views
        // applied for that id.
        View view = widgets.getViewFor(widgets.createWidget((Class<? extends AppWidgetProvider>) type, layout));
        printTexts(view);
        save(view, name);
    }

    static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only TextViews with non-empty text are printed; containers are then searched
        // recursively.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static void save(View view, String name) throws Exception {
        // Exact measure specs force the view to 720 by 1280 whatever size it would choose, so it
        // fills the bitmap drawn below.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The file is named after the simple class name, so com.torretia.gpsstatus2.GPSStatus
        // gives target/GPSStatus.png. The target folder has to exist already, or opening the
        // stream throws.
        File file = new File("target", name.substring(name.lastIndexOf('.') + 1) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + file.getAbsolutePath());
    }
}
