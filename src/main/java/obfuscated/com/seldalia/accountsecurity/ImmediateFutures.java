/*
 * Supplies an already-completed future for code paths that expect a ListenableFuture from a
 * surface processor step.
 */
package obfuscated.com.seldalia.accountsecurity;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.SurfaceProcessorInternal;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ImmediateFutures {
   /**
    * None of the processor or the two ints is read, so any values, null included, give the same
    * result: a completed future whose value is null.
    */
   public static ListenableFuture immediateNullFuture(SurfaceProcessorInternal processor, int firstValue, int secondValue) {
      return Futures.immediateFuture(null);
   }
}
