/*
 * Predicate on ClipData whose test casts its argument and returns IntentSanitizer.Builder.q's
 * result, while and, negate and or pass this instance to PredicateUtils.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataPredicate implements Predicate {

    /**
     * A non-ClipData argument throws ClassCastException before q runs, while null passes the cast.
     */
    @Override
    public final boolean test(Object clipData) {
        return IntentSanitizer.Builder.q((ClipData) clipData);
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
