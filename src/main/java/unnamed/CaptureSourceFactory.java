/*
 * Single-method factory that builds a CaptureSource from a SourceConfig.
 */
package unnamed;

public interface CaptureSourceFactory {
    CaptureSource createSource(SourceConfig config);
}
