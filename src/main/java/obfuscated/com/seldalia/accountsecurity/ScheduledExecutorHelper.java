/*
 * Static pass-throughs that schedule work on a Guava ListeningScheduledExecutorService and return
 * its ScheduledFuture unchanged.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class ScheduledExecutorHelper {
   /**
    * Runs the command once, after the delay, in the given unit.
    */
   public static ScheduledFuture scheduleRunnable(ListeningScheduledExecutorService executorService, Runnable command, long delay, TimeUnit unit) {
      return executorService.schedule(command, delay, unit);
   }

   public static ScheduledFuture scheduleCallable(ListeningScheduledExecutorService executorService, Callable callable, long delay, TimeUnit unit) {
      return executorService.schedule(callable, delay, unit);
   }

   /**
    * Runs are planned at initialDelay, initialDelay plus period, and so on. With a period of 5
    * seconds and a run that takes 7, the next run starts late rather than overlapping the first.
    */
   public static ScheduledFuture scheduleAtFixedRate(ListeningScheduledExecutorService executorService, Runnable command, long initialDelay, long period, TimeUnit unit) {
      return executorService.scheduleAtFixedRate(command, initialDelay, period, unit);
   }

   /**
    * The delay counts from the end of one run to the start of the next. With a delay of 5 seconds,
    * a 7-second run is followed by the next start 12 seconds after the previous start.
    */
   public static ScheduledFuture scheduleWithFixedDelay(ListeningScheduledExecutorService executorService, Runnable command, long initialDelay, long delay, TimeUnit unit) {
      return executorService.scheduleWithFixedDelay(command, initialDelay, delay, unit);
   }
}
