/*
 * Predicate on ComponentName whose test casts its argument and returns IntentSanitizer.Builder.a's
 * result, while and, negate and or pass this instance to PredicateUtils.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate3 implements Predicate {

    /**
     * A non-ComponentName argument throws ClassCastException before a runs, while null passes the
     * cast.
     */
    @Override
    public final boolean test(Object componentName) {
        return IntentSanitizer.Builder.a((ComponentName) componentName);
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
