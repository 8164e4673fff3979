/*
 * Groups the mutable state for one container: four maps, flags for start and completion, the last
 * value and result, and a ParserImpl object.
 */
package app.data;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ContainerState {
    public final HashMap constants;
    public boolean done;
    public HashMap lastValue;
    public final ParserImpl lock;
    public Object result;
    public final HashMap rules;
    /**
     * An AtomicBoolean, so a compareAndSet from one thread can mark the start.
     */
    public final AtomicBoolean started;
    public final String[] emptyArray;
    public final HashMap map;
    public final HashMap tags;

    public ContainerState() {
        this.started = new AtomicBoolean();
        this.lastValue = null;
        // With capacity 16 and load factor 1, each map resizes only once it holds more than 16
        // entries.
        this.rules = new HashMap<>(16, 1);
        this.map = new HashMap<>(16, 1);
        this.tags = new HashMap<>(16, 1);
        this.constants = new HashMap<>(16, 1);
        this.result = null;
        this.done = false;
        this.emptyArray = new String[0];
        this.lock = new ParserImpl(3);
    }
}
