/*
 * Concrete TaskBase that passes its int argument straight to the superclass.
 */
package unnamed;

public final class IdentifiedTask extends TaskBase {
    public IdentifiedTask(int i) {
        super(i);
    }
}
