/*
 * A function that takes a ProtoEvent and builds a config parameter keyed by the mapper's prefix
 * and the event's product id. It then sets that parameter on a new BillingConfig builder.
 */
package app.billing;

import app.task.ProtoEvent;

import java.util.function.Function;

public final class SubscriptionMapper implements Function {
    public final String prefix;

    public SubscriptionMapper(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final Object apply(Object obj) {
        ProtoEvent event = (ProtoEvent) obj;
        int logLevel = BillingLogger.level;
        String productId = event.product.id;
        MessageBuilder configBuilder = BillingConfig.newBuilder();
        MessageBuilder parameterBuilder = ConfigParameter.newBuilder();
        // For prefix "p" and product id "x1", the key is "subs:p:x1".
        String key = "subs:" + this.prefix + ":" + productId;
        // Each builder gets copyOnWrite before its instance is written directly.
        parameterBuilder.copyOnWrite();
        ConfigParameter.setValue((ConfigParameter) parameterBuilder.instance, key);
        configBuilder.copyOnWrite();
        BillingConfig.setParameter((BillingConfig) configBuilder.instance, (ConfigParameter) parameterBuilder.build());
        ConfigParameter.newBuilder();
        throw null;
    }
}
