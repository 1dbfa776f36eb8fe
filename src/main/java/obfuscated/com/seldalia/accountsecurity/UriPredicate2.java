/*
 * Predicate on Uri whose test casts its argument and returns IntentSanitizer.Builder.m's result,
 * while and, negate and or pass this instance to PredicateUtils.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate2 implements Predicate {

    /**
     * A non-Uri argument throws ClassCastException before m runs, while null passes the cast.
     */
    @Override
    public final boolean test(Object uri) {
        return IntentSanitizer.Builder.m((Uri) uri);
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
}
