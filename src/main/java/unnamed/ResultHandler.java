/*
 * Async transform used by a load coordinator. Mode 0 handles a loaded program info, and any other
 * mode handles a failure. On success it copies the info's items into the store, then continues
 * with a fresh fetch if the validator accepts the info, and otherwise logs and throws. On failure
 * it retries through the primary fetch when fallback is enabled, and otherwise returns a failed
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class ResultHandler implements FutureTransform {
    public final int mode;
    public final LoadCoordinator owner;

    public ResultHandler(LoadCoordinator coordinator, int i) {
        this.mode = i;
        this.owner = coordinator;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int i = this.mode;
        LoadCoordinator coordinator = this.owner;
        switch (i) {
            case 0:
                ProgramInfo info = (ProgramInfo) obj;
                if (info != null) {
                    ProgramStore store = coordinator.store;
                    List items = info.getItems();
                    // The store lock guards the builder, and ensureMutable must run before its
                    // instance is edited.
                    synchronized (store.lock) {
                        LiteMessageBuilder builder = store.builder;
                        builder.ensureMutable();
                        ((ItemListMessage) builder.instance).replaceItems((ProtoItemList) items);
                    }
                }
                // A null info skips the store update but is still passed to the validator.
                if (coordinator.validator.accepts(info)) {
                    ListenableFuture next = SharedUtils.chainAsync(coordinator.source.fetch(), new LoadStep(coordinator, 0), SameThreadExecutor.INSTANCE);
                    return next;
                }
                coordinator.logger.log(20103);
                throw new LoadException(1);
            default:
                Throwable th = (Throwable) obj;
                if (coordinator.fallbackEnabled) {
                    ListenableFuture fallback = SharedUtils.chainAsync(coordinator.source.fetchPrimary(), new LoadStep(coordinator, 1), SameThreadExecutor.INSTANCE);
                    return fallback;
                }
                return SharedUtils.failedFuture(th);
        }
    }
}
