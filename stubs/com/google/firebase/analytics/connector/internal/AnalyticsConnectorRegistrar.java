// Stand-in for Firebase's AnalyticsConnectorRegistrar (not on Maven Central): there is no
// analytics connector here, so the component it makes is null.
package com.google.firebase.analytics.connector.internal;

import billing.DependencyContainer;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(DependencyContainer container) {
        return null;
    }
}
