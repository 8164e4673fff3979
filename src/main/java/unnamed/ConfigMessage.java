/*
 * A lite message holding a list of byte chunks, a payload chunk, and two enum numbers, mode and
 * level. Each setter records the presence of its field as one bit in bitField and stores enum
 * arguments minus one. dispatch answers the runtime's generic requests with the field layout, a
 * new instance or a builder bound to the shared template.
 */
package unnamed;

import com.github.dart_lang.jni_flutter.SkiK.njimWAnXcbIsO;

import io.flutter.embedding.engine.renderer.YC.ebQpc;

public final class ConfigMessage extends LiteMessage {

    private static final ConfigMessage template;
    private int bitField;
    private ByteChunk payload;
    private int level;
    private int mode;
    private MessageList defaultInstance;

    public ConfigMessage() {
        this.defaultInstance = ArrayMessageList.EMPTY;
        this.payload = ByteChunk.EMPTY;
        // Stored values are the argument minus one, so 1 equals what setMode(2) or setLevel(2)
        // would store. bitField stays 0, so neither field counts as set.
        this.mode = 1;
        this.level = 1;
    }

    static {
        template = new ConfigMessage();
        LiteMessage.registerDefaultInstance(ConfigMessage.class, template);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) ((ConfigMessageBuilder) template.createBuilder());
    }

    /**
     * An immutable list, such as the shared EMPTY, is replaced with withCapacity(2 × size) before
     * the add; for example, 3 elements request a capacity of 6.
     */
    public final void addData(ByteChunk value) {
        if (value == null) {
            throw null;
        } else {
            MessageList defaultInstance = this.defaultInstance;
            if (!((BaseMessageList) defaultInstance).mutable) {
                int i = defaultInstance.size();
                this.defaultInstance = defaultInstance.withCapacity(i + i);
            }
            this.defaultInstance.add(value);
        }
    }

    public final void setLevel(int value) {
        this.level = value - 1;
        this.bitField |= 4;    // bit 2 set for "level"
    }

    public final void setMode(int value) {
        this.mode = value - 1;
        this.bitField |= 2;    // bit 1 set for "mode"
    }

    public final void setPayload(ByteChunk value) {
        if (value == null) {
            throw null;
        } else {
            this.bitField |= 1;    // bit 0 set for "payload"
            this.payload = value;
        }
    }

    @Override
    public final Object dispatch(int method, LiteMessage arg) {
        // Code 2 returns the layout, whose object array pairs the field descriptors with the
        // verifiers that check mode and level. Code 3 returns an empty message and code 4 a
        // builder; any other code returns null.
        switch (MethodOrdinals.toIndex(method)) {
            case 2:
                return new MessageLayout(ConfigMessage.template, "", new Object[]{njimWAnXcbIsO.csvLofmeTHlc, "", "", ebQpc.vFVxWD, EnumVerifiers.MODE_VERIFIER, "", EnumVerifiers.LEVEL_VERIFIER});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(ConfigMessage.template);
            default:
                return null;
        }
    }
}
