/*
 * Asks each of the two widget providers, the GPS one and the A-GPS one, to rebuild all of its
 * placed widgets. For each provider it reads the widget ids that the AppWidgetManager holds for
 * that provider's class, then passes them to the provider's onUpdate. A provider with no placed
 * widgets gets an empty id array.
 */
package widgetupdate;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.torretia.gpsstatus2.widget.AGPSWidget;
import com.torretia.gpsstatus2.widget.BaseGPSWidget;
import com.torretia.gpsstatus2.widget.GPSWidget;

/**
 * Rebuilds the views of every placed GPS and A-GPS widget.
 */
public final class WidgetUpdater {
    private WidgetUpdater() {
    }

    public static void refresh(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (BaseGPSWidget provider : new BaseGPSWidget[]{new GPSWidget(), new AGPSWidget()}) {
            int[] widgetIds = manager.getAppWidgetIds(new ComponentName(context, provider.getClass()));
            provider.onUpdate(context, manager, widgetIds);
        }
    }
}
