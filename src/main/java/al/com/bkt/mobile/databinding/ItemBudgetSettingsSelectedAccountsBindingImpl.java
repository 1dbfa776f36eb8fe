/*
 * Concrete binding that shows a SelectedAccountModel in a SelectedAccountView. setAccount sets
 * dirty bit 0x1 and invalidateAll sets 0x2; both request a rebind. executeBindings takes the bits
 * under the object lock and clears them. If either was set, it reads image URL, name, balance and
 * image resource id and passes them to SelectedAccountViewKt.setSelectedAccount in a single call.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBudgetSettingsSelectedAccountsBindingImpl extends ItemBudgetSettingsSelectedAccountsBinding  {

    /**
     * No included layouts and no extra id-mapped views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBudgetSettingsSelectedAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: slot 0, which is the root, is itself the SelectedAccountView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBudgetSettingsSelectedAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SelectedAccountView) bindings[0]
            );
        // Clears the binding tag once the view is found.
        this.selectedAccountView.setTag(null);
        setRootTag(root);
        // Forces an initial pass so the view is set up even before setAccount.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit, which does no harm because the 0x3 mask
                // tests both bits.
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
        // Only variable id 2 is handled; other ids return false.
        if (2 == variableId) {
            setAccount((SelectedAccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable SelectedAccountModel Account) {
        this.mAccount = Account;
        synchronized(this) {
            // OR keeps any pending 0x2 bit; a fresh binding goes from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the account object need a new setAccount call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit that setAccount sets during the
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer accountAccountImageResId = null;
        java.lang.String accountAccountBalance = null;
        java.lang.String accountAccountImageUrl = null;
        java.lang.String accountAccountName = null;
        SelectedAccountModel account = mAccount;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null account leaves all four values null.
                if (account != null) {
                    // read account.accountImageResId
                    accountAccountImageResId = account.getAccountImageResId();
                    // read account.accountBalance
                    accountAccountBalance = account.getAccountBalance();
                    // read account.accountImageUrl
                    accountAccountImageUrl = account.getAccountImageUrl();
                    // read account.accountName
                    accountAccountName = account.getAccountName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the four values together with a literal null in the fourth position.
            SelectedAccountViewKt.setSelectedAccount(this.selectedAccountView, accountAccountImageUrl, accountAccountName, accountAccountBalance, null, accountAccountImageResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
