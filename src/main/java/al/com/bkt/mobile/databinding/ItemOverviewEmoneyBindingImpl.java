/*
 * Renders the e-money row from an EMoneyItem, reading only its total available balance and always
 * passing the fixed currency code EUR with it. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears the bits
 * under the instance lock. The balance text updates on either bit, while the localized name, icon
 * drop shadow and background styling are applied only on a full refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOverviewEmoneyBindingImpl extends ItemOverviewEmoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll overwrites this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOverviewEmoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, background, icon, name and amount views, in that order.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOverviewEmoneyBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.imgItemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInvestmentAmount.setTag(null);
        this.txtInvestmentName.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; the 0x2 bit alone still passes the 0x3 test, so the
            // balance is redrawn.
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
        // Only id 137 maps to setItem; any other id returns false.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyItem Item) {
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
        long dirtyFlags = 0;
        // Copy and reset happen together, so a setItem that lands during this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double itemTotalAvailableBalance = 0.0;
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyItem mItem = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the balance stays 0.0 and that value is still passed to
                // setAmount.
                if (mItem != null) {
                    // read item.totalAvailableBalance
                    itemTotalAvailableBalance = mItem.getTotalAvailableBalance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtInvestmentAmount, itemTotalAvailableBalance, "EUR");
        }
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.imgItemIcon, this.imgItemIcon.getResources().getDimension(R.dimen.space_large), this.imgItemIcon.getResources().getDimension(R.dimen.space_medium), androidx.databinding.ViewDataBinding.getColorFromResource(this.imgItemIcon, R.color.purple_transparent_color), this.imgItemIcon.getResources().getDimension(R.dimen.space_normal));
            // The name is a localization key that does not depend on the item, so it is resolved
            // once per full refresh and setItem never changes it.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtInvestmentName, "e_money_item_label");
            // Uses the same background styling values as the deposit row; only dusty_white comes
            // from the framework resource class.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(R.dimen.space_large), this.viewBg.getResources().getDimension(R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.white_90), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.silver), this.viewBg.getResources().getDimension(R.dimen.space_xsmall), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.light_blue));
        }
    }
}
