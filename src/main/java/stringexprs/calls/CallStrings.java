/*
 * Holds one shared string, a call expression, in a static field.
 */
package stringexprs.calls;

public class CallStrings {
    public static String resourceExpression = "getString(...)";
}
