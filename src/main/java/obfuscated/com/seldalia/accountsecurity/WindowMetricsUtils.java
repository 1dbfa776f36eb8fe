/*
 * Static access to the Jetpack window library's shared WindowMetricsCalculator: fetch it, install
 * a decorator, or reset it. Each call changes or reads process-wide state, so an override stays in
 * effect for later getWindowMetricsCalculator calls until reset is called.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

public abstract class WindowMetricsUtils {
   public static void resetWindowMetricsCalculator() {
      // Drops any decorator installed through overrideDecorator, so later lookups get the
      // undecorated calculator again.
      WindowMetricsCalculator.Companion.reset();
   }

   public static WindowMetricsCalculator getWindowMetricsCalculator() {
      // The returned calculator passes through the currently installed decorator, so its result
      // depends on whether an override is active.
      return WindowMetricsCalculator.Companion.getOrCreate();
   }

   /**
    * The decorator replaces any earlier one rather than stacking on top of it.
    */
   public static void overrideDecorator(WindowMetricsCalculatorDecorator decorator) {
      WindowMetricsCalculator.Companion.overrideDecorator(decorator);
   }
}
