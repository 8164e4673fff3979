/*
 * Coroutine continuation that keeps a context's thread-bound parameter state consistent across
 * resumes. It records a (context, saved state) pair in a thread local and restores that state when
 * resumed or when the scope finishes. Each resume of the delegate is wrapped in an update/restore
 * pair. The volatile flag lets restoreThreadLocal skip the thread local when nothing was ever
 * recorded.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThreadLocalContinuation extends ScopedContinuation {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal<BundleArg> threadLocal = new ThreadLocal<>();

    public ThreadLocalContinuation(ContextMap context, Continuation continuation) {
        super(context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context, continuation);
        if (!(continuation.getContext().get(ContextKeys.MAIN_KEY) instanceof AdSlot)) {
            // Unless the delegate's context holds an AdSlot under the main key, the current state
            // is captured by an update and an immediate restore, then saved for later.
            Object state = ParametersRegistry.update(context, null);
            ParametersRegistry.restore(context, state);
            setThreadLocal(context, state);
        }
    }

    @Override
    public void onScopeFinished() {
        restoreThreadLocal();
    }

    public final boolean hadThreadLocalValue() {
        boolean z;
        // Returns false only when a value was recorded but its slot is now empty, and true
        // otherwise. The slot is cleared either way.
        if (!this.threadLocalIsSet || this.threadLocal.get() != null) {
            z = false;
        } else {
            z = true;
        }
        this.threadLocal.remove();
        return !z;
    }

    public final void restoreThreadLocal() {
        if (this.threadLocalIsSet) {
            BundleArg bundleArg = this.threadLocal.get();
            if (bundleArg != null) {
                ParametersRegistry.restore((ContextMap) bundleArg.first, bundleArg.second);
            }
            this.threadLocal.remove();
        }
    }

    public final void setThreadLocal(ContextMap context, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new BundleArg(context, obj));
    }

    @Override
    public void afterResume(Object obj) {
        restoreThreadLocal();
        Object result = ResultUtil.toResult(obj);
        Continuation continuation = this.delegate;
        ContextMap context = continuation.getContext();
        ThreadLocalContinuation threadLocalContinuation = null;
        Object previous = ParametersRegistry.update(context, null);
        // NO_CHANGE means there is nothing to undo, so no companion continuation is looked up.
        if (previous != ParametersRegistry.NO_CHANGE) {
            threadLocalContinuation = SupportFunctions.threadLocalContinuationFor(continuation, context, previous);
        }
        try {
            continuation.resumeWith(result);
            Unit unit = Unit.INSTANCE;
        } finally {
            // The restore is skipped only when a companion recorded state and its slot has already
            // been cleared.
            if (threadLocalContinuation == null || threadLocalContinuation.hadThreadLocalValue()) {
                ParametersRegistry.restore(context, previous);
            }
        }
    }
}
