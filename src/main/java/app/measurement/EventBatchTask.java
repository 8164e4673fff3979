/*
 * Applies a per-app parameter bundle through the owner's AnalyticsCore store. Type 0 saves a
 * non-empty bundle first, then pages through the app's raw_events rows in rowid order: it parses
 * each stored event, rebuilds its params as a Bundle, merges the saved bundle in, trims it and
 * writes the re-serialized event back to the same row. Any other type only saves the bundle, or
 * deletes the stored one when the bundle is empty and both clear flags are set. owner, appId and
 * params are read in run without null checks, so they must be set before the task runs.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

import common.Checks;
import proto.EventBuilder;
import proto.EventParam;
import proto.MessageBuilder;
import app.data.ProtoEvent;
import app.data.ProtoList;
import serialization.EventSerializer;

import java.io.IOException;
import java.util.ArrayList;

// Stores or clears the default event parameters of an app; task type 0 also re-encodes the app's stored raw events with them.
public final class EventBatchTask implements Runnable {
    public ClientWrapper owner;
    public String appId;
    public Bundle params;
    /**
     * 0 selects the rewrite path; every other value takes the default branch.
     */
    public final int taskType;

    public EventBatchTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                Bundle bundle = params;
                final String appId = this.appId;
                AnalyticsCore analyticsCore = owner.analytics;
                // With non-empty params the loop below ends only through a return, at the first
                // empty batch or on a query error, so the delete after it runs only for an empty bundle.
                if (!bundle.isEmpty()) {
                    // The bundle is saved before the rewrite starts, so it stays stored even if a
                    // query error below ends the task partway through.
                    AnalyticsCore.requireReady(analyticsCore.sessionStore);
                    analyticsCore.sessionStore.saveParams(bundle, appId);
                    EventStore sessionStore = analyticsCore.sessionStore;
                    AnalyticsCore.requireReady(sessionStore);
                    sessionStore.assertOnWorker();
                    sessionStore.assertInitialized();
                    // Rewrite the stored raw events in batches of 1000, resuming after the highest row id handled so far.
                    long previousRawEventId = -1;
                    while (true) {
                        ArrayList<PendingEvent> eventIds = new ArrayList<>();
                        String[] selectionArgs = {appId, String.valueOf(previousRawEventId)};
                        Cursor cursor = null;
                        try {
                            cursor = sessionStore.getDatabase().query(
                                    "raw_events",
                                    new String[]{"rowid", "name", "timestamp", "metadata_fingerprint", "data", "realtime"},
                                    "app_id = ? and rowid > ?",
                                    selectionArgs,
                                    null,
                                    null,
                                    "rowid",
                                    String.valueOf(1000));
                            // The finally block still closes the cursor on this return.
                            if (!cursor.moveToFirst()) {
                                return;
                            }
                            while (true) {
                                boolean realtimeFlag = false;
                                // Column indexes follow the projection order: 0 rowid, 3
                                // metadata_fingerprint, 5 realtime; only a stored value of exactly
                                // 1 counts as realtime.
                                long rowId = cursor.getLong(0);
                                long fingerprint = cursor.getLong(3);
                                if (cursor.getLong(5) == 1) {
                                    realtimeFlag = true;
                                }
                                final byte[] bytes = cursor.getBlob(4);
                                final boolean realtime = realtimeFlag;
                                try {
                                    // A blob that fails to parse throws IOException, which is
                                    // handled below and skips only that row.
                                    MessageBuilder builder = (EventBuilder) ProtoUtils.mergeFrom(ProtoEvent.newBuilder(), bytes);
                                    String string = cursor.getString(1);
                                    // The name and timestamp columns override whatever the blob
                                    // holds; a null name becomes "".
                                    if (string == null) {
                                        string = "";
                                    }
                                    builder.prepareWrite();
                                    ProtoEvent.setName((ProtoEvent) builder.message, string);
                                    builder.prepareWrite();
                                    ProtoEvent.setTimestamp(cursor.getLong(2), (ProtoEvent) builder.message);
                                    EventSerializer analyticsHelper = sessionStore.getSerializer();
                                    ProtoEvent build = (ProtoEvent) builder.build();
                                    Bundle bundle2 = new Bundle();
                                    // Each param maps to the first value it carries, in the order
                                    // double, float, long, string, nested children; a param with
                                    // none of these is logged and left out of the bundle.
                                    for (EventParam param : build.getParams()) {
                                        if (param.hasDouble()) {
                                            bundle2.putDouble(param.getName(), param.getDouble());
                                        } else if (param.hasFloat()) {
                                            bundle2.putFloat(param.getName(), param.getFloat());
                                        } else if (param.hasLong()) {
                                            bundle2.putLong(param.getName(), param.getLong());
                                        } else if (param.hasString()) {
                                            bundle2.putString(param.getName(), param.getString());
                                        } else if (!param.getChildren().isEmpty()) {
                                            bundle2.putParcelableArray(param.getName(), ProtoUtils.toBundleArray((ProtoList) param.getChildren()));
                                        } else {
                                            analyticsHelper.getLog().error.logValue(param, "Unexpected parameter type for parameter");
                                        }
                                    }
                                    // The event origin is stored as the "_o" parameter.
                                    String string2 = bundle2.getString("_o");
                                    bundle2.remove("_o");
                                    RawEvent event = new RawEvent(build.getTimestamp(), bundle2, build.getName(), string2 == null ? "" : string2);
                                    // Merges the task's default bundle into this event's params
                                    // through EventUtils.
                                    sessionStore.getEventUtils().applyDefaults((Bundle) event.params, bundle);
                                    EventUtils eventUtils = sessionStore.getEventUtils();
                                    MeasurementConfig connector = ((AbstractTask)sessionStore.task).config;
                                    connector.getClass();
                                    // The configured limit is clamped to 25..100: a value of 10
                                    // becomes 25, 500 becomes 100 and 40 stays 40.
                                    eventUtils.trimParams(event, Math.max(Math.min(connector.getInt(appId, FeatureFlags.EVENT_PARAM_LIMIT), 100), 25));
                                    // The previous timestamp comes from the parsed message; the
                                    // rowid, fingerprint and realtime flag are carried along so
                                    // the write-back keeps them.
                                    eventIds.add(new PendingEvent(rowId, fingerprint, realtime, ((ProtoEvent)builder.message).getPreviousTimestamp(), event));
                                } catch (IOException e) {
                                    sessionStore.getLog().error.logPair(MeasurementLog.safeId(appId), e, "Data loss. Failed to merge raw event. appId");
                                    // Advancing past a row that failed to parse keeps the next
                                    // query from returning the same rows; if a whole batch failed,
                                    // the loop would otherwise fetch it again forever.
                                    if (rowId > previousRawEventId)
                                        previousRawEventId = rowId;
                                }
                                if (!cursor.moveToNext()) {
                                    break;
                                }
                            }
                        } catch (SQLiteException e) {
                            // A query error ends the task; rows not yet rewritten keep their old
                            // data, and the stored params are kept.
                            sessionStore.getLog().error.logPair(MeasurementLog.safeId(appId), e, "Data loss. Error querying raw events. appId");
                            return;
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // Writes happen only after the cursor is closed, one update per parsed
                        // event.
                        for (PendingEvent eventId : eventIds) {
                            String[] params = new String[1];
                            RawEvent event = eventId.event;
                            long rowId = eventId.rowId;
                            // The event is rebuilt as an EventRecord for the task's app so the
                            // serializer can produce the new data blob.
                            EventRecord record = new EventRecord((AbstractTask)sessionStore.task, (String) event.origin, appId, event.name, event.timestamp, eventId.previousTimestamp, (Bundle)event.params);
                            sessionStore.assertOnWorker();
                            sessionStore.assertInitialized();
                            final String withParams = record.appId;
                            Checks.checkNotEmpty(withParams);
                            byte[] bytes = sessionStore.getSerializer().serialize(record).toBytes();
                            ContentValues cv = new ContentValues();
                            cv.put("app_id", withParams);
                            cv.put("name", record.name);
                            cv.put("timestamp", record.timestamp);
                            // The fingerprint and realtime flag are copied unchanged; realtime is
                            // stored as 1 or 0.
                            cv.put("metadata_fingerprint", eventId.fingerprint);
                            cv.put("data", bytes);
                            cv.put("realtime", eventId.realtime ? 1 : 0);
                            try {
                                params[0] = String.valueOf(rowId);
                                long update = sessionStore.getDatabase().update("raw_events", cv, "rowid = ?", params);
                                // rowid is unique, so anything but 1 means the row was not
                                // updated; this is logged and not retried.
                                if (update != 1) {
                                    sessionStore.getLog().error.logPair(MeasurementLog.safeId(withParams), update, "Failed to update raw event. appId, updatedRows");
                                }
                            } catch (SQLiteException e) {
                                MeasurementLog log = sessionStore.getLog();
                                SafeAppId safeId = MeasurementLog.safeId(withParams);
                                // An update error is logged and the loop moves on to the next
                                // event.
                                log.error.logPair(safeId, e, "Error updating raw event. appId");
                            }
                            // Results come ordered by rowid, so this ends at the batch's last row;
                            // rows 1..1000 lead the next query to ask for rowid > 1000.
                            if (rowId > previousRawEventId)
                                previousRawEventId = rowId;
                        }
                    }
                }
                AnalyticsCore.requireReady(analyticsCore.sessionStore);
                // On type 0 an empty bundle deletes the stored params without consulting the clear
                // flags that the default branch checks.
                analyticsCore.sessionStore.deleteParams(appId);
                return;
            }
            default: {
                AnalyticsCore analyticsCore = owner.analytics;
                // Both flags are read with a null app id, so they do not depend on appId.
                boolean clearEnabled = analyticsCore.getConfig().getBoolean(null, FeatureFlags.PARAMS_CLEAR_ENABLED);
                boolean clearOnEmpty = analyticsCore.getConfig().getBoolean(null, FeatureFlags.PARAMS_CLEAR_ON_EMPTY);
                Bundle bundle = params;
                String appId = this.appId;
                // Deletion needs all three conditions; an empty bundle with either flag off is
                // saved as-is instead.
                if (bundle.isEmpty() && clearEnabled && clearOnEmpty) {
                    EventStore store = analyticsCore.sessionStore;
                    AnalyticsCore.requireReady(store);
                    store.deleteParams(appId);
                } else {
                    EventStore store = analyticsCore.sessionStore;
                    AnalyticsCore.requireReady(store);
                    store.saveParams(bundle, appId);
                }
                return;
            }
        }
    }
}
