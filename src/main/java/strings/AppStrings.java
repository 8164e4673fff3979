package strings;

/**
 * Texts of the sensor rows.
 */
public class AppStrings {
    public static String stepIndicator = "step";
}
