/*
 * Implements a require function that takes one module name, evaluates it with the context's
 * runtime, and returns the API implementation registered under that name. Results are cached per
 * name when they are ScopedValue instances, so later calls return the same object. Unknown names
 * return UNDEFINED.
 */
package app.data;

import app.data.VariableStore;
import app.common.Enums;
import app.eval.CollectionTask;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/** Implements {@code require}: creates API implementations by name and caches them. */
public final class RequireFunction extends ScopedValue {

  public final ApiRegistry apis;
  /**
   * Maps module name strings to created ScopedValue instances; filled only by invoke.
   */
  public final HashMap cache;

  public RequireFunction(ApiRegistry apis) {
    super("require");
    this.cache = new HashMap();
    this.apis = apis;
  }

  @Override
  public final JsValue invoke(VariableStore context, List args) {
    // Requires exactly one argument, named for the require function in any error.
    BillingStrings.checkArgs("require", 1, args);
    JsValue moduleName = (JsValue) args.get(0);
    JsValue evaluatedModuleName = ((CollectionTask) context.runtime).evaluate(context, moduleName);
    String moduleStr = evaluatedModuleName.asString();

    HashMap cache = this.cache;
    // The cache is checked before the factories, so a name that was created once is never built
    // again.
    if (cache.containsKey(moduleStr)) {
      return (JsValue) cache.get(moduleStr);
    }

    JsValue api = JsValue.UNDEFINED;
    HashMap apis = (HashMap) this.apis.factories;
    if (apis.containsKey(moduleStr)) {
      Callable factory = (Callable) apis.get(moduleStr);
      try {
        api = (JsValue) factory.call();
      } catch (Exception e) {
        // Any factory failure becomes an IllegalStateException that names the module; the original
        // exception is not attached.
        throw new IllegalStateException(Enums.concat("Failed to create API implementation: ", moduleStr));
      }
    }
    // Only ScopedValue results are cached. UNDEFINED and other values are looked up again on every
    // call.
    if (api instanceof ScopedValue) {
      cache.put(moduleStr, (ScopedValue) api);
    }

    return api;
  }
}
