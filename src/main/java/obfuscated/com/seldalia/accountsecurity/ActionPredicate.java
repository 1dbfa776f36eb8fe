/*
 * Turns a static string check into a Predicate. test casts its argument to String and delegates to
 * that check, while and, negate and or build combined predicates through PredicateUtils.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ActionPredicate implements Predicate {
    public ActionPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        // A non-String argument throws ClassCastException at the cast, before the check runs.
        return IntentSanitizer.Builder.p((String) obj);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }
}
