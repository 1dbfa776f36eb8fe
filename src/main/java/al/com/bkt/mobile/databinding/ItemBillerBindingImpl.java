/*
 * Binds a BillerItem to a list-row layout with five tagged views and one further view, iv_bkt,
 * that is found by id. The item arrives through setItem or setVariable, which set a dirty bit and
 * request a rebind. executeBindings later copies the item's auto-payment flag, identifier, icon
 * and name into the views. The dirty-flag word is shared between the setters and executeBindings,
 * and every access to it is made under the instance lock.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBillerBindingImpl extends ItemBillerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_bkt has no binding tag in the layout, so mapBindings places it by id at slot 5; the
        // constructor casts it but does not clear its tag.
        sViewsWithIds.put(R.id.iv_bkt, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBillerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six-slot array holds the root at 0, the tagged views at 1 to 4 and the id-mapped
        // view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBillerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by position in the order the parent constructor declares them, so
        // changing an index here moves a view into the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.ivAutoPayment.setTag(null);
        this.ivUser.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones, and invalidateAll
        // replaces that with the single 0x2 bit before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it falls inside the 0x3 mask that
                // executeBindings checks.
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
        // Only variable id 137 is accepted. Any other id returns false so the caller knows this
        // binding did not take the variable.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; using OR keeps a pending 0x2 from invalidateAll.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setItem that arrives
            // during binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerItem item = mItem;
        java.lang.String billerIdentifierItem = null;
        int ivAutoPaymentAndroidVisibilityVisibleGone = 0;
        boolean itemAutoPaymentEnabled = false;
        java.lang.String itemBillerIcon = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemBillerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: the texts and icon get null and
                // auto-payment counts as false, so the icon is hidden.
                if (item != null) {
                    // read item.autoPaymentEnabled
                    itemAutoPaymentEnabled = item.getAutoPaymentEnabled();
                    // read item.billerIdentifier
                    billerIdentifierItem = item.getBillerIdentifier();
                    // read item.billerIcon
                    itemBillerIcon = item.getBillerIcon();
                    // read item.billerName
                    androidxDatabindingViewDataBindingSafeUnboxItemBillerName = item.getBillerName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAutoPaymentEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.autoPaymentEnabled ? View.VISIBLE : View.GONE
                ivAutoPaymentAndroidVisibilityVisibleGone = (itemAutoPaymentEnabled) ? View.VISIBLE : View.GONE;
        }
        // All four views are rewritten whenever bit 0x1 or 0x2 is set; there is no per-field
        // change check.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAutoPayment.setVisibility(ivAutoPaymentAndroidVisibilityVisibleGone);
            al.com.bkt.mobile.util.BindingAdaptersKt.setImageUrl(this.ivUser, itemBillerIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, billerIdentifierItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidxDatabindingViewDataBindingSafeUnboxItemBillerName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
