/*
 * Fills one row from an ExpandableTransactionItem: action, amount and description go into three
 * text views, and the description's visibility flag is true only when the text is non-null and
 * non-empty. The constructor maps the view tree into an indexed bindings array and hands the text
 * views to the superclass. It then clears their tags and calls invalidateAll, so the first pass
 * writes every view. setItem or setVariable stores the item, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings later takes a snapshot of mDirtyFlags and writes the views; every method
 * that touches mDirtyFlags does so inside synchronized(this).
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShoppingListBindingImpl extends ItemShoppingListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_position is the only view found by its id; it goes to slot 4, which must match the
        // bindings[4] cast that the private constructor passes first to the superclass.
        sViewsWithIds.put(R.id.tv_position, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root LinearLayout at 0, the three tagged text views at 1 to
        // 3, and tv_position at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, slots 4, 1, 3, 2, not in index order.
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAction.setTag(null);
        this.txtAmount.setTag(null);
        this.txtDescription.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks the binding fully dirty, so the views are written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the unconditional flag. Because executeBindings tests 0x3, it forces
                // all texts to be rewritten; with no item set, all three texts become null and the
                // description flag is false.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction, where the flags start as all ones, until executeBindings
        // clears them.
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
        // 137 is the only variable id accepted, the same id setItem sends to
        // notifyPropertyChanged. Any other id returns false and changes no state.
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
        // The reference is stored before the dirty bit is set, so the pass that the bit triggers
        // reads the new item. requestRebind schedules that pass rather than running it here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing the flags under one lock means a setItem that arrives
        // during the pass sets a fresh bit and causes another pass, so the update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAction = null;
        boolean javaLangStringItemDescriptionIsEmptyJavaLangBooleanTrueItemDescriptionNotNull = false;
        java.lang.String itemAmount = null;
        al.com.bkt.mobile.data.model.ExpandableTransactionItem item = mItem;
        java.lang.String itemDescription = null;
        boolean itemDescriptionNotNull = false;
        boolean itemDescriptionIsEmpty = false;
        boolean javaLangStringItemDescriptionIsEmpty = false;

        // Either the item bit or the invalidate bit re-reads all three getters. A null item leaves
        // action, amount and description all null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.action
                    itemAction = item.getAction();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.description
                    itemDescription = item.getDescription();
                }


                // read item.description != null
                itemDescriptionNotNull = itemDescription != null;
            // Chooses which side of the visibility ternary is needed: 0x8 when a description
            // exists, 0x4 when it does not. These bits exist only in the local copy, never in
            // mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDescriptionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // isEmpty runs only on the 0x8 branch, so it is never called on a null description. For
        // example, "" gives isEmpty true and a visibility value of false, while "Coffee" gives
        // true.
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemDescription != null) {
                    // read item.description.isEmpty()
                    itemDescriptionIsEmpty = itemDescription.isEmpty();
                }


                // read !(item.description.isEmpty())
                javaLangStringItemDescriptionIsEmpty = !(itemDescriptionIsEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read (item.description != null) ? !(item.description.isEmpty()) : false
                javaLangStringItemDescriptionIsEmptyJavaLangBooleanTrueItemDescriptionNotNull = ((itemDescriptionNotNull) ? (javaLangStringItemDescriptionIsEmpty) : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, itemAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, itemAmount);
            // Visibility is applied before the text. setText still runs with a null or empty
            // description.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.txtDescription, javaLangStringItemDescriptionIsEmptyJavaLangBooleanTrueItemDescriptionNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): (item.description != null) ? !(item.description.isEmpty()) : false == false
        flag 3 (0x8L): (item.description != null) ? !(item.description.isEmpty()) : false == true
    flag mapping end*/
}
