/*
 * Negates the wrapped predicate: test returns the opposite of its answer, and and, or and negate
 * build new combinations around this wrapper.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {

    public final Predicate predicate;

    public PredicateWrapper(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateUtils.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        // Wraps this wrapper again rather than returning the inner predicate, so a double negation
        // nests two wrappers: inner true gives false, then true.
        return PredicateUtils.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateUtils.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return PredicateUtils.testNegated(this.predicate, obj);
    }
}
