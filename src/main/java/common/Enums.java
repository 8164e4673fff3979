package common;

public final class Enums {
    private Enums() {
    }

    /** The name of a preferences file: the package name followed by the suffix. */
    public static String buildPreferencesName(String packageName, String suffix) {
        return packageName + suffix;
    }
}
