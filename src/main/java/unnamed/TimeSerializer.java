/*
 * Serializer for a time value made of three longs: millis at index 0, micros at 1 and seconds at
 * 2. Deserialization takes fields in the order the decoder reports them and records each one seen
 * in a bit mask passed to the constructor. Serialization always writes millis but leaves out
 * micros and seconds when they equal the values derived from millis, unless the encoder asks for
 * defaults.
 */
package unnamed;

public final class TimeSerializer implements StructSerializer {
    public static final TimeSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        TimeSerializer timeSerializer = new TimeSerializer();
        INSTANCE = timeSerializer;
        GeneratedTypeDescriptor builder = new GeneratedTypeDescriptor("com.google.firebase.sessions.Time", timeSerializer, 3);
        builder.addElement("", false);
        // Only the first element is added with false, which matches serialize: it always writes
        // index 0 and may leave out the other two.
        builder.addElement("", true);
        builder.addElement("seconds", true);
        descriptor = builder;
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{LongValueSerializer.INSTANCE, LongValueSerializer.INSTANCE, LongValueSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        decoder.getClass();
        TypeDescriptor desc = descriptor;
        ValueDecoder structure = decoder.beginStructure(desc);
        boolean running = true;
        long millis = 0;
        int seenMask = 0;
        long micros = 0;
        long seconds = 0;
        while (running) {
            int index = structure.nextElementIndex(desc);
            // An index of -1 ends the loop, and any index outside 0 to 2 throws.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                millis = structure.readLongElement(desc, 0);
                // Mask bits 1, 2 and 4 record whether millis, micros and seconds were read. For
                // example, reading only millis and seconds gives a mask of 5.
                seenMask |= 1;
            } else if (index != 1) {
                int maskBits = 3 & 2;
                if (index == 2) {
                    seconds = structure.readLongElement(desc, 2);
                    seenMask |= 4;
                } else {
                    throw new UnexpectedIndexException(index);
                }
            } else {
                micros = structure.readLongElement(desc, 1);
                seenMask |= 2;
            }
        }
        structure.endStructure(desc);
        return new SessionTime(seenMask, millis, micros, seconds);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        SessionTime time = (SessionTime) value;
        time.getClass();
        TypeDescriptor desc = descriptor;
        ValueEncoder structure = encoder.beginStructure(desc);
        long millis = time.millis;
        long seconds = time.seconds;
        long micros = time.micros;
        int flags = 6 | 0;
        structure.writeLongElement(desc, 0, millis);
        // Derived values are only written when they differ from what millis implies
        if (structure.shouldWriteDefaults(desc) || micros != millis * 1000) {
            structure.writeLongElement(desc, 1, micros);
        }
        if (structure.shouldWriteDefaults(desc) || seconds != millis / 1000) {
            structure.writeLongElement(desc, 2, seconds);
        }
        structure.endStructure(desc);
    }
}
