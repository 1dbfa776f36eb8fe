/*
 * Binds a ScrollView-rooted layout: it observes one ObservableBoolean and copies its value into
 * the next button's enabled state, and on a full rebind it sets localized texts on the button,
 * info and title views. Changes are tracked through mDirtyFlags. The setter and the change
 * callback set bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes a snapshot of the
 * flags and clears them under the lock, then applies only the work whose bits were set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInsuranceMissingInfoBindingImpl extends FragmentInsuranceMissingInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression fill array slots 4 and 5; slots 0 to 3 come from
        // the binding tags on the bound views.
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ll_input_container, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentInsuranceMissingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 6 views, and the casts in the next constructor
        // depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceMissingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observable that setButtonEnabled registers.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This queues the first pass as a full rebind, so the texts and the enabled state are set
        // once before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops bit 0x1. That is harmless, because
                // executeBindings tests 0x3 and so still re-reads buttonEnabled on a full rebind.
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
        if (al.com.bkt.mobile.BR.buttonEnabled == variableId) {
            setButtonEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonEnabled(@Nullable androidx.databinding.ObservableBoolean ButtonEnabled) {
        // Moves the change listener from the previous observable to this one, so a later set()
        // reaches onFieldChange with local id 0; passing null only unregisters.
        updateRegistration(0, ButtonEnabled);
        this.mButtonEnabled = ButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(al.com.bkt.mobile.BR.buttonEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onButtonEnabledChanged(androidx.databinding.ObservableBoolean ButtonEnabled, int fieldId) {
        // Only a whole-object notification counts, which is how ObservableBoolean reports set().
        // Returning true makes the base class schedule executeBindings.
        if (fieldId == al.com.bkt.mobile.BR._all) {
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
        // Flags raised while views are updating land in the now-cleared field, so they schedule a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean buttonEnabled = mButtonEnabled;
        // A null observable leaves this false, so the button is disabled.
        boolean buttonEnabledGet = false;

        // Either bit triggers this. For example, flags 0x1 update only the enabled state, while
        // 0x2 also reapplies the three texts below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (buttonEnabled != null) {
                    // read ButtonEnabled.get()
                    buttonEnabledGet = buttonEnabled.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnNext.setEnabled(buttonEnabledGet);
        }
        // The text keys are constants, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            ExtensionKt.setLocalizedText(this.btnNext, "confirm");
            ExtensionKt.setLocalizedText(this.tvInfo, "missing_information_description");
            ExtensionKt.setLocalizedText(this.tvTitle, "missing_information");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonEnabled
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
