/*
 * A predicate that holds one string. Its test casts the argument to Uri, passes the string and the
 * Uri to IntentSanitizer.Builder.d, and returns that answer. and, negate and or delegate to
 * PredicateUtils.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriSanitizerPredicate implements Predicate {
    /**
     * Set once in the constructor and passed as the first argument on every test call.
     */
    public final String value;

    public UriSanitizerPredicate(String string) {
        this.value = string;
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
    public final boolean test(Object object) {
        // An argument that is not a Uri fails the cast with ClassCastException.
        return IntentSanitizer.Builder.d(this.value, (Uri)object);
    }
}
