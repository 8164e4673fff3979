package app.compat;

import java.util.Random;

/**
 * Thread-local whose initial value is a Long zero for type 0 and a new {@link Random} otherwise.
 */
public final class SeededThreadLocal extends ThreadLocal {
    public final int type;

    public SeededThreadLocal(int i) {
        this.type = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.type) {
            case 0:
                return 0L;
            default:
                return new Random();
        }
    }
}
