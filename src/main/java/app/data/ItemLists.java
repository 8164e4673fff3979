/*
 * A message holding four repeated fields: the object lists entries and records, and the int-type
 * lists intItems and longItems. Each field starts as a shared empty constant. Each add method
 * first swaps in a mutable copy whenever the current list is not marked mutable, and each clear
 * method restores the empty constant. Getters return the stored lists themselves. Method d answers
 * the runtime's requests by index, with a schema that names CountMessage and RecordMessage.
 */
package app.data;

import app.constants.StringConstants;

import java.util.ArrayList;
import java.util.List;

public final class ItemLists extends h5_2 {
    private static volatile z5_2 cachedParser;
    private static final ItemLists defaultInstance;
    private ProtoIntListType longItems;
    private ProtoIntListType intItems;
    private ProtoList entries;
    private ProtoList records;

    static {
        defaultInstance = new ItemLists();
        h5_2.i(ItemLists.class, ItemLists.defaultInstance);
    }

    public ItemLists() {
        super();
        // Both object fields share one empty constant and both int fields share another. Adds
        // therefore go through the mutable check below instead of writing to whatever the field
        // holds.
        MutableObjectList emptyList = MutableObjectList.EMPTY;
        this.entries = emptyList;
        this.records = emptyList;
        ProtoIntLists emptyIntList = ProtoIntLists.EMPTY;
        this.intItems = emptyIntList;
        this.longItems = emptyIntList;
    }

    public static void clearEntries(ItemLists itemLists) {
        itemLists.entries = MutableObjectList.EMPTY;
    }

    public static void addAllEntries(ItemLists itemLists, ArrayList values) {
        // The mutable flag is read by casting to ProtoMutableList, so a list stored in entries
        // that is not of that type makes this throw ClassCastException.
        if(!(((ProtoMutableList)itemLists.entries).mutable)) {
            itemLists.entries = h5_2.g(itemLists.entries);
        }

        // A list already marked mutable is kept, so repeated adds reuse the same list instead of
        // copying on each call.
        r4_2.b(values, itemLists.entries);
    }

    public static void clearIntItems(ItemLists itemLists) {
        // Clearing swaps in the shared constant rather than emptying the current list, so a list
        // obtained earlier from getIntItemsList keeps its elements.
        itemLists.intItems = ProtoIntLists.EMPTY;
    }

    public static void addAllIntItems(ItemLists itemLists, List values) {
        if(!(((ProtoMutableList)itemLists.intItems).mutable)) {
            itemLists.intItems = h5_2.h(itemLists.intItems);
        }

        r4_2.b(values, itemLists.intItems);
    }

    public static void clearRecords(ItemLists itemLists) {
        itemLists.records = MutableObjectList.EMPTY;
    }

    public static void addAllRecords(ItemLists itemLists, List values) {
        if(!(((ProtoMutableList)itemLists.records).mutable)) {
            itemLists.records = h5_2.g(itemLists.records);
        }

        r4_2.b(values, itemLists.records);
    }

    public static void clearLongItems(ItemLists itemLists) {
        itemLists.longItems = ProtoIntLists.EMPTY;
    }

    public static void addAllLongItems(ItemLists itemLists, List values) {
        if(!(((ProtoMutableList)itemLists.longItems).mutable)) {
            itemLists.longItems = h5_2.h(itemLists.longItems);
        }

        r4_2.b(values, itemLists.longItems);
    }

    public static HandlerWrapper newBuilder() {
        // Starts from the shared default instance. The result is cast to HandlerWrapper, the same
        // type case 2 of d returns.
        return (HandlerWrapper)ItemLists.defaultInstance.m();
    }

    public static ItemLists getDefaultInstance() {
        return ItemLists.defaultInstance;
    }

    @Override
    public final Object d(int method) {
        // The runtime's method index is mapped to the cases handled below.
        switch (ItemListsMethodCaseMap.cases[method - 1]) {
            case 1: {
                return new ItemLists();
            }
            case 2: {
                return new HandlerWrapper(ItemLists.defaultInstance);
            }
            case 3: {
                return new e6_2(ItemLists.defaultInstance, "", new Object[]{"", StringConstants.ITEM_LISTS_ENTRY, "", CountMessage.class, "", RecordMessage.class});
            }
            case 4: {
                return ItemLists.defaultInstance;
            }
            case 5: {
                // Lazily creates the shared parser.
                z5_2 parser = ItemLists.cachedParser;
                // Double-checked locking on the volatile field and the class monitor means only
                // one parser is created, even on concurrent first calls.
                if(parser == null) {
                    synchronized (ItemLists.class) {
                        parser = ItemLists.cachedParser;
                        if(parser == null) {
                            parser = new ParserImpl(7);
                            ItemLists.cachedParser = parser;
                        }
                    }
                }

                return parser;
            }
            case 6: {
                return Byte.valueOf(((byte)1));
            }
            case 7: {
                return null;
            }
        }

        throw new UnsupportedOperationException();
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    /**
     * Returns the stored list itself. A later clear replaces the field but leaves this returned
     * list unchanged.
     */
    public final ProtoList getEntriesList() {
        return this.entries;
    }

    public final int getIntItemsCount() {
        return this.intItems.size();
    }

    public final List getIntItemsList() {
        return this.intItems;
    }

    public final int getLongItemsCount() {
        return this.longItems.size();
    }

    public final List getLongItemsList() {
        return this.longItems;
    }

    public final int getRecordsCount() {
        return this.records.size();
    }

    public final ProtoList getRecordsList() {
        return this.records;
    }
}
