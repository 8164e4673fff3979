/*
 * Holds two static, non-final labels: "near" and "far".
 */
package constants;

public class ProximityLabels {
    public static String NEAR_LABEL = "near";
    public static String FAR_LABEL = "far";
}
