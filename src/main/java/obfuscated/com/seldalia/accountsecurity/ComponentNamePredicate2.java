/*
 * A predicate that matches one fixed component name. test casts its argument to ComponentName and
 * compares it with the stored name using equals. and, negate and or each pass this predicate to
 * PredicateUtils.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentNamePredicate2 implements Predicate {
    public final ComponentName component;

    public ComponentNamePredicate2(ComponentName componentName) {
        this.component = componentName;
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
        // An argument that is not a ComponentName throws ClassCastException before equals runs; a
        // null stored name throws NullPointerException.
        return this.component.equals((ComponentName)object);
    }
}
