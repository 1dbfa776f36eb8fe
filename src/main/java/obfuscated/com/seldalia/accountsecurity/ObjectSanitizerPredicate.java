/*
 * A stateless predicate whose test passes its argument, uncast, to IntentSanitizer.Builder.i and
 * returns that answer. and, negate and or delegate to PredicateUtils with this predicate first.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectSanitizerPredicate implements Predicate {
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
        // No cast happens here, so an object of any type, null included, reaches the call
        // unchanged.
        return IntentSanitizer.Builder.i(object);
    }
}
