/*
 * Static helpers that set tooltip text or a content description on a SupportMenuItem and return
 * the MenuItem that the item's own setter returns, which allows further calls on it.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemTextHelper {

    public static MenuItem applyTooltipText(SupportMenuItem supportMenuItem, CharSequence charSequence) {
        return supportMenuItem.setTooltipText_2(charSequence);
    }

    public static MenuItem applyContentDescription(SupportMenuItem supportMenuItem, CharSequence charSequence) {
        return supportMenuItem.setContentDescription_2(charSequence);
    }
}
