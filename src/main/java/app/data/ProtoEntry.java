/*
 * Message type whose dispatch answers numbered requests with a new instance, the registered
 * default instance or a wrapper of it, a MessageInfo, a parser shared by all threads, or a
 * constant. Two getters map stored int codes to results that are never zero.
 */
package app.data;

import com.google.android.material.carousel.PoiDialogStrings;
import enums.Enums;

public final class ProtoEntry extends GeneratedMessage {
    private static volatile Parser schemaCache;
    private static final ProtoEntry DEFAULT_INSTANCE;
    private int bitField0;
    private int chunkFlags;
    private int mode;

    static {
        ProtoEntry instance = new ProtoEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ProtoEntry.class, instance);
    }

    @Override
    public final Object dispatch(int method) {
        // The method number must be 1 or more, and the table lookup turns it into a case number.
        // Any case outside 1 to 7 ends in UnsupportedOperationException.
        int index = IndexMap.indexes[method - 1];
        Object result;
        switch (index) {
            case 1:
                result = new ProtoEntry();
                return result;
            case 2:
                DefaultInstance defaultInstance = new DefaultInstance(DEFAULT_INSTANCE);
                return defaultInstance;
            case 3:
                Object[] objects = new Object[]{"", PoiDialogStrings.mMvvXlyG, ValueTypeFilter.OBJECT_TYPE, "", ValueTypeFilter.STRING_TYPE};
                MessageInfo messageInfo = new MessageInfo(DEFAULT_INSTANCE, "", objects);
                return messageInfo;
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // This is double-checked locking: the second read under the lock keeps two threads
                // that both saw null from each creating a ParserImpl.
                Parser parser = schemaCache;
                if (parser == null) {
                    synchronized (ProtoEntry.class) {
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

    public final int getCount() {
        // Enums.count maps the stored code, and a result of 0 is replaced by 1.
        int mapped = Enums.count(this.chunkFlags);
        int result = 1;
        if (mapped != 0) {
            result = mapped;
        }

        return result;
    }

    public final int getLevel() {
        int value = this.mode;
        // Modes 0, 1 and 2 give 1, 2 and 3. Any other value first maps to 0 and then falls back to
        // 1, so mode 7 gives 1.
        byte level = 0;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    level = 0;
                } else {
                    level = 3;
                }
            } else {
                level = 2;
            }
        } else {
            level = 1;
        }

        byte result = 1;
        if (level != 0) {
            result = level;
        }

        return result;
    }
}
