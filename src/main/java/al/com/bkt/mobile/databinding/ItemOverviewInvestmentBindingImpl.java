/*
 * Binds an InvestmentItem to the investment overview row through two dirty bits: 0x1 marks a new
 * item and 0x2 marks the resource-based styling. setItem and invalidateAll set bits under the
 * object's lock and request a rebind. executeBindings later snapshots and clears the bits, reads
 * the item's fields and pushes them into the views through binding adapters, then applies shadows
 * and corner radius only when 0x2 is set. onFieldChange returns false, so changes made inside an
 * already bound item do not refresh the row; only setItem or invalidateAll do.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOverviewInvestmentBindingImpl extends ItemOverviewInvestmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOverviewInvestmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, with the root layout at index 0 and the tagged
        // child views at 1 to 6; there are no includes or id-only views, so both lookup tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOverviewInvestmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the parameter order: index 4 is the amount and index
        // 3 the name, so reordering these casts would put values into the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // The layout tags were only needed to locate the views, so each bound view's tag is reset
        // to null.
        this.imgItemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInvestmentAmount.setTag(null);
        this.txtInvestmentName.setTag(null);
        this.txtStatePercent.setTag(null);
        this.txtStateTitle.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings applies
        // the styling block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is dropped; 0x2 alone still runs
                // both view blocks because 0x2 & 0x3 is nonzero.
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
        // Only id 137 is accepted, the same id setItem reports through notifyPropertyChanged; any
        // other id changes nothing and returns false.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll: right after construction the flags
            // become 0x3, and the next pass runs every block.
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
            // Copying and clearing under the lock means a setItem arriving during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStateTitle = null;
        java.lang.String AmountCurrency = null;
        java.lang.String itemName = null;
        float itemStatePercent = 0f;
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentItem item = mItem;
        android.graphics.drawable.Drawable itemIcon = null;
        double AmountValue = 0.0;
        al.com.bkt.mobile.data.model.base.Amount itemAmount = null;

        // Either bit triggers the reads. With a null item every local keeps its default: null
        // name, title and icon, 0f percent, 0.0 amount and a null currency.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.statePercent
                    itemStatePercent = item.getStatePercent();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.stateTitle
                    itemStateTitle = item.getStateTitle();
                }


                // With no amount, setAmount later receives 0.0 and a null currency.
                if (itemAmount != null) {
                    // read item.amount.value
                    AmountValue = itemAmount.getValue();
                    // read item.amount.currency
                    AmountCurrency = itemAmount.getCurrency();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five item-derived views are written in the same block, so none keeps a value
            // from the previous item after a pass.
            al.com.bkt.mobile.util.BindingAdaptersKt.setSrcDrawable(this.imgItemIcon, itemIcon);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtInvestmentAmount, AmountValue, AmountCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvestmentName, itemName);
            al.com.bkt.mobile.util.BindingAdaptersKt.setStatePercent(this.txtStatePercent, itemStatePercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStateTitle, itemStateTitle);
        }
        // These inputs come only from resources, so they run after invalidateAll but are skipped
        // on a plain setItem pass, where the flags are 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.imgItemIcon, this.imgItemIcon.getResources().getDimension(R.dimen.space_large), this.imgItemIcon.getResources().getDimension(R.dimen.space_medium), getColorFromResource(this.imgItemIcon, R.color.true_green_transparent_10), this.imgItemIcon.getResources().getDimension(R.dimen.space_normal));
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(R.dimen.space_large), this.viewBg.getResources().getDimension(R.dimen.space_small), getColorFromResource(this.viewBg, R.color.white_90), getColorFromResource(this.viewBg, R.color.silver), this.viewBg.getResources().getDimension(R.dimen.space_xsmall), getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.viewBg, R.color.white), getColorFromResource(this.viewBg, R.color.light_blue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
