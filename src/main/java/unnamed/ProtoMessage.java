/*
 * Lite message with one shared default instance, registered with the base class when the class
 * loads. The base class asks it for things through dispatch by number: a byte, the schema info
 * built from the default instance, a new empty message, a builder, or the default instance itself.
 */
package unnamed;

import androidx.datastore.core.io.mTwMJIsdJeX;

public final class ProtoMessage extends LiteMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE;
    // Looked up by name through the message info; keep these names.
    private int zzd;
    private NestedMessage zze;
    private NestedValue zzf;
    private int zzg;

    static {
        ProtoMessage m = new ProtoMessage();
        DEFAULT_INSTANCE = m;
        // Registration has to run after DEFAULT_INSTANCE is assigned so that the registered value
        // is not null.
        LiteMessageBase.registerDefaultInstance(ProtoMessage.class, m);
    }

    @Override
    public final Object dispatch(int method) {
        // Cases are offset by one, so method 1 returns byte 1 and method 4 returns a new message.
        // Method 2, like any value outside 1 and 3 to 6, reaches default and throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                EnumVerifiers enumType = EnumVerifiers.ENUM_VERIFIER;
                return new MessageSchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                mTwMJIsdJeX.RxYamELRjQS,
                                "",
                                "",
                                enumType,
                                ""
                        }
                );
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
