/*
 * Static helpers that build and evaluate androidx Predicate combinations; PredicateWrapper routes
 * its and, or, negate and test calls back through here.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.core.util.Predicate;

import java.util.Objects;

/**
 * Utility class for {@link Predicate} util methods.
 */
public abstract class PredicateUtils {

    /**
     * Calls equals on the first argument, so a null o1 throws NullPointerException, while a null
     * o2 just yields o1.equals(null).
     */
    public static boolean objectsEqual(Object o1, Object o2) {
        return o1.equals(o2);
    }

    public static boolean isNull(Object o) {
        return Objects.isNull(o);
    }

    public static Predicate negatePredicate(Predicate p) {
        Objects.requireNonNull(p);
        return p.negate();
    }

    /**
     * Only b is null-checked, so a null second predicate fails here rather than later when tested;
     * a is passed on unchecked.
     */
    public static Predicate and(Predicate a, Predicate b) {
        Objects.requireNonNull(b);
        return new AndPredicate(a, b);
    }

    public static Predicate or(Predicate a, Predicate b) {
        Objects.requireNonNull(b);
        return new CombinedPredicate(a, b);
    }

    /**
     * Short-circuits like ||: b is tested only when a rejects o; testAnd below likewise skips b
     * when a rejects o.
     */
    public static boolean testOr(Predicate a, Predicate b, Object o) {
        return a.test(o) || b.test(o);
    }

    public static boolean testAnd(Predicate a, Predicate b, Object o) {
        return a.test(o) && b.test(o);
    }

    public static Predicate isEqualTo(Object object) {
        return (object == null) ? new IsNullPredicate() : new ObjectEqualsPredicate(object);
    }

    public static Predicate negate(Predicate predicate) {
        return new PredicateWrapper(predicate);
    }

    public static boolean testNegated(Predicate predicate, Object t) {
        return !predicate.test(t);
    }
}
