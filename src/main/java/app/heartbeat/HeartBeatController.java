/*
 * Schedules heartbeat reads and writes on an executor and holds the state those tasks use. Both
 * public methods return early when UnlockState reports the context as locked. Otherwise they
 * submit a HeartBeatTask, which synchronizes on this controller, so a drain and a store never
 * interleave.
 */
package app.heartbeat;

import android.content.Context;

import app.measurement.startup.CollectionsBase;
import app.support.UnlockState;

import common.StorageLoader;

import inject.ValueProvider;

import java.util.Set;
import java.util.concurrent.Executor;

import tasks.TaskQueue;

public final class HeartBeatController implements BillingResultBuilder, BillingResult {
    public final StorageLoader appInstallations;
    public final Context context;
    public final Executor executor;
    public final ValueProvider storage;
    public final Set userAgents;

    public HeartBeatController(Context context, String str, Set set, ValueProvider provider, Executor executor) {
        // The loader is built from the context and the persistence key, and tasks cast what it
        // returns to HeartBeatStorage.
        StorageLoader loader = new StorageLoader(context, str);
        this.appInstallations = loader;
        this.userAgents = set;
        this.executor = executor;
        this.storage = provider;
        this.context = context;
    }

    public final TaskQueue getHeartBeatsAsync() {
        if (!UnlockState.isUnlocked(this.context)) {
            // While locked, storage is not touched and the caller gets a task already completed
            // with an empty string.
            return CollectionsBase.forValue("");
        }
        return CollectionsBase.runAsync(this.executor, new HeartBeatTask(this, 0));
    }

    public final void submitHeartBeat() {
        // Nothing is recorded when no user agents were injected. The tasks made on each path are
        // discarded, so callers cannot observe completion or failure.
        if (this.userAgents.size() <= 0) {
            CollectionsBase.forValue(null);
        } else if (!UnlockState.isUnlocked(this.context)) {
            CollectionsBase.forValue(null);
        } else {
            CollectionsBase.runAsync(this.executor, new HeartBeatTask(this, 1));
        }
    }
}
