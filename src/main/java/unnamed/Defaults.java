/*
 * Exposes the shared default configuration instance as an interface constant.
 */
package unnamed;

public interface Defaults {
    public static final DefaultConfig DEFAULT = DefaultConfig.INSTANCE;
}
