/*
 * Tests a Uri with a static check and exposes it as a Predicate. test casts its argument to Uri,
 * and the combinators build composite predicates through PredicateUtils.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    public UriPredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        Uri uri = (Uri) obj;
        // A non-Uri argument throws ClassCastException at the cast above, before this check runs.
        return IntentSanitizer.Builder.l(uri);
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
