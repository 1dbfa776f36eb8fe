/*
 * Links a group of text fields so the soft keyboard hides only once focus has left all of them. It
 * also focuses the first field and shows the keyboard after a 100 ms delay.
 */
package obfuscated.com.seldalia.accountsecurity;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public abstract class EditTextFocus {
    public static void attachKeyboardFocus(EditText... eT) {
        // With no fields there is no eT[0] to focus, so returning early avoids an index error.
        if (eT.length == 0) {
            return;
        }

        // Hides the keyboard only once none of the given fields holds focus
        View.OnFocusChangeListener onFocusChangeListener = (editText, hasFocus) -> {
            for (EditText eT1 : eT) {
                if (eT1.hasFocus()) {
                    return;
                }
            }
            ViewUtils.hideKeyboard(editText, false);
        };

        for (EditText eT1 : eT) {
            eT1.setOnFocusChangeListener(onFocusChangeListener);
        }

        // Posting on the first field's own view runs the focus request about 100 ms later on its
        // message queue.
        eT[0].postDelayed(() -> {
            ViewUtils.requestFocusAndShowKeyboard(eT[0], false);
        }, 100L);
    }
}
