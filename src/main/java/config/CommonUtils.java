/*
 * Holds one RemoteConfig created at class load and returned by every call; lenientFormat delegates
 * to String.format.
 */
package config;

/** The remote config instance, and message formatting. */
public final class CommonUtils {
    private static final RemoteConfig remoteConfig = new RemoteConfig();

    public static RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public static String lenientFormat(String template, Object... args) {
        return String.format(template, args);
    }
}
