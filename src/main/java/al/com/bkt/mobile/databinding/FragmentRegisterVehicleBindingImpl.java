/*
 * Implements the vehicle registration binding: it finds the eight views by slot index, applies
 * localized labels on a full refresh, and keeps the register button's enabled state in step with
 * an ObservableField<Boolean>. Pending work is a bitmask, mDirtyFlags, in which 0x1 marks the
 * observable as changed and 0x2 marks a full refresh. setNextEnabled, onFieldChange and
 * invalidateAll set bits under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and runs only the matching blocks.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRegisterVehicleBindingImpl extends FragmentRegisterVehicleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; et_plate_number is put in slot 7 so
     * mapBindings can place it there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_plate_number, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentRegisterVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 8 slots; slot 0 holds the root NestedScrollView and the
        // other slots are passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for nextEnabled, and that same index
        // is used in setNextEnabled and onFieldChange.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[4]
            , (al.com.bkt.mobile.uicomponents.BoxedCharEditText) bindings[7]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views; etPlateNumber is skipped
        // because it was found through its id.
        this.btnRegister.setTag(null);
        this.etChassisNumber.setTag(null);
        this.etMark.setTag(null);
        this.etNameSurname.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.rbVehicleType.setTag(null);
        this.tvPlateNumber.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass applies both the labels and the button
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which drops any earlier bits; 0x2 already
                // falls inside the 0x3 mask, so the button state is refreshed as well.
                mDirtyFlags = 0x2L;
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
        // Any id other than 164 returns false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 164: id of the nextEnabled variable
        if (164 == variableId) {
            setNextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextEnabled(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> NextEnabled) {
        // Moves the change listener from the old observable to the new one under local id 0; with
        // null it only unregisters. Later set() calls on the field then reach onFieldChange.
        updateRegistration(0, NextEnabled);
        this.mNextEnabled = NextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so every other id falls through and returns false.
                return markNextEnabledDirty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean markNextEnabledDirty(androidx.databinding.ObservableField<java.lang.Boolean> NextEnabled, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> nextEnabled = mNextEnabled;
        java.lang.Boolean nextEnabledGet = null;
        boolean nextEnabledUnboxed = false;

        // Example: calling set(true) on the field goes through onFieldChange and gives dirtyFlags
        // 0x1; this block reads true, and the label block below is skipped because 0x2 is clear.
        if ((dirtyFlags & 0x3L) != 0) {

                if (nextEnabled != null) {
                    // read nextEnabled.get()
                    nextEnabledGet = nextEnabled.get();
                }


                // read safeUnbox(nextEnabled.get())
                nextEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(nextEnabledGet);
        }
        // Labels are applied only on a full refresh; the string keys are passed as literals to the
        // localization helpers.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnRegister, "register");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedBottomInfoText(this.etChassisNumber, "symbols");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etChassisNumber, "chasis_number");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etMark, "mark");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etNameSurname, "name_surname");
            al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupViewKt.localizedTitleText(this.rbVehicleType, "vehicle_type");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPlateNumber, "plate_number");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnRegister.setEnabled(nextEnabledUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
