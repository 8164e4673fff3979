/*
 * Merges saved state for the saved-state handles with state restored from the owning registry.
 * performRestore takes the registry's entry once and keeps it in restoredState. saveState writes
 * out that leftover state plus each handle's current state, then clears restored so the next
 * performRestore reads from the registry again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateRegistryHolder implements StateBundleProvider {
    public final LazyValue handlesLazy;
    public final SavedStateRegistryRef owner;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateRegistryHolder(SavedStateRegistryRef savedStateRegistryRef, ModelStoreOwner viewModelStoreOwner) {
        this.owner = savedStateRegistryRef;
        // Computed lazily; getValue returns the holder of the handle map keyed by string.
        this.handlesLazy = new LazyValue(new SwitchLambda(13, viewModelStoreOwner));
    }

    @Override
    public final Bundle saveState() {
        BundleArg[] pairs = new BundleArg[0];
        Bundle src = BundleFactory.create(Arrays.copyOf(pairs, pairs.length));

        Bundle bundle = this.restoredState;
        if (bundle != null) {
            // Restored entries go in first, so a handle's own state under the same key replaces
            // them below.
            src.putAll(bundle);
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesHolder) handlesLazy.getValue()).handles.entrySet()) {
            final String key = (String) entry.getKey();
            StateHandle value = (StateHandle) entry.getValue();
            Bundle handleSavedState = ((RegistryStateProvider) value.registry.provider).saveState();
            // Handles with empty state are skipped and add no key.
            if (!handleSavedState.isEmpty()) {
                src.putBundle(key, handleSavedState);
            }
        }

        // Resetting the flag lets the next performRestore consume the registry's entry again.
        this.restored = false;
        return src;
    }

    public final void performRestore() {
        // Runs once until saveState resets the flag; later calls do nothing.
        if (!this.restored) {
            Bundle handlesRestoredState = this.owner.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            BundleArg[] pairs = new BundleArg[0];
            Bundle both = BundleFactory.create(Arrays.copyOf(pairs, pairs.length));
            Bundle bundle = this.restoredState;
            if (bundle != null) {
                both.putAll(bundle);
            }
            if (handlesRestoredState != null) {
                // Put in after the existing restoredState, so on a duplicate key the registry's
                // value wins.
                both.putAll(handlesRestoredState);
            }
            this.restoredState = both;
            this.restored = true;
            // Reading the lazy value makes sure the handles holder exists once restore is done.
            SavedStateHandlesHolder savedStateHandlesHolder = (SavedStateHandlesHolder) this.handlesLazy.getValue();
        }
    }
}
