/*
 * Fills the no-account screen with fixed localized texts: two button labels and the illustration's
 * title and description. A single dirty bit, 0x1, drives executeBindings, which applies all texts
 * at once and clears the bit. In this class only invalidateAll sets that bit, and the constructor
 * calls it.
 */
package al.com.bkt.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentNoAccountBindingImpl extends FragmentNoAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ScrollView mboundView0;

    public FragmentNoAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Maps four views: the scroll view root at index 0, the illustration at 1 and the two
        // buttons at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNoAccountBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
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
        // The layout has no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark the binding dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a later invalidateAll gets a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnCreateNewAccount, "no_account_create_button");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnReturnPayments, "return_to_payments_and_transfers");
            // One call sets both texts, with the title key first and the description key second.
            al.com.bkt.mobile.uicomponents.IllustrationViewKt.setLocalizedTexts(this.ivSuccess, "no_account_title", "no_account_description");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
