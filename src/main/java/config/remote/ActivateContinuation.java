package config.remote;

import config.RemoteConfig;
import tasks.TaskContinuation;
import tasks.TaskQueue;

/** After fetching, activates the fetched values when they are newer than the activated ones. */
public final class ActivateContinuation implements TaskContinuation {
    public final RemoteConfig remoteConfig;
    public final TaskQueue fetched;
    public final TaskQueue activated;
    public final int kind;

    public ActivateContinuation(RemoteConfig remoteConfig, TaskQueue fetched, TaskQueue activated, int kind) {
        this.remoteConfig = remoteConfig;
        this.fetched = fetched;
        this.activated = activated;
        this.kind = kind;
    }

    @Override
    public Object then(TaskQueue task) {
        return null;
    }
}
