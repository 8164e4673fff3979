/*
 * Message type holding a long and a name, whose dispatch answers numbered requests with a new
 * instance, the default instance or a wrapper of it, a MessageInfo, a shared parser, or a
 * constant.
 */
package app.data;

public final class ProtoRecord extends GeneratedMessage {
    private static volatile Parser schemaCache;
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int bitField0;
    private long value;
    private String name = "";

    static {
        // The default instance is registered at class initialisation, so it exists before dispatch
        // hands it out in cases 2 to 4.
        ProtoRecord instance = new ProtoRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ProtoRecord.class, instance);
    }

    @Override
    public final Object dispatch(int method) {
        // The lookup goes through MethodSwitchTwo.dispatchIndexes, and an entry outside 1 to 7
        // reaches the UnsupportedOperationException after the switch.
        int index = MethodSwitchTwo.dispatchIndexes[method - 1];
        Object result;
        switch (index) {
            case 1:
                result = new ProtoRecord();
                return result;
            case 2:
                DefaultInstance defaultInstance = new DefaultInstance(DEFAULT_INSTANCE);
                return defaultInstance;
            case 3:
                Object[] objects = new Object[]{"", "", ""};
                MessageInfo messageInfo = new MessageInfo(DEFAULT_INSTANCE, "", objects);
                return messageInfo;
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Only the first caller to find the volatile cache empty under the class lock
                // creates the ParserImpl, and later callers reuse it.
                Parser parser = schemaCache;
                if (parser == null) {
                    synchronized (ProtoRecord.class) {
                        parser = schemaCache;
                        if (parser == null) {
                            result = new ParserImpl(7);
                            parser = (Parser) result;
                            schemaCache = (Parser) result;
                        }
                    }
                }

                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                break;
        }

        throw new UnsupportedOperationException();
    }
}
