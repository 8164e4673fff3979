/*
 * Maps a list position to a value read from the adapter: kind 0 returns whether that position is
 * selected, and any other kind returns the POI stored at that position.
 */
package poi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexLookup extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final PoiAdapter owner;
    public IndexLookup(PoiAdapter owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(Object position) {
        switch (kind) {
            case 0: return Boolean.valueOf(owner.selectedPositions.get(((Number) position).intValue()));
            default: return owner.pois.get(((Number) position).intValue());
        }
    }
}
