/*
 * Base class for the app's widgets that prepares app state on every broadcast and update and
 * leaves the layout and its views to subclasses. Both entry points run Bootstrap.setup,
 * Initializer.init and a repository reload before any work. onUpdate builds one RemoteViews per
 * widget id from getLayoutId and setupViews, and onReceive also passes every intent to
 * NotificationActionReceiver.
 */
package com.torretia.gpsstatus2.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import startup.Initializer;

import com.torretia.gpsstatus2.GPSStatusApp;
import com.torretia.gpsstatus2.notification.NotificationActionReceiver;

import bootstrap.Bootstrap;

public abstract class BaseGPSWidget extends AppWidgetProvider {

    /**
     * Every click intent built here uses request code 1 and only FLAG_IMMUTABLE, so two buttons
     * only get separate PendingIntents if their action or target class differ.
     */
    public static void setClickAction(Context context, RemoteViews remoteViews, String action, int viewId, Class<?> klass) {
        Intent intent = new Intent(context, klass);
        intent.setAction(action);
        PendingIntent broadcastIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(viewId, broadcastIntent);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // For update broadcasts the framework's onReceive calls onUpdate before the setup below
        // runs, which is why onUpdate repeats the setup itself.
        super.onReceive(context, intent);
        Bootstrap.setup(context);
        Initializer.init(context);
        GPSStatusApp.getInstance().getRepository().reload();

        NotificationActionReceiver.handleAction(context, intent);
    }

    public abstract int getLayoutId();

    public abstract void setupViews(Context context, RemoteViews remoteViews);

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Bootstrap.setup(context);
        Initializer.init(context);
        GPSStatusApp.getInstance().getRepository().reload();

        // A fresh RemoteViews is built for each id; an empty array pushes no updates.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews rv = new RemoteViews(context.getPackageName(), getLayoutId());
            setupViews(context, rv);
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }

}
