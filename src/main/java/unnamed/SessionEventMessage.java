/*
 * Lite protocol-buffer message whose dispatch hook supplies schema info, new instances, a builder,
 * the default instance and a parser. The static block registers the default instance so the
 * runtime can find it.
 */
package unnamed;

public final class SessionEventMessage extends MessageBase {
    private static final SessionEventMessage DEFAULT_INSTANCE = new SessionEventMessage();
    // Field names are resolved reflectively through the message info, so they must not change
    private int zzb;
    private long zzg;
    private ProtoList zzd = ProtoArrayList.EMPTY;
    private ProtoList zze = zzd;
    private ProtoList zzf = zze;

    static {
        MessageBase.registerDefault(SessionEventMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int operation) {
        // Operation codes are shifted down by one before matching, so operation 3 lands on case 2,
        // the schema info. Unmatched codes return null.
        switch (operation - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EntryMessage.class, ""});
            case 3:
                return new SessionEventMessage();
            case 4:
                return new EventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return MessageBase.parserFor(SessionEventMessage.class);
            default:
                return null;
        }
    }
}
