/*
 * Holds one shared string, the key of the collect-reports setting.
 */
package strings;

public final class ReportKeys {
    public static String collectReportsKey = "collect_reports";
}
