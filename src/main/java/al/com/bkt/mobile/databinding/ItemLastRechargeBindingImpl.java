/*
 * Binds the item_last_recharge views: it fills the base fields from the mapped view array, takes
 * ownership of the included date binding, and keeps a two-bit dirty mask that decides what
 * executeBindings refreshes. Bit 0x2, set by invalidateAll, triggers the localized "show more
 * payments" text. Bit 0x1 is raised when the included binding reports a change. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and each executeBindings pass are all forwarded to the
 * included binding, so the two stay in step.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.BR;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppRepeatableButton;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemLastRechargeBindingImpl extends ItemLastRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 holds one include: tag item_recharge_date goes into bindings slot 2,
        // and the size 4 matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"item_recharge_date"},
            new int[] {2},
            new int[] {R.layout.item_recharge_date});
        sViewsWithIds = new SparseIntArray();
        // The button has an id but no binding expression, so it is found by id and placed in slot
        // 3.
        sViewsWithIds.put(R.id.apb_recharge_person, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLastRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 4-slot array: 0 is the root, 1 the text view, 2
        // the included binding, and 3 the id-only button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLastRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included date binding is observed as field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (AppRepeatableButton) bindings[3]
            , (ItemRechargeDateBinding) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the included binding as contained by this one, so it is rebound as part of this
        // binding's pass.
        setContainedBinding(this.rechargeDateView);
        this.tvShowMorePayments.setTag(null);
        setRootTag(root);
        // Sets the starting dirty bits so that the first pass applies the localized text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and the include's own invalidateAll below marks its
                // side dirty.
                mDirtyFlags = 0x2L;
        }
        rechargeDateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending for this binding too.
        if (rechargeDateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner.
        rechargeDateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRechargeDateViewChanged((ItemRechargeDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRechargeDateViewChanged(ItemRechargeDateBinding RechargeDateView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // BR._all means any property of the include changed. Setting bit 0x1
                        // schedules a pass that rebinds the include.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so flags raised while binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is set only on full invalidation. A change from the include alone gives 0x1 &
        // 0x2 = 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvShowMorePayments, "mobile_recharges_show_more_payments");
        }
        // Always runs, so the include applies its own pending bindings in the same pass.
        executeBindingsOn(rechargeDateView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rechargeDateView
        flag 1 (0x2L): android.databinding.multiBinding
    flag mapping end*/
}
