/*
 * A Runnable that only marks its work chain as enqueued when it runs; the chain's items stay
 * untouched.
 */
package work.impl.utils;

import work.impl.WorkChain;

/** Enqueues a chain of work. */
public final class EnqueueTask implements Runnable {
    public final WorkChain chain;

    public EnqueueTask(WorkChain chain) {
        this.chain = chain;
    }

    @Override
    public void run() {
        chain.enqueued = true;
    }
}
