/*
 * Builds a NativeFunction whose name is chosen by kind, taking data from the CallContext stored in
 * target, which must be set before call runs.
 */
package app.data;

import java.util.concurrent.Callable;

/** Callable that returns a NativeFunction built from the given context. */
public final class ApiCallable implements Callable {

  public final int kind;
  public CallContext target;

  public ApiCallable(int i) {
    this.kind = i;
  }

  @Override
  public final Object call() {
    switch(kind) {
      case 0:
        CallContext context = this.target;
        // Throws NullPointerException here when target was never set.
        context.getClass();
        NativeFunction function = new NativeFunction("internal.registerCallback");
        function.target = context.target;
        return function;
      default:
        // Every kind other than 0 names the function after target.name.
        return new NativeFunction(this.target.name);
    }
  }
}
