/*
 * Lite message with three long fields that default to -1 and one int field. Its dispatch hook
 * serves schema info, new instances and builders to the runtime.
 */
package unnamed;

public final class SessionTimingProto extends LiteMessage {
    private static final SessionTimingProto DEFAULT_INSTANCE = new SessionTimingProto();
    // Field names are resolved reflectively through the message info, so they must not change
    private int zza;
    private long zzb = -1L;
    private long zzc = -1L;
    private long zzd = -1L;

    static {
        LiteMessage.registerDefault(SessionTimingProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int operation, LiteMessage message) {
        // The operation code is first mapped to an index, and indexes other than 2, 3 and 4 return
        // null.
        switch (StringUtil.toIndex(operation)) {
            case 2:
                return new LiteMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SessionTimingProto();
            case 4:
                return new TimingBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
