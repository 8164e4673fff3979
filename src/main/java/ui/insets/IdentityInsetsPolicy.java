/*
 * Insets policy that returns the given insets unchanged, adjusting nothing.
 */
package ui.insets;

public final class IdentityInsetsPolicy implements InsetsPolicy {
    @Override
    public final BillingResultBuilder onApplyInsets(BillingResultBuilder insets) {
        return insets;
    }
}
