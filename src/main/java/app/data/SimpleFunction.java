/*
 * Callable value whose result depends only on kind; the context and arguments are ignored.
 */
package app.data;

import app.data.VariableStore;

import java.util.List;

public final class SimpleFunction extends ScopedValue {
  public final int kind;

  public SimpleFunction(String name, int kind) {
    super(name);
    this.kind = kind;
  }

  @Override
  public final JsValue invoke(VariableStore context, List args) {
    switch (kind) {
      case 0:
        // Kind 0 returns a new BillingResult of 0.0 on each call; kinds 2 and 3 return this
        // object, and kind 1 and any other kind return UNDEFINED.
        return new BillingResult(0.0);
      case 1:
        return JsValue.UNDEFINED;
      case 2:
        return this;
      case 3:
        return this;
      default:
        return JsValue.UNDEFINED;
    }
  }
}
