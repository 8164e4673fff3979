/*
 * Implements a load source that runs its two fetch tasks on the supplied executor and reports each
 * resulting future to the event reporter under its own code. Readiness and both save calls finish
 * at once and do no work.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class BackgroundTaskRunner implements LoadSource {
    public final ExecutorService executor;
    public final EventReporter logger;

    public BackgroundTaskRunner(ExecutorService executorService, EventReporter reporter) {
        this.executor = executorService;
        this.logger = reporter;
    }

    @Override
    public final ImmediateFuture isReady() {
        // Readiness never waits, because the returned future is already completed with true.
        return SharedUtils.completedFuture(Boolean.TRUE);
    }

    @Override
    public final ListenableFuture fetch() {
        // The generic fetch goes through the primary task, so it shares that task's executor and
        // tracking code.
        return fetchPrimary();
    }

    @Override
    public final TaskFuture fetchPrimary() {
        TaskFuture future = SharedUtils.submitTo(LoadCallables.PRIMARY_TASK, this.executor);
        this.logger.track(20312, future);
        return future;
    }

    @Override
    public final TaskFuture fetchSecondary() {
        TaskFuture future = SharedUtils.submitTo(LoadCallables.SECONDARY_TASK, this.executor);
        this.logger.track(20311, future);
        return future;
    }

    @Override
    public final ListenableFuture saveWithExtra(ProgramInfo info, byte[] data, byte[] extra) {
        return ImmediateFuture.EMPTY;
    }

    @Override
    public final ListenableFuture save(ProgramInfo info, byte[] data) {
        return ImmediateFuture.EMPTY;
    }
}
