/*
 * Predicate that holds two other predicates: test passes both of them and the tested value to
 * PredicateUtils.testOr. The and, negate and or methods pass this object to the matching
 * PredicateUtils method.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
   public final Predicate first;
   public final Predicate second;

   public CombinedPredicate(Predicate one, Predicate two) {
      this.first = one;
      this.second = two;
   }

   @Override
   public final boolean test(Object obj) {
      // The operand order is first, then second, then the value, and the combining logic lives in
      // testOr rather than here.
      return PredicateUtils.testOr(this.first, this.second, obj);
   }

   @Override
   public Predicate and(Predicate other) {
      return PredicateUtils.and(this, other);
   }

   @Override
   public Predicate negate() {
      return PredicateUtils.negate(this);
   }

   @Override
   public Predicate or(Predicate other) {
      return PredicateUtils.or(this, other);
   }
}
