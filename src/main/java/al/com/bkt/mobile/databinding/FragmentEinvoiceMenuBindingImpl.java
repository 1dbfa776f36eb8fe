/*
 * Sets up the menu binding: the constructor maps three tagged views, the GridLayout root and both
 * card buttons, clears their lookup tags and calls invalidateAll. The only dirty bit is the
 * constant-bindings bit. Each executeBindings pass after an invalidation therefore sets the
 * localized titles of the two buttons and does nothing else, and there is no variable or LiveData
 * to observe.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class FragmentEinvoiceMenuBindingImpl extends FragmentEinvoiceMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings needs no lookup
        // tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final GridLayout mboundView0;
    // numberOfLiveDataFields
    private static final int LIVE_DATA_FIELD_COUNT = 0;

    public FragmentEinvoiceMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two buttons at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEinvoiceMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, LIVE_DATA_FIELD_COUNT
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppCardButton) bindings[2]
            );
        this.btnScanToPay.setTag(null);
        this.btnScanToValidate.setTag(null);
        this.mboundView0 = (GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it keeps hasPendingBindings true until the
                // next executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so an invalidation during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Titles are set from localization keys, not literal text.
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnScanToPay, "scan_to_pay");
            al.com.bkt.mobile.uicomponents.AppCardButtonKt.setLocalizedTitleText(this.btnScanToValidate, "scan_to_validate");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constant bindings
    flag mapping end*/
}
