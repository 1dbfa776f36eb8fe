/*
 * Concrete binding for the claim message item. It maps the inflated views into an array, hands
 * them to the abstract parent, and renders the bound Communication into three text views.
 * setMessage and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then reads the message's bank flag, text and
 * feedback entity. The bank flag picks the localization key "department" or "customer" for the
 * sender view, so a null message binds null text and entity with the key "customer".
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class ItemCustomerClaimMessageBindingImpl extends ItemCustomerClaimMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices point into the bindings array built by mapBindings. Indices 4 to 6 are found by
        // id, while 0 to 3 are the root and the three text views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MaterialTextView tvContent;

    public ItemCustomerClaimMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 covers every index from 0 to 6 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCustomerClaimMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags these views carried while being mapped, now that they are held in
        // fields.
        this.rootLayout.setTag(null);
        this.tvContent = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvFrom.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings writes the views even if setMessage is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes the 0x3 mask in executeBindings,
                // so every view is rewritten.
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
        // 153 is the same id setMessage passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (153 == variableId) {
            // A value that is not a Communication throws ClassCastException at this cast.
            setMessage((al.com.bkt.mobile.data.model.customerclaims.Communication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable al.com.bkt.mobile.data.model.customerclaims.Communication Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Uses the same lock that executeBindings holds while reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        // The views change only when the requested rebind runs executeBindings, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together, so a setMessage arriving mid-bind sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageBank = false;
        java.lang.String messageText = null;
        al.com.bkt.mobile.data.model.customerclaims.Communication message = mMessage;
        java.lang.String messageFeedbackEntity = null;
        java.lang.String MessageBankDepartmentCustomer = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the values stay at their defaults: bank false, text null,
                // entity null.
                if (message != null) {
                    // read message.bank
                    messageBank = message.getBank();
                    // read message.text
                    messageText = message.getText();
                    // read message.feedbackEntity
                    messageFeedbackEntity = message.getFeedbackEntity();
                }
            // Records in the local copy which branch of message.bank applies: 0x8 for true, 0x4
            // for false.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageBank) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // localization key for the sender
                MessageBankDepartmentCustomer = messageBank ? "department" : "customer";
        }
        // Runs for either the message bit or the initial bit. For example, after invalidateAll the
        // flags are 0x2, 0x2 & 0x3 is nonzero, and all three views are set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, messageText);
            // tvFrom receives the chosen key through the localization extension rather than plain
            // setText.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, MessageBankDepartmentCustomer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageFeedbackEntity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): !message.bank
        flag 3 (0x8L): message.bank
    flag mapping end*/
}
