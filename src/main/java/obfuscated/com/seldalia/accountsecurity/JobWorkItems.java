/*
 * Wraps the JobWorkItem constructor, creating a work item that carries the given Intent.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.app.job.JobWorkItem;
import android.content.Intent;

public abstract class JobWorkItems {
   public static JobWorkItem newJobWorkItem(Intent intent) {
      return new JobWorkItem(intent);
   }
}
