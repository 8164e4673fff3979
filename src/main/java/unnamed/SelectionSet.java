/*
 * A SetWrapper over the given set with a public modified flag that only callers change; this class
 * never sets it.
 */
package unnamed;

import java.util.Set;

public final class SelectionSet extends SetWrapper {
    public boolean modified;

    public SelectionSet(Set objectSet) {
        super(objectSet);
    }
}
