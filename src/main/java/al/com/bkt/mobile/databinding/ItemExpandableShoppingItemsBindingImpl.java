/*
 * Builds the shopping-item binding and keeps its three text views in step with the current item.
 * The constructor maps the root and text views, clears their tags and calls invalidateAll. That
 * call schedules a first pass that runs with no item yet. setItem and setVariable store the item,
 * set a dirty bit and request a rebind. executeBindings then reads the item's action, amount and
 * description into the views. It hides the description unless it has text.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.extensions.ViewKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemExpandableShoppingItemsBindingImpl extends ItemExpandableShoppingItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by resource id; mapBindings places each one by its binding index
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemExpandableShoppingItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExpandableShoppingItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from parameter order: txtAmount comes from bindings[3] and
        // txtDescription from bindings[2], so swapping these casts would show the amount in the
        // description view.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags after mapBindings has located the views.
        this.rootLayout.setTag(null);
        this.txtAction.setTag(null);
        this.txtAmount.setTag(null);
        this.txtDescription.setTag(null);
        // Links the root view to this binding, so bind on the same root can find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag tied to no variable; any nonzero value means a rebind is
                // pending.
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
        // 137 is the same id setItem passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.data.model.ExpandableTransactionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.data.model.ExpandableTransactionItem Item) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setItem arriving during this pass
        // sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDescriptionVisible = false;
        al.com.bkt.mobile.data.model.ExpandableTransactionItem item = mItem;
        java.lang.String itemAction = null;
        java.lang.String itemAmount = null;
        java.lang.String itemDescription = null;
        boolean itemDescriptionEmpty = false;
        boolean itemDescriptionNull = false;

        // 0x3 covers both the item flag and the invalidateAll flag, so either one redraws all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null and the description is hidden. With
                // description "" the null test gives false and the empty test true, so it stays
                // hidden; with "Bread" both give false and it shows.
                if (item != null) {
                    // read item.action
                    itemAction = item.getAction();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // read item.description == null
                itemDescriptionNull = (itemDescription) == (null);

                // read (item.description == null) ? false : item.description.empty
                itemDescriptionEmpty = ((itemDescriptionNull) ? (false) : ((itemDescription).isEmpty()));

                // the description is shown only when it is neither null nor empty
                itemDescriptionVisible = ((itemDescriptionNull) ? (false) : ((itemDescriptionEmpty) ? (false) : (true)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, itemAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, itemAmount);
            // The visibility is applied before the text, and the text is set even when it is null
            // or empty.
            ViewKt.isVisible(this.txtDescription, itemDescriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
