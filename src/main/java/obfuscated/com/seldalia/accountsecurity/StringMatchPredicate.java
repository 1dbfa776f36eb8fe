/*
 * Matches a stored string exactly, as a predicate whose combinators defer to PredicateUtils with
 * this instance first.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.core.util.Predicate;

public final class StringMatchPredicate implements Predicate  {
    public final String value;

    public StringMatchPredicate(String str) {
        this.value = str;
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
        // A null argument gives false, and a non-String argument throws ClassCastException. A null
        // stored value throws NullPointerException on any call.
        return this.value.equals((String) obj);
    }

}
