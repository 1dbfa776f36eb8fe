/*
 * Wraps the ShortcutInfo.Builder constructor, creating a builder for the given context and
 * shortcut id.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public abstract class ShortcutInfoBuilders {
   public static ShortcutInfo.Builder newShortcutInfoBuilder(Context context, String id) {
      return new ShortcutInfo.Builder(context, id);
   }
}
