/*
 * Contract for per-type message operations: merging from a byte range or another message, reading,
 * equality, hashing, sizing, freezing and initialization checks. Each operation takes the message
 * instance as a parameter.
 */
package app.billing;

import app.data.ParseOptions;

public interface MessageSchema {
    GeneratedMessageBase getDefaultInstance();

    void mergeFromBytes(Object message, byte[] bytes, int offset, int limit, ParseOptions options);

    void mergeInto(Object message, Object other);

    boolean equalsMessage(GeneratedMessageBase message, Object other);

    int hashCodeOf(GeneratedMessageBase message);

    void makeImmutable(Object message);

    void readFrom(Object message, ProtoReader reader);

    int getSerializedSize(GeneratedMessageBase message);

    boolean isInitialized(Object message);
}
