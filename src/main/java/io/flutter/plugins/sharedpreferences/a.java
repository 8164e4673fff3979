/*
 * Extends ValueCodec with three plugin types. The write side emits a tag byte followed by a value
 * the base codec already understands, and the read side reverses that pairing. The tags written as
 * 129, 130 and 131 arrive as the signed bytes -127, -126 and -125. Unknown tags and values fall
 * through to the superclass.
 */
package io.flutter.plugins.sharedpreferences;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ValueCodec;

public abstract class a extends ValueCodec {
    @Override
    public final Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case -127:
                // The raw value was written as a long, so it comes back as a Long. For example,
                // raw 2 is narrowed to int 2 and passed to ofRaw.
                Long raw = (Long) this.readValue(buffer);

                return raw != null ? StringListLookupResultType.Companion.ofRaw((int) (long) raw) : null;

            case -126:
                Object pigeonMap = this.readValue(buffer);

                // A payload that is not a List yields null rather than an exception.
                List<?> pigeonList = pigeonMap instanceof List ? (List<?>) pigeonMap : null;

                if (pigeonList == null) {
                    return null;
                }

                String fileName = (String) pigeonList.get(0);
                boolean useDataStore = (Boolean) pigeonList.get(1);

                return new SharedPreferencesPigeonOptions(fileName, useDataStore);

            case -125:
                pigeonMap = this.readValue(buffer);

                pigeonList = pigeonMap instanceof List ? (List<?>) pigeonMap : null;

                if (pigeonList == null) {
                    return null;
                }

                String jsonEncodedValue = (String) pigeonList.get(0);
                // The second element was written with tag 129 and has already been decoded into
                // the enum by the -127 case through readValue, so this cast holds.
                StringListLookupResultType resultType = (StringListLookupResultType) pigeonList.get(1);

                return new StringListResult(jsonEncodedValue, resultType);

            default:
                return super.readValueOfType(type, buffer);
        }
    }

    @Override
    public final void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof StringListLookupResultType) {
            // 129 as an unsigned byte reads back as -127.
            stream.write(129);

            // Widening to long keeps the read side's Long cast valid.
            this.writeValue(stream, (long) ((StringListLookupResultType) value).getRaw());

        } else if (value instanceof SharedPreferencesPigeonOptions) {
            stream.write(130);

            // The list form, decoded by the -126 case, must keep fileName first and useDataStore
            // second.
            this.writeValue(stream, ((SharedPreferencesPigeonOptions) value).toList());

        } else if (value instanceof StringListResult) {
            stream.write(131);

            this.writeValue(stream, ((StringListResult) value).toList());

        } else {
            super.writeValue(stream, value);
        }
    }
}
