/*
 * Binds an offer to a card row with three text views and an activate button. The public
 * constructor resolves the view tree into a five-slot array and passes the typed views to the
 * parent. It then marks the binding fully dirty, so the first pass writes every view. setOffer ORs
 * in a dirty bit and requests a rebind. executeBindings later copies and clears the dirty bits and
 * writes the offer's description, name and formatted price into the text views. The object lock
 * guards mDirtyFlags in invalidateAll, hasPendingBindings, setOffer and executeBindings.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMobileRechargeOfferBindingImpl extends ItemMobileRechargeOfferBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only btn_activate is registered by id, into slot 4, which the private constructor casts
        // to the button field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_activate, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    // Int for Dirty Flags.
    private long mDirtyFlags = -1L;

    /**
     * The 5 is the size of the bindings array: the root card at 0, the three text views at 1 to 3
     * and the button at 4.
     */
    public ItemMobileRechargeOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMobileRechargeOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The tags are cleared once mapBindings has placed the views, and setRootTag then links
        // the root view to this binding.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOfferDuration.setTag(null);
        this.tvOfferName.setTag(null);
        this.tvOfferPrice.setTag(null);
        setRootTag(root);
        // Called last, so that the first executeBindings fills every text view even if no offer
        // has been set yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing them. Because executeBindings tests the mask
     * 0x3, this bit alone is enough to rewrite all three texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 167 is routed to setOffer, and it is cast to Offer, so a value of another type throws
     * ClassCastException. Any other id returns false, meaning this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (167 == variableId) {
            setOffer((al.com.bkt.mobile.data.model.mobile.Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the offer, sets bit 0x1, notifies listeners of property 167 and schedules a rebind.
     * The views change only when executeBindings runs.
     */
    @Override
    public void setOffer(@Nullable al.com.bkt.mobile.data.model.mobile.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }


    /**
     * The parent is given a local field count of 0, so no observable field is tracked and this
     * method returns false in every case.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during the
        // write sets fresh bits and triggers a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyPkg = null;
        double packagePri = 0;
        java.lang.String packagePri_packagePriParams = null;
        java.lang.String packagePriPkg = null;
        java.lang.String packageName = null;
        java.lang.String packageDesc = null;
        al.com.bkt.mobile.data.model.mobile.Offer offer = mOffer;

        // Either the offer bit 0x1 or the full-refresh bit 0x2 recomputes the values. For example,
        // a price of 500.0 with currency "EUR" gives "500.0 EUR", because Double.toString keeps
        // the decimal part.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null offer, the strings stay null and the price stays 0. The price text
                // therefore becomes "0.0 null": Double.toString(0) gives "0.0" and concatenating a
                // null String adds "null".
                if (offer != null) {
                    // read offer.packageDescription
                    packageDesc = offer.getPackageDescription();
                    // read offer.packageName
                    packageName = offer.getPackageName();
                    // read offer.packagePrice
                    packagePri = offer.getPackagePrice();
                    // read offer.packageCurrency
                    currencyPkg = offer.getPackageCurrency();
                }


                // read offer.packagePrice.toString()
                packagePri_packagePriParams = java.lang.Double.toString(packagePri);

                // read (offer.packagePrice.toString()) + (" ")
                packagePri_packagePriParams = packagePri_packagePriParams + " ";
                // read (offer.packagePrice.toString()) + (" ") + (offer.packageCurrency)
                packagePriPkg = packagePri_packagePriParams + currencyPkg;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The package description goes into the duration text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferDuration, packageDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferName, packageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferPrice, packagePriPkg);
        }
    }

    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
}
