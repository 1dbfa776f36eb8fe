/*
 * Combines a class with a delegate predicate into one predicate. test passes the class, the
 * delegate and the tested object to a static IntentSanitizer.Builder helper. and, negate and or
 * defer to PredicateUtils, with this instance as the first operand.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClassPredicate implements Predicate  {
    public final Class type;
    public final Predicate delegate;

    public ClassPredicate(Class cls, Predicate predicate) {
        this.type = cls;
        this.delegate = predicate;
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
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.e(this.type, this.delegate, obj);
    }

}
