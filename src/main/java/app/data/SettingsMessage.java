/*
 * Holds a string value, an int code, three booleans and a nested ConsentSettings, with bits in
 * bitField that record presence of the nested message and the value. setValue writes the value and
 * its bit together. getSubMessage never returns null. dispatchMethod answers the base class's
 * numbered requests like the other generated messages: instance, builder, field info, default
 * instance, lazily created parser, the byte 1 or null.
 */
package app.data;

import com.google.firebase.provider.Kpo.mzVs;

/** Generated lite message with a string, an int, three flags and a nested message. */
public final class SettingsMessage extends GeneratedMessage {
  public static void setValue(SettingsMessage settingsMessage, String value) {
    // Sets bit 2, so hasValue becomes true; bit 1 tracks the nested message.
    settingsMessage.bitField |= 2;
    settingsMessage.value = value;
  }

  public static ScheduledFutureWrapper newBuilder() {
    // The builder is a ScheduledFutureWrapper created from the default instance.
    return (ScheduledFutureWrapper) DEFAULT_INSTANCE.createBuilder();
  }

  private int bitField;
  private int code;
  private ConsentSettings subMessage;
  /**
   * Starts as an empty string rather than null, so getValue never returns null for a new message.
   */
  private String value = "";
  private boolean enabled;
  private boolean active;
  private boolean flagged;
  private static final SettingsMessage DEFAULT_INSTANCE;
  private static volatile Parser PARSER;

  static {
    SettingsMessage settingsMessage = new SettingsMessage();
    DEFAULT_INSTANCE = settingsMessage;
    GeneratedMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
  }

  @Override
  public final Object dispatchMethod(int methodToInvoke) {
    // The method ordinal is mapped to its case number first.
    switch (MethodCases.forMethod[methodToInvoke - 1]) {
      case 1:
        return new SettingsMessage();
      case 2:
        return new ScheduledFutureWrapper(DEFAULT_INSTANCE);
      case 3:
        // Field info with seven entries; only index 5 refers to a field outside this class.
        Object[] objects = new Object[7];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = "";
        objects[4] = "";
        objects[5] = mzVs.hxYzsOgN;
        objects[6] = "";
        return new MessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        Parser parser = PARSER;
        if (parser == null) {
          // Double-checked locking on the volatile PARSER, so only one ParserImpl is stored.
          synchronized (SettingsMessage.class) {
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

  public final int getCode() {
    return code;
  }

  public final ConsentSettings getSubMessage() {
    ConsentSettings subMessage = this.subMessage;
    // An unset nested message reads as the ConsentSettings default instance, so callers need no
    // null check; use hasSubMessage to tell it was never set.
    return subMessage == null ? ConsentSettings.getDefaultInstance() : subMessage;
  }

  public final String getValue() {
    return value;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final boolean isActive() {
    return active;
  }

  public final boolean isFlagged() {
    return flagged;
  }

  public final boolean hasSubMessage() {
    return (bitField & 1) != 0;
  }

  public final boolean hasValue() {
    return (bitField & 2) != 0;
  }
}
