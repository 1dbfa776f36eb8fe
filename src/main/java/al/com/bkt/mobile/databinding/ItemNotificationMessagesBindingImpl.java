/*
 * Implements the notification row binding: it records changed inputs in a dirty-flag word and, on
 * the next binding pass, copies a Notification's date, description and English title into the
 * three text views. The constructor maps the inflated views into a five-slot array, clears their
 * binding tags and calls invalidateAll, so a first pass is scheduled. setItem and setVariable
 * raise bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears the flags before
 * it reads the item.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemNotificationMessagesBindingImpl extends ItemNotificationMessagesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator has no binding expression, so it is found by id and put into slot 4. Views
        // that the layout marks with binding tags fill slots 0 to 3.
        sViewsWithIds.put(R.id.separator, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationMessagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the ConstraintLayout root at 0, the title, description and date
        // views at 1 to 3, and the separator at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNotificationMessagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings read frees the views' tags. setRootTag then stores
        // this binding on the root so that bind can find it again.
        this.mboundView0.setTag(null);
        this.tvNotificationMessageDate.setTag(null);
        this.tvNotificationMessageDesc.setTag(null);
        this.tvNotificationMessageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, which also drops the all-ones
                // start value. 0x2 alone still passes the 0x3 test in executeBindings, so all
                // three texts are rewritten.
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
        // 137 is the variable id that setItem notifies. For any other id nothing is stored and
        // false is returned.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.data.model.notifications.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.data.model.notifications.Notification Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing 0x1 keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as setItem means flags raised while the views
        // are being written are kept for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        al.com.bkt.mobile.data.model.notifications.Notification item = mItem;
        java.lang.String itemTitleEnglish = null;
        java.lang.String itemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, and each text view is given null.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.titleEnglish
                    itemTitleEnglish = item.getTitleEnglish();
                }
        }
        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero. All three texts
        // are then rewritten even if only one field differs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationMessageDate, itemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationMessageDesc, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationMessageTitle, itemTitleEnglish);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
