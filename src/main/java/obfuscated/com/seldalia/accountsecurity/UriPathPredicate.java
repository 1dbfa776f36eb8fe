/*
 * Holds one string as a predicate over URIs. test passes the string and the tested URI to a static
 * IntentSanitizer.Builder helper, and the combinators defer to PredicateUtils.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPathPredicate implements Predicate  {
    public final String value;

    public UriPathPredicate(String str) {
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
        // The cast runs first, so any non-null argument that is not a Uri throws
        // ClassCastException before the helper is reached.
        return IntentSanitizer.Builder.g(this.value, (Uri) obj);
    }

}
