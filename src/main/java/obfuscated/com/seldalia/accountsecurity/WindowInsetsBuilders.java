/*
 * Creates a WindowInsets.Builder that starts from the values of the given insets.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {
    public static WindowInsets.Builder createBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
}
