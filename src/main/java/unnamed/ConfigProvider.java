/*
 * Single-method lookup that returns a ProvidedConfig for a given location string.
 */
package unnamed;

public interface ConfigProvider {
    ProvidedConfig getConfig(String configLoc);
}
