package app.data;

/** Builder for {@link CountMessage}. */
public final class ValueBuilder extends BillingServiceApi {
  public ValueBuilder(GeneratedMessage generatedMessage) {
    super(generatedMessage);
  }
}
