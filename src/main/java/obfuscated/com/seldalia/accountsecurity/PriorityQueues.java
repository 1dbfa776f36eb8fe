/*
 * Creates an empty PriorityQueue ordered by the given comparator, or by natural ordering when the
 * comparator is null.
 */
package obfuscated.com.seldalia.accountsecurity;

import java.util.Comparator;
import java.util.PriorityQueue;

public abstract class PriorityQueues {
   public static PriorityQueue newPriorityQueue(Comparator comparator) {
      return new PriorityQueue(comparator);
   }
}
