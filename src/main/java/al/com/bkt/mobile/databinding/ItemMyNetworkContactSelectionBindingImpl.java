/*
 * Binds a contact row to a MyNetworkContact. The contact's name and phone number fill two text
 * views, and its registered flag is passed to ViewKt.isVisible for the money-request icon. setData
 * stores the contact, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under the object's lock and writes all three
 * views when either bit is set. The checkbox and the phone-number icon are only located by id and
 * are never written here.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyNetworkContactSelectionBindingImpl extends ItemMyNetworkContactSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take the slots after the tagged views,
        // here 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_checkbox, 4);
        sViewsWithIds.put(R.id.iv_to_phone_number, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMyNetworkContactSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root layout at 0, the tagged name, phone and money-request
        // views at 1 to 3, and the two id-only views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyNetworkContactSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero declares no observed fields, so onFieldChange has nothing to react to and
        // always returns false.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.ivMoneyRequest.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags after mapBindings has used them to find these views.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass writes the views even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; that loses
                // nothing because 0x2 alone passes the 0x3 mask in executeBindings.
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
        // Only this id is handled, and any other id returns false so the caller can tell the
        // variable was not taken.
        if (71 == variableId) {
            setData((al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact Data) {
        this.mData = Data;
        synchronized(this) {
            // The new contact reaches the views only on the next executeBindings pass, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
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
            // Taking and clearing the flags under the lock means a setData that runs after this
            // point sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataPhoneNumber = null;
        al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.MyNetworkContact data = mData;
        java.lang.String dataName = null;
        boolean dataRegistered = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null contact the defaults stay in place: both texts are set to null and
                // isVisible receives false.
                if (data != null) {
                    // read data.registered
                    dataRegistered = data.getRegistered();
                    // read data.name
                    dataName = data.getName();
                    // read data.phoneNumber
                    dataPhoneNumber = data.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.ivMoneyRequest, dataRegistered);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, dataPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
