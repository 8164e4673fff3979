/*
 * A compact message with one optional level field. setLevel stores the argument minus one and sets
 * bit 0, so setLevel(m, 2) stores 1. dispatch serves the runtime: code 1 returns the byte 1, code
 * 3 the field layout, code 4 a new instance, code 5 a builder and code 6 the shared default
 * instance. Code 2 and any unknown code throw.
 */
package unnamed;

public final class StatusMessage extends CompactMessage {

    private static final StatusMessage defaultInstance;
    private int bitField;
    private int level;

    static {
        defaultInstance = new StatusMessage();
        CompactMessage.registerDefaultInstance(StatusMessage.class, defaultInstance);
    }

    public StatusMessage() {
    }

    public static StatusMessageBuilder newBuilder() {
        return (StatusMessageBuilder) ((StatusMessageBuilder) defaultInstance.createBuilder());
    }

    public static void setLevel(StatusMessage message, int value) {
        message.level = value - 1;
        message.bitField |= 1;    // bit 0 set for "level"
    }

    @Override
    public final Object dispatch(int method) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                return new CompactMessageLayout(defaultInstance, "", new Object[]{"", "", StatusLevels.VERIFIER});
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
