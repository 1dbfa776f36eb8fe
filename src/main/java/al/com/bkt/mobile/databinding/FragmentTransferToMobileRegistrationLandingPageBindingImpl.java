/*
 * Concrete binding for the registration landing page. It maps the inflated tree into the parent's
 * view fields. On its one kind of rebind it writes fixed localization keys to the register button,
 * the three action buttons and the description. Nothing is observed and no variables are held. The
 * single dirty bit is set by invalidateAll, which the constructor calls, and cleared by
 * executeBindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentTransferToMobileRegistrationLandingPageBindingImpl extends FragmentTransferToMobileRegistrationLandingPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The illustration and the button container have ids but no
        // expressions, so they take slots 6 and 7, after the root and bound views in slots 0 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_success, 6);
        sViewsWithIds.put(R.id.ll_action_button_container, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTransferToMobileRegistrationLandingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root scroll view at 0, the bound views at 1 to 5, and the id-only views
        // at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTransferToMobileRegistrationLandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[2]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[1]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[3]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tags that mapBindings matched on. The id-only views in slots 6 and 7 are left
        // as they are.
        this.appBtnRegister.setTag(null);
        this.btnReceieveMoney.setTag(null);
        this.btnSendMoney.setTag(null);
        this.btnSplitBill.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so every call falls through and reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so these keys are written on the first pass and
        // again after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.appBtnRegister, "register");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnReceieveMoney, "receive_money");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnSendMoney, "send_money");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnSplitBill, "split_a_bill_to_collect_money");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtDescription, "register_your_phone_number_to_start");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): null
    flag mapping end*/
}
