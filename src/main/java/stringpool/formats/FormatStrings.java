/*
 * Pattern for a number rounded to no decimals: 12.6 prints as "13".
 */
package stringpool.formats;

public class FormatStrings {
    public static String stepCounterFormat = "%.0f";
}
