/*
 * Binds an action string to a static check so that a Uri can be tested against that action through
 * the Predicate interface. The combinators delegate to PredicateUtils.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ActionUriPredicate implements Predicate {
    /**
     * Set once in the constructor and passed unchanged to every test call, so one instance always
     * checks against the same action.
     */
    public final String action;

    public ActionUriPredicate(String action) {
        this.action = action;
    }

    @Override
    public final boolean test(Object obj) {
        // A non-Uri argument throws ClassCastException here, before the check runs.
        Uri uri = (Uri) obj;
        return IntentSanitizer.Builder.h(this.action, uri);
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
