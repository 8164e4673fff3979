/*
 * Pairs an Android Context with an optional Supplier of overrides and gives the pair value
 * semantics. Two instances are equal when their contexts are equal and their suppliers are both
 * null or equal.
 */
package app.data;

import android.content.Context;

import java.util.function.Supplier;

public final class FlagsContext {
    public final Context context;
    public final Supplier hermeticFileOverrides;

    /**
     * context must be non-null, because equals and hashCode call methods on it; provider may be
     * null.
     */
    public FlagsContext(Context context, Supplier provider) {
        this.context = context;
        this.hermeticFileOverrides = provider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) obj;
            if (this.context.equals(flagsContext.context)) {
                Supplier provider = this.hermeticFileOverrides;
                Supplier otherProvider = flagsContext.hermeticFileOverrides;
                if (provider == null ? otherProvider == null : provider.equals(otherProvider)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.context.hashCode();
        Supplier provider = this.hermeticFileOverrides;
        // Computes (contextHash ^ 1000003) * 1000003, then XORs in the supplier's hash, with 0 for
        // a null supplier.
        return ((result ^ 1000003) * 1000003) ^ (provider == null ? 0 : provider.hashCode());
    }

    @Override
    public final String toString() {
        String contextText = String.valueOf(this.context);
        String overridesText = String.valueOf(this.hermeticFileOverrides);
        // The size is only a starting capacity; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(contextText.length() + 61 + overridesText.length());
        sb.append("FlagsContext{context=");
        sb.append(contextText);
        sb.append(", hermeticFileOverrides=");
        sb.append(overridesText);
        sb.append("}");
        return sb.toString();
    }
}
