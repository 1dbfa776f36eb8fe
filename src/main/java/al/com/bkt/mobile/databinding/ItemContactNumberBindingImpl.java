/*
 * Implements the contact row binding: setContact stores the contact, sets a dirty bit and requests
 * a rebind, and executeBindings copies the contact's name and phone number into the two text
 * views. The radio button and image carry no binding expressions here; they are only located so
 * the base class can expose them. Flag bits are read and cleared under the object lock.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact;
import al.com.bkt.mobile.uicomponents.AppRadioButton;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemContactNumberBindingImpl extends ItemContactNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The radio button and image are found by id and placed at indices 3 and 4, after the root
        // at 0 and the two text views at 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_radio, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the contact changed and 0x2 a full rebind; mask 0x3 in executeBindings treats
     * both the same way.
     */
    private long mDirtyFlags = -1L;

    public ItemContactNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemContactNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppRadioButton) bindings[3]
                , (ImageView) bindings[4]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root and the two text views have their tags cleared; the views found by id keep
        // theirs.
        this.rootLayout.setTag(null);
        this.txtContactName.setTag(null);
        this.txtContactNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the stored contact unchanged.
        if (52 == variableId) {
            setContact((PhoneContact) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContact(@Nullable PhoneContact Contact) {
        this.mContact = Contact;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneContact contact = mContact;
        java.lang.String contactName = null;
        java.lang.String contactPhoneNumber = null;

        // Whether the contact changed (0x1) or everything was invalidated (0x2), both texts are
        // rewritten; a null contact sets both to null, emptying the row.
        if ((dirtyFlags & 0x3L) != 0) {

            if (contact != null) {
                // read contact.name
                contactName = contact.getName();
                // read contact.phoneNumber
                contactPhoneNumber = contact.getPhoneNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtContactName, contactName);
            TextViewBindingAdapter.setText(this.txtContactNumber, contactPhoneNumber);
        }
    }

}
