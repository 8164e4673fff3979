/*
 * Holds one value fixed at construction; read() returns it unchanged.
 */
package app.data;

/** A flag value. */
public final class Flag {
    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object read() {
        return value;
    }
}
