/*
 * Base for random-access lists that pass false as the list's mutable flag.
 */
package app.data;

import java.util.RandomAccess;

public abstract class ImmutableListBase extends ListBase implements ImmutableList, RandomAccess {

  protected ImmutableListBase() {
    super(false);
  }
}
