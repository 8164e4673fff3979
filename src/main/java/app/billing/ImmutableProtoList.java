/*
 * Base for random-access proto lists that pass false to the superclass constructor.
 */
package app.billing;

import java.util.RandomAccess;

public abstract class ImmutableProtoList extends AbstractProtoList implements RandomAccess, ListMarker {
    protected ImmutableProtoList() {
        super(false);
    }
}
