/*
 * Widget whose whole layout is one tap target that refreshes the app's widgets. onUpdate builds
 * the view, points its container at a refresh broadcast addressed back to this provider and
 * applies it. When that broadcast arrives, onReceive calls WidgetUpdater.refresh. The Intrinsics
 * checks make each entry point fail at once if given null.
 */
package com.torretia.gpsstatus2.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import kotlin.jvm.internal.Intrinsics;

import com.torretia.gpsstatus2.R;

import widgetupdate.WidgetUpdater;

public final class RefreshWidgetProvider extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        super.onReceive(context, intent);
        // The action must match the one set in onUpdate; areEqual also handles a null action,
        // which matches nothing.
        if (Intrinsics.areEqual(intent.getAction(), "com.torretia.gpstoolbox.w.refresh")) {
            WidgetUpdater.refresh(context);
        }
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");

        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.wdg_default);
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, RefreshWidgetProvider.class);
        intent.setAction("com.torretia.gpstoolbox.w.refresh");
        // FLAG_UPDATE_CURRENT keeps one PendingIntent per matching intent and replaces its extras
        // on each update instead of creating another; FLAG_IMMUTABLE is required from SDK 31 on.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The message string is only the label used if getBroadcast returned null.
        Intrinsics.checkNotNullExpressionValue(pendingIntent, "PendingIntent.getBroadca\u2026tent.FLAG_UPDATE_CURRENT)");
        rv.setOnClickPendingIntent(R.id.widget_layout_container, pendingIntent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rv, "remoteViews");
        // Updating by ComponentName applies the view to every instance of this provider, not just
        // the ids passed to onUpdate.
        ComponentName cn = new ComponentName(context, RefreshWidgetProvider.class);
        AppWidgetManager.getInstance(context).updateAppWidget(cn, rv);
    }

}
