/*
 * Predicate over Uri values that wraps a UriMatcher. test casts its argument to Uri and passes it,
 * with the matcher, to UriMatcherCompat.a. Unlike the other predicates, and, negate and or use
 * PredicateUtils' default combinators.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class UriMatcherPredicate implements Predicate {
    public final UriMatcher matcher;

    public UriMatcherPredicate(UriMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateUtils.defaultAnd(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateUtils.defaultNegate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateUtils.defaultOr(this, predicate);
    }

    @Override
    public final boolean test(Object value) {
        // A non-Uri argument fails the cast with ClassCastException, while null passes the cast
        // unchanged.
        return UriMatcherCompat.a(matcher, (Uri) value);
    }
}
