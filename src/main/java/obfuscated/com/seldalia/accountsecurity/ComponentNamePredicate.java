/*
 * Holds one string as a predicate over component names. test passes the string and the tested
 * object to a static IntentSanitizer.Builder helper, and the combinators go through
 * PredicateUtils.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate  {
    public final String value;

    public ComponentNamePredicate(String str) {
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
        // The cast happens before the helper runs, so any non-null argument that is not a
        // ComponentName throws ClassCastException.
        return IntentSanitizer.Builder.c(this.value, (ComponentName) obj);
    }

}
