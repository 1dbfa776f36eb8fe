/*
 * Holds two predicates and answers test by handing both, with the value, to
 * PredicateUtils.testAnd; and, negate and or pass this instance to the matching PredicateUtils
 * builders, so any further combination wraps this object.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.core.util.Predicate;

public final class AndPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public AndPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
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

    @Override
    public final boolean test(Object value) {
        return PredicateUtils.testAnd(first, second, value);
    }
}
