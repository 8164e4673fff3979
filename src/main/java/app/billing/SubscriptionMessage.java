/*
 * A message type with four fields whose default instance is created and registered once when the
 * class loads. dynamicMethod answers numbered requests by returning the byte 1, schema info, a new
 * instance, a wrapper around the default, or the default itself.
 */
package app.billing;

public final class SubscriptionMessage extends GeneratedMessageBase {
    private static final SubscriptionMessage DEFAULT_INSTANCE;
    private int flags_;
    private String label_ = "";
    private ProtoList items_ = EmptyProtoList.EMPTY;
    private int sequence_;

    static {
        SubscriptionMessage protoMessage = new SubscriptionMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageBase.registerDefaultInstance(SubscriptionMessage.class, protoMessage);
    }

    @Override // app.billing.GeneratedMessageBase
    public final Object dynamicMethod(int which) {
        // The argument is shifted down by one, so which = 1 gives the byte 1, which = 6 the
        // default instance, and which = 2 or any unlisted value null.
        switch (which - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SubscriptionMessage();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
