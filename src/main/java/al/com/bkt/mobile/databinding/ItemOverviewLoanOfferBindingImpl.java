/*
 * Fills the loan offer item's views from a LoanOffer using dirty-flag bits. setItem stores the
 * item, ORs in bit 0x1 and schedules a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings snapshots and clears the flags under the lock. When either bit is set it writes
 * the icons, offer text and extra text. Only when 0x2 is set does it apply shadows, corner styling
 * and the localized next_payment label. The constructor maps twelve view slots and finishes with
 * invalidateAll, so the first pass does both kinds of work.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemOverviewLoanOfferBindingImpl extends ItemOverviewLoanOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located by id. Each number is that view's index in the bindings array and must
        // match the casts in the private constructor, e.g. txt_payment_amount lands at 9 and
        // becomes txtPaymentAmount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_loan_name_2, 7);
        sViewsWithIds.put(R.id.txt_payment_date, 8);
        sViewsWithIds.put(R.id.txt_payment_amount, 9);
        sViewsWithIds.put(R.id.view_sizer, 10);
        sViewsWithIds.put(R.id.view_bg, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemOverviewLoanOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size: slots 0 to 11, with slot 0 the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemOverviewLoanOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has anything to react to. Argument order
        // follows the superclass constructor, not slot order, e.g. bindings[4] is imgItemIcon and
        // bindings[2] is imgItemIcon2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[10]
        );
        // Clears the tags on the views in slots 0 to 6, the ones with binding expressions rather
        // than an entry in sViewsWithIds.
        this.imgItemIcon.setTag(null);
        this.imgItemIcon2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtLoanName.setTag(null);
        this.txtPaymentName.setTag(null);
        this.txtPaymentName2.setTag(null);
        this.viewBg2.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Must come last, after every view field is assigned, because it schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1. That is harmless because 0x2
                // alone still passes the 0x3 checks, so the item-driven views are rewritten too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 is the item variable's id, the same value setItem passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (137 == variableId) {
            // A value that is not a LoanOffer makes this cast throw ClassCastException.
            setItem((al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanOffer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanOffer Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll survives and the
            // one-time styling still runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        // requestRebind defers the work, so several setItem calls before the next frame collapse
        // into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock the setters use. A setItem arriving
        // mid-pass then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetExtraText = null;
        al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanOffer item = mItem;
        SpannableString itemOffer = null;
        int itemIcon = 0;
        int txtPaymentNameAndroidVisibility = 0;
        boolean txtPaymentNameVisibilityVisibleVisible = false;
        java.lang.String txtPaymentNandroidTextItemGetExtraTextItemExtraTextNull = null;

        // 0x3 covers both the item bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, offer and extraText stay null and icon stays 0, and those
                // values are written to the views as they are.
                if (item != null) {
                    // read item.offer
                    itemOffer = item.getOffer();
                    // read item.extraText
                    itemGetExtraText = item.getExtraText();
                    // read item.icon
                    itemIcon = item.getIcon();
                }


                // read (item.extraText) != null
                txtPaymentNameVisibilityVisibleVisible = (itemGetExtraText) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(txtPaymentNameVisibilityVisibleVisible) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }


                // read item.extraText != null ? item.extraText : ""
                txtPaymentNandroidTextItemGetExtraTextItemExtraTextNull = ((itemGetExtraText)!=(null)) ? itemGetExtraText : "";
            // read (item.extraText) != null ? View.VISIBLE : View.GONE
            txtPaymentNameAndroidVisibility = ((txtPaymentNameVisibilityVisibleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: extraText "abc" sets the text to "abc" and makes the view VISIBLE. A null
        // extraText sets "" and GONE, so the payment name takes no space.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setImageRes(this.imgItemIcon, itemIcon);
            // The same icon int feeds both views, each time as a resource id.
            BindingAdaptersKt.setImageRes(this.imgItemIcon2, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoanName, itemOffer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaymentName, txtPaymentNandroidTextItemGetExtraTextItemExtraTextNull);
            this.txtPaymentName.setVisibility(txtPaymentNameAndroidVisibility);
        }
        // Runs only after invalidateAll, which includes construction, because these values come
        // from resources and a fixed key rather than from the item. A plain setItem skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.imgItemIcon, this.imgItemIcon.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.imgItemIcon.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.imgItemIcon, al.com.bkt.mobile.uicomponents.R.color.ultra_marine_blue_transparent_10), this.imgItemIcon.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large));
            // Same as the line above except the last dimension is space_normal instead of
            // space_large.
            al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.imgItemIcon2, this.imgItemIcon2.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.imgItemIcon2.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), getColorFromResource(this.imgItemIcon2, al.com.bkt.mobile.uicomponents.R.color.ultra_marine_blue_transparent_10), this.imgItemIcon2.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_normal));
            // The fixed key next_payment is resolved through the localization helper rather than
            // shown as literal text.
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.txtPaymentName2, "next_payment");
            // dusty_white comes from the framework module's resources. Every other dimension and
            // color here comes from uicomponents.
            al.com.bkt.mobile.extensions.ViewKt.setShadowAndCornerRadius(this.viewBg2, this.viewBg2.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.viewBg2.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.viewBg2, al.com.bkt.mobile.uicomponents.R.color.white_90), getColorFromResource(this.viewBg2, al.com.bkt.mobile.uicomponents.R.color.silver), this.viewBg2.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_xsmall), getColorFromResource(this.viewBg2, al.com.bkt.mobile.framework.R.color.dusty_white), getColorFromResource(this.viewBg2, al.com.bkt.mobile.uicomponents.R.color.white), getColorFromResource(this.viewBg2, al.com.bkt.mobile.uicomponents.R.color.light_blue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
