/*
 * Wraps a name so keys compare, hash and print by that string alone; equals accepts only other
 * NamedKey instances and compares names through Intrinsics.areEqual.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class NamedKey {
    public final String name;

    public NamedKey(String str) {
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof NamedKey) {
            String str = ((NamedKey) obj).name;
            if (Intrinsics.areEqual(this.name, str)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return this.name;
    }
}
