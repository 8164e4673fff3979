/*
 * Writes a fixed-layout header to a cache file and reads it back, with value equality over all
 * four fields so that a header read from disk can be compared with one built in memory.
 */
package app.asset;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/** Two ints and two longs, stored in and read from a file in that order. */
public final class CacheHeader {
    public final int formatVersion;

    /**
     * Each field is written in big-endian form by DataOutputStream, so the header takes 4 + 4 + 8
     * + 8 = 24 bytes.
     */
    public final int entryCount;

    public final long timestampMillis;

    public final long sizeBytes;

    public CacheHeader(int formatVersion, int entryCount, long timestampMillis, long sizeBytes) {
        this.formatVersion = formatVersion;
        this.entryCount = entryCount;
        this.timestampMillis = timestampMillis;
        this.sizeBytes = sizeBytes;
    }

    public final void write(File cacheFile) throws IOException {
        // The boolean result of delete is ignored, so a missing file is not an error. The stream
        // below creates the file again.
        cacheFile.delete();
        // Closing the stream in try-with-resources flushes it even if a write throws. The write
        // order here must match the read order in read().
        try (DataOutputStream outputStream = new DataOutputStream(new FileOutputStream(cacheFile))) {
            outputStream.writeInt(formatVersion);
            outputStream.writeInt(entryCount);
            outputStream.writeLong(timestampMillis);
            outputStream.writeLong(sizeBytes);
        }
    }

    public static CacheHeader read(File cacheFile) throws IOException {
        // A missing file throws FileNotFoundException, and a file shorter than 24 bytes makes
        // readInt or readLong throw EOFException, so no partial header is ever returned.
        try (DataInputStream inputStream = new DataInputStream(new FileInputStream(cacheFile))) {
            return new CacheHeader(
                inputStream.readInt(),
                inputStream.readInt(),
                inputStream.readLong(),
                inputStream.readLong()
            );
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || !(obj instanceof CacheHeader)) {
            return false;
        }
        CacheHeader other = (CacheHeader) obj;
        // Compares the same four fields that hashCode hashes, which keeps equal headers hashing
        // equally.
        return entryCount == other.entryCount &&
            timestampMillis == other.timestampMillis &&
            formatVersion == other.formatVersion &&
            sizeBytes == other.sizeBytes;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(entryCount, timestampMillis, formatVersion, sizeBytes);
    }
}
