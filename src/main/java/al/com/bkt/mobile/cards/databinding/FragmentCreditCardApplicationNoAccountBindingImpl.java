/*
 * Binds the no-account screen, which has no variables or observed data: its only work is to put
 * localized texts on two buttons and the illustration. invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings takes and clears the bits under a lock, then applies the texts when
 * that bit was set.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.localization.ExtensionKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCreditCardApplicationNoAccountBindingImpl extends FragmentCreditCardApplicationNoAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings fills 4 slots: the ScrollView root at 0, the illustration at 1 and the two
     * buttons at 2 and 3.
     */
    public FragmentCreditCardApplicationNoAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardApplicationNoAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to route.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[2]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[3]
            , (al.com.bkt.mobile.uicomponents.IllustrationView) bindings[1]
            );
        this.btnCreateNewAccount.setTag(null);
        this.btnReturnPayments.setTag(null);
        this.ivSuccess.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // The root is linked before the first bind is scheduled, and that bind sets the texts.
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

    /**
     * No variables exist, so any id is reported as set and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // With a single bit, the texts are reapplied only after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            ExtensionKt.setLocalizedText(this.btnCreateNewAccount, "no_account_create_button");
            ExtensionKt.setLocalizedText(this.btnReturnPayments, "return_to_payments_and_transfers");
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setLocalizedTexts(this.ivSuccess, "no_account_title", "no_account_description");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
