/*
 * Static pass-throughs that hand a Runnable or Callable to a Guava ListeningExecutorService and
 * return its Future unchanged.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public abstract class ExecutorSubmitHelper {
   public static Future submitRunnable(ListeningExecutorService executorService, Runnable runnable) {
      return executorService.submit(runnable);
   }

   /**
    * The returned Future yields the given result object once the runnable completes normally.
    */
   public static Future submitRunnableWithResult(ListeningExecutorService executorService, Runnable runnable, Object result) {
      return executorService.submit(runnable, result);
   }

   public static Future submitCallable(ListeningExecutorService executorService, Callable callable) {
      return executorService.submit(callable);
   }
}
