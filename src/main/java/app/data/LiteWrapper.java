/*
 * Passes a message straight to the BillingServiceApi constructor and adds nothing else.
 */
package app.data;

public final class LiteWrapper extends BillingServiceApi {
    public LiteWrapper(h5_2 message) {
        super(message);
    }
}
