/*
 * Declares the operations a measurement bridge offers over string names and bundles. These include
 * origin-tagged delivery, registration, list and map lookups, a sequential id, per-name limits and
 * several descriptive strings.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementBridge {
    void register(String name);

    void dispatch(String name, Bundle bundle, String origin);

    void apply(Bundle bundle);

    void post(String name, Bundle bundle, String origin);

    void unregister(String name);

    List list(String first, String second);

    String getLabel();

    String getTag();

    long nextId();

    String getTitle();

    String getSource();

    Map query(String first, String second, boolean flag);

    int limitFor(String name);
}
