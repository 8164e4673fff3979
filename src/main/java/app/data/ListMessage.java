/*
 * Holds a kind code, a text, a flag and a list of items, with bits in bitField that record
 * presence. dispatchMethod answers the base class's numbered requests the same way as the other
 * messages here: new instance, builder, field info, default instance, a lazily created parser, the
 * byte 1 or null. getKindCode converts the stored kind to a code one higher, with a fallback.
 */
package app.data;

import java.util.List;

/** Generated lite message with a kind, a string, a flag and a list. */
public final class ListMessage extends GeneratedMessage {
  /**
   * Bit 1 is read by hasBitField, bit 2 by hasKind and bit 4 by hasText.
   */
  private int bitField;
  private String text;
  private ProtoList items;
  private int kind;
  private boolean flag;
  private static final ListMessage DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    ListMessage listMessage = new ListMessage();
    DEFAULT_INSTANCE = listMessage;
    GeneratedMessage.registerDefaultInstance(ListMessage.class, listMessage);
  }

  public ListMessage() {
    this.text = "";
    // Starts with an empty text and the shared EMPTY list, never null, so getItemCount and
    // getItems work on a new message.
    this.items = MutableObjectList.EMPTY;
  }

  public static ListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatchMethod(int methodToInvoke) {
    // The method ordinal is mapped to its case number first.
    switch (MethodCases.forMethod[methodToInvoke - 1]) {
      case 1:
        return new ListMessage();
      case 2:
        return new DefaultInstance(DEFAULT_INSTANCE);
      case 3:
        Object[] objects = new Object[6];
        objects[0] = "";
        objects[1] = "";
        // The field info includes the NUMBER_TYPE filter at index 2.
        objects[2] = ValueTypeFilter.NUMBER_TYPE;
        objects[3] = "";
        objects[4] = "";
        objects[5] = "";
        return new MessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // Double-checked locking on the volatile PARSER, so only one ParserImpl is stored.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ListMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ParserImpl(7);
              PARSER = parser;
            }
          }
        }
        return parser;
      case 6:
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final int getItemCount() {
    return items.size();
  }

  public final int getKindCode() {
    // Stored kinds 0 to 6 map to codes 1 to 7. For example kind 3 gives 4. Any other value leaves
    // 0, which falls back to 1, so kind 9 gives the same code as kind 0.
    int internalGetKind = 0;
    switch (this.kind) {
      case 0: internalGetKind = 1;
        break;
      case 1: internalGetKind = 2;
        break;
      case 2: internalGetKind = 3;
        break;
      case 3: internalGetKind = 4;
        break;
      case 4: internalGetKind = 5;
        break;
      case 5: internalGetKind = 6;
        break;
      case 6: internalGetKind = 7;
        break;
    }
    return internalGetKind != 0 ? internalGetKind : 1;
  }

  public final String getText() {
    return text;
  }

  public final List getItems() {
    return items;
  }

  public final boolean isFlag() {
    return flag;
  }

  public final boolean hasText() {
    return (bitField & 4) != 0;
  }

  public final boolean hasKind() {
    return (bitField & 2) != 0;
  }

  public final boolean hasBitField() {
    return (bitField & 1) != 0;
  }
}
