/*
 * Binds a LoanItem to the loan overview row through dirty bits: 0x1 marks a new item and 0x2 marks
 * the resource styling and localized label. Four more bits are set only on executeBindings' local
 * copy to record whether the next payment and the amount are null. Each pass snapshots and clears
 * the shared flags and reads the item. Those null checks then decide which nested values are read
 * before the icon, name, payment visibility and amount are written. The shown payment pairs the
 * next payment's value with the loan amount's currency. onFieldChange returns false, so only
 * setItem or invalidateAll start a pass.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOverviewLoanBindingImpl extends ItemOverviewLoanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOverviewLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, tagged views at 1 to 5, and the payment-date view at 6,
        // located through the id table in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOverviewLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout, not parameter order: 5 is the payment amount, 4 the payment
        // label and 6 the date, so these casts must keep this mapping.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.imgItemIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLoanName.setTag(null);
        this.txtPaymentAmount.setTag(null);
        // Only tag-located views are reset; txtPaymentDate was found by id and receives no values
        // in executeBindings.
        this.txtPaymentName.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value and any pending bits with 0x2; because the
                // item blocks test 0x3, a full pass still follows.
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
        // Accepts only id 137, the id setItem passes to notifyPropertyChanged; other ids return
        // false and change nothing.
        if (137 == variableId) {
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2, so construction followed by setItem gives 0x3 and one
            // pass applies everything.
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
            // Snapshot and clear under the lock, so bits set by a setItem arriving mid-pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanItem item = mItem;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable itemIcon = null;
        al.com.bkt.mobile.data.model.base.Amount itemAmount = null;
        al.com.bkt.mobile.data.model.base.Amount itemNextPaymentAmount = null;
        boolean itemAmountNotNull = false;
        boolean itemNextPaymentAmountNotNull = false;
        java.lang.String itemAmountCurrency = null;
        double itemNextPaymentAmountValue = 0.0;
        double paymentAmountValue = 0.0;
        java.lang.String paymentAmountCurrency = null;

        // A null item leaves both Amount locals null, so both not-null checks come out false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.nextPaymentAmount
                    itemNextPaymentAmount = item.getNextPaymentAmount();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
                itemNextPaymentAmountNotNull = (itemNextPaymentAmount) != (null);
                itemAmountNotNull = (itemAmount) != (null);


            // These branch bits exist only in the local copy and choose which nested getters run
            // below. For example, a next payment with no amount gives 0x3 | 0x8 | 0x10 = 0x1B.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNextPaymentAmountNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAmountNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The currency is read only when the amount exists, so a null amount never reaches
        // getCurrency.
        if ((dirtyFlags & 0x20L) != 0) {
                if (itemAmount != null) {
                    // read item.amount.currency
                    itemAmountCurrency = itemAmount.getCurrency();
                }
        }
        // Likewise, the value is read only when a next payment exists.
        if ((dirtyFlags & 0x8L) != 0) {
                if (itemNextPaymentAmount != null) {
                    // read item.nextPaymentAmount.value
                    itemNextPaymentAmountValue = itemNextPaymentAmount.getValue();
                }
        }

        // Trace: a next payment of 1500.0 with a null amount gives paymentAmountValue 1500.0 and
        // paymentAmountCurrency "", while with both present the currency comes from the amount.
        if ((dirtyFlags & 0x3L) != 0) {
                // next payment value, or 0.0 without a next payment
                paymentAmountValue = ((itemNextPaymentAmountNotNull) ? (itemNextPaymentAmountValue) : (0.0));
                // loan amount currency, or "" without an amount
                paymentAmountCurrency = ((itemAmountNotNull) ? (itemAmountCurrency) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.util.BindingAdaptersKt.setSrcDrawable(this.imgItemIcon, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoanName, itemName);
            // isVisible receives the next-payment null check, so with no next payment it gets
            // false while setAmount gets 0.0 and the amount's currency or "".
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.txtPaymentAmount, itemNextPaymentAmountNotNull);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.txtPaymentAmount, paymentAmountValue, paymentAmountCurrency);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.imgItemIcon, this.imgItemIcon.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.imgItemIcon.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.imgItemIcon, al.com.bkt.mobile.uicomponents.R.color.ultra_marine_blue_transparent_10), this.imgItemIcon.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_normal));
            // The label is set from a fixed localization key only in the styling pass, so a
            // setItem-only pass (flags 0x1) leaves it untouched.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtPaymentName, "next_payment");
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg, this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white_90), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.silver), this.viewBg.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_xsmall), getColorFromResource(this.viewBg, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.white), getColorFromResource(this.viewBg, al.com.bkt.mobile.uicomponents.R.color.light_blue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.nextPaymentAmount == null
        flag 3 (0x8L): item.nextPaymentAmount != null
        flag 4 (0x10L): item.amount == null
        flag 5 (0x20L): item.amount != null
    flag mapping end*/
    static {
        // Registers the payment-date id for slot 6, so mapBindings can locate that view without a
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_payment_date, 6);
    }
}
