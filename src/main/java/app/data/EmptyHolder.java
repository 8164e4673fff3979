/*
 * Creates the shared EMPTY instance once, at class load; the volatile instance field starts as
 * null.
 */
package app.data;

import java.util.Collections;

/** Holds a shared empty instance. */
public final class EmptyHolder {

  public static volatile EmptyHolder instance;
  public static final EmptyHolder EMPTY;

  static {
    EmptyHolder emptyHolder = new EmptyHolder();
    Collections.emptyMap();
    EMPTY = emptyHolder;
  }
}
