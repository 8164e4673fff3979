/*
 * Continuation for a suspending task whose invokeSuspend stores the resumed value and re-enters
 * the owner's execute.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationImpl extends BaseContinuation {
    public Object lastResult;
    public int label;
    public Object result;
    public final SuspendingTask owner;

    public SuspendContinuationImpl(SuspendingTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the highest bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
