/*
 * Builds one of two signal sources from injected dependencies, chosen by which constructor was
 * used. Both constructors take five providers in different orders and set the variant. Variant 0
 * builds a map-based source from an attribute map, and variant 1 builds a view-based source from a
 * view. Each source also gets a host context, signal config, display metrics and an event
 * reporter.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import java.util.Map;

public final class ViewProvider implements ValueProvider {
    public final int variant;
    public final InstanceHolder contextProvider;
    public final DependencyProvider configProvider;
    public final CachedProvider metricsProvider;
    public final InstanceHolder attributesProvider;
    public final DependencyProvider resourcesProvider;

    /**
     * This overload sets variant 1, so get builds a view source and the attributes holder must
     * hold a View.
     */
    public ViewProvider(InstanceHolder context, CachedProvider config, CachedProvider metrics, InstanceHolder attributes, CachedProvider reporter) {
        this.variant = 1;
        this.contextProvider = context;
        this.configProvider = config;
        this.attributesProvider = attributes;
        this.metricsProvider = metrics;
        this.resourcesProvider = reporter;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Holders are read directly while the other providers are queried on every call.
                // Wrong holder contents fail here with a ClassCastException.
                HostContext hostContext = (HostContext) this.contextProvider.value;
                SignalConfig config = (SignalConfig) this.configProvider.get();
                Map map = (Map) this.attributesProvider.value;
                DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
                EventReporter reporter = (EventReporter) this.resourcesProvider.get();
                return new MapSignalSource(hostContext, config, map, displayMetrics, reporter);
            default:
                HostContext viewContext = (HostContext) this.contextProvider.value;
                SignalConfig viewConfig = (SignalConfig) this.configProvider.get();
                DisplayMetrics viewMetrics = (DisplayMetrics) this.metricsProvider.get();
                View view = (View) this.attributesProvider.value;
                EventReporter viewReporter = (EventReporter) this.resourcesProvider.get();
                return new ViewSignalSource(viewContext, viewConfig, viewMetrics, view, viewReporter);
        }
    }

    public ViewProvider(InstanceHolder context, CachedProvider config, InstanceHolder attributes, CachedProvider metrics, CachedProvider reporter) {
        // Variant 0 expects a Map in the attributes holder, and its metrics and attributes
        // arguments are swapped compared with the other overload.
        this.variant = 0;
        this.contextProvider = context;
        this.configProvider = config;
        this.metricsProvider = metrics;
        this.attributesProvider = attributes;
        this.resourcesProvider = reporter;
    }
}
