/*
 * Binds the email-edit screen's views: a text field and a button whose enabled state follows an
 * observable Boolean. Setting that observable through setNexEnabled or setVariable registers it as
 * local field 0, so its later changes come back through onFieldChange. Each of these paths ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and applies only the parts whose bits were set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditProfileEmailBindingImpl extends FragmentEditProfileEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the text field is looked up by resource id, at slot 2 of the three-slot bindings
        // array; slots 0 and 1 hold the root layout and the button, whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.et_email, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentEditProfileEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views by slot, which the private
        // constructor below casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observable Boolean that setNexEnabled registers through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[1]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
            );
        this.btnNext.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full rebind leaves only bit 0x2 set. Because
                // 0x2 also falls within the 0x3 mask, the next pass sets both the label and the
                // enabled state.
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
        boolean variableSet = true;
        // Only variable id 163 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (163 == variableId) {
            setNexEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNexEnabled(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> NexEnabled) {
        // Registration comes before storing the field, so a later change in the field calls
        // onFieldChange with local id 0.
        updateRegistration(0, NexEnabled);
        this.mNexEnabled = NexEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> NexEnabled, int fieldId) {
        // Only field id 0, the whole-object change an ObservableField reports when its value is
        // set, marks the enabled bit; other ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock means a change that arrives during
            // the pass sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // With a null field or a null value, safeUnbox yields false, so the button stays disabled.
        // For example, flags 0x2 from invalidateAll pass the 0x3 mask and disable the button until
        // the field holds true.
        java.lang.Boolean nexEnabled = false;
        androidx.databinding.ObservableField<java.lang.Boolean> NexEnabled = mNexEnabled;
        java.lang.Boolean nexEnabledGet = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (NexEnabled != null) {
                    // read NexEnabled.get()
                    nexEnabledGet = NexEnabled.get();
                }


                // read safeUnbox(NexEnabled.get())
                nexEnabled = androidx.databinding.ViewDataBinding.safeUnbox(nexEnabledGet);
        }
        // Only a full invalidate sets 0x2, so the localized label is not reapplied when just the
        // enabled bit 0x1 changes.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnNext, "confirm");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnNext.setEnabled(nexEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nexEnabled
        flag 1 (0x2L): null
    flag mapping end*/
}
