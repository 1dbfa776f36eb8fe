/*
 * Predicate bound to one value fixed at construction. test compares that stored value with its
 * argument through PredicateUtils.objectsEqual, with the stored value first, and the combinators
 * wrap this instance via PredicateUtils.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.core.util.Predicate;

public final class ObjectEqualsPredicate implements Predicate {
    public final Object value;

    public ObjectEqualsPredicate(Object value) {
        this.value = value;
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
        // this.value is needed here because the parameter shadows the field of the same name.
        return PredicateUtils.objectsEqual(this.value, value);
    }
}
