/*
 * Returns a new WindowInsets.Builder on each call, with no inset values set yet.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilders2 {
   public static WindowInsets.Builder createWindowInsetsBuilder() {
      return new WindowInsets.Builder();
   }
}
