/*
 * A Runnable that atomically adds one to BooleanFlag's shared static counter.
 */
package app.data;

public final class CounterIncrementer implements Runnable {
    @Override
    public final void run() {
        BooleanFlag.counter.incrementAndGet();
    }
}
