/*
 * Fills a received message row from one ConversationMessage: the text goes into tvMessage, the
 * date into tvMessageDate, and the user image is visible only when isFirstMessage is true.
 * setConversationMessage sets bit 0x1 of a mask guarded by the object's lock, and invalidateAll
 * replaces the mask with 0x2. executeBindings takes and clears the mask, then rewrites all three
 * views when either bit is set. The constructor maps the five views from the layout once and
 * starts a full pass.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.mobile.common.transaction.BR;
import al.com.bkt.mobile.common.transaction.R;
import al.com.bkt.mobile.common.transaction.ui.conversation.adapter.ConversationMessage;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReceiverMessageBindingImpl extends ItemReceiverMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new android.util.SparseIntArray();
        // cl_message is found by id and lands in slot 4, cast to the LinearLayout clMessage. The
        // image, message and date hold slots 1 to 3, and the root ConstraintLayout holds slot 0.
        sViewsWithIds.put(R.id.cl_message, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReceiverMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReceiverMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[1]
            , (com.vanniktech.emoji.EmojiTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags are cleared on the root and on the three views that take data; clMessage, found by
        // id, is left alone.
        this.ivUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage.setTag(null);
        this.tvMessageDate.setTag(null);
        this.setRootTag(root);
        // The first pass runs with no message, so the image starts INVISIBLE and both texts are
        // null until a message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops any pending 0x1, which does no harm because 0x2 alone
                // triggers a full redraw.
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
        // Any other id returns false. A value of another type under this id throws a
        // ClassCastException at the cast.
        if (BR.conversationMessage == variableId) {
            setConversationMessage((ConversationMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationMessage(@Nullable ConversationMessage ConversationMessage) {
        // The message is stored before the flag is set, so the pass that this call triggers reads
        // the new message.
        this.mConversationMessage = ConversationMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.conversationMessage);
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
            // Reading and clearing the mask under one lock means that a message set during a pass
            // sets 0x1 again and is drawn by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationMessage conversationMessage = mConversationMessage;
        java.lang.String conversationMessageDate = null;
        java.lang.String conversationMessageMessage = null;
        int conversationMessageFirstMessageViewVISIBLEViewINVISIBLE = 0;

        // Example: after invalidateAll and one setConversationMessage the mask is 0x2 | 0x1 = 0x3;
        // either bit alone is also enough.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean conversationMessageFirstMessage = false;

            // With no message, firstMessage stays false, so the image is hidden and null is sent
            // to both text views.
            if (conversationMessage != null) {
                conversationMessageDate = conversationMessage.getDate();
                conversationMessageMessage = conversationMessage.getMessage();
                conversationMessageFirstMessage = conversationMessage.isFirstMessage();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= conversationMessageFirstMessage ? 0x8L : 0x4L;
            }

            // only the first message of a group shows the user's picture
            conversationMessageFirstMessageViewVISIBLEViewINVISIBLE = conversationMessageFirstMessage ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE, unlike GONE, keeps the image's space in the layout while it is hidden.
            this.ivUser.setVisibility(conversationMessageFirstMessageViewVISIBLEViewINVISIBLE);
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, conversationMessageMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageDate, conversationMessageDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationMessage
        flag 1 (0x2L): null
        flag 2 (0x4L): firstMessage ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): firstMessage ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
