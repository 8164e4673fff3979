/*
 * Edits and reads the ProtoEvent held by the base builder. Both add methods call ensureWritable
 * before they change the message; the getters read it directly.
 */
package app.data;

import java.util.Collections;
import java.util.List;

/** Builder that edits the items of a {@link ProtoEvent}. */
public final class ListBuilder extends BillingServiceApi {
  public ListBuilder(GeneratedMessage generatedMessage) {
    super(generatedMessage);
  }

  public final void addItemBuilder(ItemBuilder itemBuilder) {
    ensureWritable();
    // The item builder is built first, and the finished Item is added.
    ProtoEvent.addItem((ProtoEvent) instance, (Item) itemBuilder.build());
  }

  public final void addItem(Item item) {
    ensureWritable();
    ProtoEvent.addItem((ProtoEvent) instance, item);
  }

  public final Item getItemAt(int arrayIndex) {
    return ((ProtoEvent) instance).getItem(arrayIndex);
  }

  public final long getLongValue() {
    // Returns the event's start time.
    return ((ProtoEvent) instance).getStartTime();
  }

  public final String getName() {
    return ((ProtoEvent) instance).getName();
  }

  public final List getItemList() {
    // An unmodifiable view, so callers cannot change the item list except through the add methods.
    return Collections.unmodifiableList(((ProtoEvent) instance).getItemsList());
  }
}
