/*
 * A predicate keyed by a kind number. Its test casts the argument to ProtoEvent, so a non-null
 * object of another type fails with ClassCastException, and it reads the logger level before
 * answering.
 */
package app.billing;

import app.task.ProtoEvent;

import java.util.function.Predicate;

public final class DiscardPredicate implements Predicate {
    public final int kind;

    public DiscardPredicate(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Both variants reject every event.
        switch (this.kind) {
            // Kind 0 takes this branch, and every other kind falls to default.
            case 0: {
                ProtoEvent event = (ProtoEvent) obj;
                int logLevel = BillingLogger.level;
                return false;
            }
            default: {
                ProtoEvent event = (ProtoEvent) obj;
                int logLevel = BillingLogger.level;
                return false;
            }
        }
    }
}
