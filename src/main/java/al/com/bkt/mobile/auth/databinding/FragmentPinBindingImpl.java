/*
 * Binds the PIN-entry fragment layout by locating six views and giving three of them fixed
 * localized text keys; it has no bindable variables. The constructor maps the views, then calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the dirty mask under the lock and applies the texts when that bit is set. setVariable and
 * onFieldChange do nothing with their inputs because nothing observable is bound.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.auth.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPinBindingImpl extends FragmentPinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array:
     * et_pin to 4 and iv_toggle_pin to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_pin, 4);
        sViewsWithIds.put(R.id.iv_toggle_pin, 5);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings reports work until invalidateAll narrows the
     * mask to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array; the private constructor casts each
        // slot by index, so these slot numbers must agree with the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
                , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        // Tags are reset once the views are mapped; slots 4 and 5 were found by id and are not
        // touched here.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTogglePin.setTag(null);
        this.tvTopInfo.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit and schedules the first pass that applies the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so the id and value are ignored and the result is true for any
        // input.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear happens under the lock, so a rebind requested while bindings run sets
            // a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the three texts are reapplied only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                ExtensionKt.setLocalizedText(this.btnNext, "next");
                ExtensionKt.setLocalizedText(this.tvTogglePin, "show_pin");
                ExtensionKt.setLocalizedText(this.tvTopInfo, "enter_card_pin");
        }
    }
}
