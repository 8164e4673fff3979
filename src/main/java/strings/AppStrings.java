package strings;

/**
 * Texts of the sensor rows and of the GPS widget's A-GPS age line.
 */
public class AppStrings {
    public static String stepIndicator = "step";
    public static String dataAgeTitle = "A-GPS data age";
    public static String daysUnit = "days";
    public static String hoursUnit = "hours";
}
