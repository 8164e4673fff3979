/*
 * Holds one shared string, a parameter name, in a static field.
 */
package stringchecks.params;

public class ParamStrings {
    public static String checkedParameterName = "context";
}
