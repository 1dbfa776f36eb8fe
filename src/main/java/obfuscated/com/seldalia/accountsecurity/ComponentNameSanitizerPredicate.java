/*
 * A stateless predicate: test casts its argument to ComponentName and returns the result of
 * IntentSanitizer.Builder.j. The combinators delegate to PredicateUtils with this predicate as the
 * first one.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNameSanitizerPredicate implements Predicate {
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

    @Override
    public final boolean test(Object object) {
        // An argument of any other type fails the cast with ClassCastException.
        return IntentSanitizer.Builder.j((ComponentName)object);
    }
}
