/*
 * Stores an int code and a long timestamp, and records which of them were set in bitField. The
 * static setters write a field and its bit together, so the has methods report what was set.
 * dispatchMethod answers the base class's numbered requests: a new instance, a builder, field
 * info, the shared default instance or a parser.
 */
package app.data;

/** Generated lite message with an int code and a long timestamp. */
public final class CountMessage extends GeneratedMessage {
  /**
   * Sets bit 1. For example, on a fresh message setCode(m, 5) turns bitField from 0 to 1, so
   * hasCode is true and hasValue is false.
   */
  public static void setCode(CountMessage countMessage, int value) {
    countMessage.bitField |= 1;
    countMessage.code = value;
  }

  /**
   * Sets bit 2. After both setters run, bitField is 3 and both has methods return true.
   */
  public static void setTimestamp(CountMessage countMessage, long value) {
    countMessage.bitField |= 2;
    countMessage.timestamp = value;
  }

  public static ValueBuilder newBuilder() {
    // The builder comes from the default instance, which the static block creates and registers.
    return (ValueBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  private long timestamp;
  private int bitField;
  private int code;
  private static final CountMessage DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    CountMessage countMessage = new CountMessage();
    DEFAULT_INSTANCE = countMessage;
    GeneratedMessage.registerDefaultInstance(CountMessage.class, countMessage);
  }

  @Override
  public final Object dispatchMethod(int methodToInvoke) {
    // The method ordinal is mapped to its case number first.
    switch (CountMethodCases.forMethod[methodToInvoke - 1]) {
      // Case 1 makes a new empty message, and case 2 makes a builder over the default instance.
      case 1:
        return new CountMessage();
      case 2:
        return new ValueBuilder(DEFAULT_INSTANCE);
      case 3:
        Object[] objects = new Object[3];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // Double-checked locking: PARSER is volatile, and it is read again under the class lock,
        // so at most one ParserImpl is ever stored.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (CountMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ParserImpl(7);
              PARSER = parser;
            }
          }
        }
        return parser;
      case 6:
        // Case 6 returns the byte 1, case 7 returns null, and any other case number throws.
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public final int getCode() {
    return code;
  }

  /**
   * Returns the timestamp field, which setTimestamp writes.
   */
  public final long getValue() {
    return timestamp;
  }

  public final boolean hasValue() {
    return (bitField & 2) != 0;
  }

  public final boolean hasCode() {
    return (bitField & 1) != 0;
  }
}
