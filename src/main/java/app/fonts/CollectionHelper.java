package app.fonts;

import java.util.List;

/** A downloadable-font query: provider authority and package, query, and the provider's certificates. */
public final class CollectionHelper {
    public final String authority;
    public final String packageName;
    public final String query;
    public final List<List<byte[]>> certificates;

    public CollectionHelper(String authority, String packageName, String query, List<List<byte[]>> certificates) {
        this.authority = authority;
        this.packageName = packageName;
        this.query = query;
        this.certificates = certificates;
    }
}
