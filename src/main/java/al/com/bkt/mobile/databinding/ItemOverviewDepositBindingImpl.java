/*
 * Fills the deposit row from a DepositItem. setItem stores the item, marks a dirty bit and
 * requests a rebind; executeBindings later copies the item's icon, name, amounts, currency and
 * interest title into the views. The bits in mDirtyFlags are guarded by the instance lock: 0x1
 * means the item changed and 0x2 means a full refresh. Item-driven views update on either bit,
 * while shadow and corner styling is applied only on a full refresh. The constructor maps seven
 * binding slots, clears the view tags and calls invalidateAll, so the first pass draws everything.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOverviewDepositBindingImpl extends ItemOverviewDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 right away.
     */
    private long mDirtyFlags = -1L;

    public ItemOverviewDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the view tree, with no included layouts and no
        // id lookup table.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemOverviewDepositBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Slot order differs from parameter order: slot 4 is the deposit amount, slot 3 the name,
        // slot 6 the earned amount, slot 5 the interest title and slot 1 the background.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (android.view.View) bindings[1]
        );
        this.imgItemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDepositAmount.setTag(null);
        this.txtDepositName.setTag(null);
        this.txtEarnedAmount.setTag(null);
        this.txtInterestTitle.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because 0x2
            // alone also passes the 0x3 test in executeBindings.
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
        // Only id 137 is accepted and routed to setItem; other ids return false so the caller
        // knows the value was ignored.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to copy and clear the bits, so a
            // change made during a pass is kept for the next one.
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
        // Copies and resets the bits in one locked step; a bit set after this point triggers a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double depositItemAmount = 0.0;
        double iteminterestAmount = 0.0;
        java.lang.Double depositItemAmount1 = null;
        java.lang.String itemCurrency = null;
        boolean depositItemCurrencyIsDepositCurrency = false;
        java.lang.String depositItemName = null;
        java.lang.String depositItemInterestTitle = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositItem mItem = this.mItem;
        android.graphics.drawable.Drawable depositItemIcon = null;
        java.lang.String depositItemCurrency = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: amounts 0.0 (safeUnbox also maps
                // a null boxed amount to 0.0), currency, name, icon and title null, and the earned
                // currency falls back to the empty string.
                if (mItem != null) {
                    // read item.interestAmount
                    iteminterestAmount = mItem.getInterestAmount();
                    // read item.currency
                    itemCurrency = mItem.getCurrency();
                    // read item.amount
                    depositItemAmount1 = mItem.getAmount();
                    // read item.name
                    depositItemName = mItem.getName();
                    // read item.icon
                    depositItemIcon = mItem.getIcon();
                    // read item.interestTitle
                    depositItemInterestTitle = mItem.getInterestTitle();
                }


                // read item.currency != null
                depositItemCurrencyIsDepositCurrency = (itemCurrency) != (null);
            // read safeUnbox(item.amount)
            depositItemAmount = androidx.databinding.ViewDataBinding.safeUnbox(depositItemAmount1);
            // Records in the local copy which side of the currency test was taken: 0x8 for a
            // non-null currency, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(depositItemCurrencyIsDepositCurrency) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.currency != null ? item.currency : ""
                depositItemCurrency = depositItemCurrencyIsDepositCurrency ? itemCurrency : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setSrcDrawable(this.imgItemIcon, depositItemIcon);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtDepositAmount, depositItemAmount, itemCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDepositName, depositItemName);
            // Unlike the deposit amount above, which receives the currency as read (possibly
            // null), the earned amount gets it with null replaced by ""; for example, currency
            // null and interest 12.5 pass (12.5, "").
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtEarnedAmount, iteminterestAmount, depositItemCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInterestTitle, depositItemInterestTitle);
        }
        // Styling that reads no item data, so it runs only on a full refresh such as the first
        // pass after construction; later setItem calls skip it.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.imgItemIcon, this.imgItemIcon.getResources().getDimension(R.dimen.space_large), this.imgItemIcon.getResources().getDimension(R.dimen.space_medium), androidx.databinding.ViewDataBinding.getColorFromResource(this.imgItemIcon, R.color.water_blue_transparent_10), this.imgItemIcon.getResources().getDimension(R.dimen.space_normal));
            // All dimensions and colors come from the uicomponents resource class except
            // dusty_white, which comes from the framework one.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(R.dimen.space_large), this.viewBg.getResources().getDimension(R.dimen.space_small), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.white_90), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.silver), this.viewBg.getResources().getDimension(R.dimen.space_xsmall), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.white), androidx.databinding.ViewDataBinding.getColorFromResource(this.viewBg, R.color.light_blue));
        }
    }
}
