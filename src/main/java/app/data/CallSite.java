/*
 * Holds a call's VariableStore, name and count, all fixed when it is constructed.
 */
package app.data;

import app.data.VariableStore;

public final class CallSite {
  public final int count;
  public final VariableStore context;
  public final String name;

  public CallSite(VariableStore context, String name, int count) {
    this.count = count;
    this.context = context;
    this.name = name;
  }
}
