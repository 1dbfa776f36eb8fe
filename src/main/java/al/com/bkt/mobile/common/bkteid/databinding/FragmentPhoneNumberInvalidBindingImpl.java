/*
 * Implements the phone-number-invalid binding, whose only bound work is setting localized text on
 * both buttons. Construction maps the four views, clears their lookup tags and calls
 * invalidateAll, which sets bit 0x1 and schedules a rebind. executeBindings then takes and clears
 * the mask under the lock and, when 0x1 was set, applies the cancel and retry texts. Nothing else
 * sets that bit, so the texts are refreshed only after an invalidation.
 */
package al.com.bkt.mobile.common.bkteid.databinding;

import al.com.bkt.mobile.common.bkteid.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPhoneNumberInvalidBindingImpl extends FragmentPhoneNumberInvalidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mobile_no_invalid, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentPhoneNumberInvalidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the ScrollView root, slots 1 and 2 hold the buttons found by their binding
        // tags, and slot 3 holds the illustration found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneNumberInvalidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, since they are no longer
        // needed after mapping.
        this.btnCancel.setTag(null);
        this.btnRetry.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here, so nothing is stored and every variableId reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The keys are constants, so the texts are applied only when invalidateAll has set 0x1.
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnCancel, ("cancel"));
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnRetry, ("retry"));
        }
    }
}
