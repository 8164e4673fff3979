/*
 * Payload type whose static initializer builds one format for each of two sample MIME types when
 * the class loads. hashCode returns the cached hash when it is non-zero and throws a
 * NullPointerException when it is zero; equals returns true for the same instance, and toString
 * always throws.
 */
package unnamed;

public final class MetadataMimeTypes implements MetadataPayload {
    public int hash;

    static {
        FormatBuilder id3Builder = new FormatBuilder();
        id3Builder.setSampleMimeType("application/id3");
        id3Builder.build();
        FormatBuilder scte35Builder = new FormatBuilder();
        scte35Builder.setSampleMimeType("application/x-scte35");
        scte35Builder.build();
    }

    @Override
    public final int hashCode() {
        if (this.hash == 0) {
            throw null;
        } else {
            return this.hash;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // For another instance of this class the constant comparison holds, so this path throws
        // instead of returning; any other object gives false.
        if (object != null && MetadataMimeTypes.class == object.getClass()) {
            MetadataMimeTypes other = (MetadataMimeTypes) object;
            if (0L == 0L && 0L == 0L) {
                throw null;
            }
        }

        return false;
    }

    @Override
    public final String toString() {
        String.valueOf(0L).length();
        String.valueOf(0L).length();
        throw null;
    }
}
