/*
 * A message with a name, start and end times, a count, and a repeated list of ProtoEventItem.
 * bitField0 records which scalars are present: bit 1 for name, 2 for start, 4 for end, 8 for
 * count. The static mutators take the target message as an argument. List writes first call
 * ensureItemsMutable, which swaps a non-mutable list for a mutable copy, so the shared EMPTY list
 * is never changed. dynamicMethod serves the runtime's generic requests for new instances,
 * builders, layout, the default instance and the parser.
 */
package app.data;

public final class ProtoEvent extends ProtoMessage {

    /**
     * The default instance is registered under this class during static initialization and serves
     * as the prototype for builders and layout.
     */
    private static final ProtoEvent DEFAULT_INSTANCE = new ProtoEvent();
    /**
     * volatile lets the unsynchronized first read in dynamicMethod see a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private int count;
    private long endTime;
    private int bitField0;
    private String name = "";
    private long startTime;
    /**
     * Starts as the shared empty list and is copied before its first write.
     */
    private ProtoList items = MutableObjectList.EMPTY;

    static {
        ProtoMessage.registerDefault(ProtoEvent.class, DEFAULT_INSTANCE);
    }

    public static void setStartTime(long startTime, ProtoEvent protoEvent) {
        // Setting bit 2 makes hasStartTime return true from now on.
        protoEvent.bitField0 |= 2;
        protoEvent.startTime = startTime;
    }

    public static ListBuilder newBuilder() {
        return (ListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void removeItem(int i, ProtoEvent protoEvent) {
        protoEvent.ensureItemsMutable();
        protoEvent.items.remove(i);
    }

    public static void setEndTime(long endTime, ProtoEvent protoEvent) {
        protoEvent.bitField0 |= 4;
        protoEvent.endTime = endTime;
    }

    public static void clearItems(ProtoEvent protoEvent) {
        // Replaces the list rather than clearing it in place, so a list obtained earlier from
        // getItemsList keeps its contents.
        protoEvent.items = MutableObjectList.EMPTY;
    }

    public static void setItem(ProtoEvent protoEvent, int i, ProtoEventItem value) {
        protoEvent.ensureItemsMutable();
        protoEvent.items.set(i, value);
    }

    public static void addAllItems(ProtoEvent protoEvent, Iterable iterable) {
        protoEvent.ensureItemsMutable();
        MessageSupport.addAll(iterable, protoEvent.items);
    }

    public static void setName(ProtoEvent protoEvent, String value) {
        // getClass() throws NullPointerException for a null value before any field changes.
        value.getClass();
        protoEvent.bitField0 |= 1;
        protoEvent.name = value;
    }

    public static void addItem(ProtoEvent protoEvent, ProtoEventItem value) {
        value.getClass();
        protoEvent.ensureItemsMutable();
        protoEvent.items.add(value);
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getName() {
        return this.name;
    }

    public final ProtoList getItemsList() {
        return this.items;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasEndTime() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasStartTime() {
        return (this.bitField0 & 2) != 0;
    }

    public final void ensureItemsMutable() {
        ProtoList protoList = this.items;
        // Copy-on-write: a list not marked mutable, such as EMPTY or a shared one, is copied once,
        // and later writes reuse that copy.
        if (!((AbstractProtoList) protoList).mutable) {
            this.items = ProtoMessage.mutableCopy(protoList);
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i is 1-based; MethodKindMap turns it into the case number used below.
        switch (MethodKindMap.map[i - 1]) {
            case 1:
                return new ProtoEvent();
            case 2:
                return new ListBuilder(DEFAULT_INSTANCE);
            case 3: {
                // ProtoEventItem.class is passed among the layout objects, so the element type of
                // the repeated field can be resolved.
                Object[] objects = {"", "", ProtoEventItem.class, "", "", "", ""};
                ProtoEvent protoEvent = DEFAULT_INSTANCE;
                return new MessageLayout(protoEvent, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: the parser is re-read under the class lock, so only one
                // ParserImpl is ever stored in PARSER.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl(7);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any kind not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final ProtoEventItem getItem(int i) {
        return (ProtoEventItem) this.items.get(i);
    }

    public final int getItemCount() {
        return this.items.size();
    }
}
