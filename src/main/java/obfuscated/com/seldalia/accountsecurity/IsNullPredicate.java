/*
 * Predicate with no fields whose test delegates to PredicateUtils.isNull. The and, negate and or
 * methods wrap this instance through PredicateUtils, so one instance can serve every caller.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.core.util.Predicate;

/**
 * Matches null values only.
 */
public final class IsNullPredicate implements Predicate {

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
    public final boolean test(Object value) {
        return PredicateUtils.isNull(value);
    }
}
