/*
 * A random-access List that makes copies with an explicit capacity.
 */
package app.data;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    ProtoList mutableCopyWithCapacity(int capacity);
}
