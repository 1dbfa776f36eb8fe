/*
 * Writes a split-bill review model into its layout: the bill title, address and amount come from
 * the model's bill information, and four labels get fixed localized texts. setReviewModel stores
 * the model, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, which only the
 * one-time label block and the 0x3 mask test. executeBindings reads and clears the bits under the
 * lock, walks the nested fields with a null check at each level, then writes the views. No fields
 * are observed, so changes inside the model show only after setReviewModel or invalidateAll is
 * called again.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentReviewSplitBindingImpl extends FragmentReviewSplitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four views below have ids but no bound expressions,
        // and they are placed by id into slots 7 to 10.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bill_logo, 7);
        sViewsWithIds.put(R.id.tv_participants_title, 8);
        sViewsWithIds.put(R.id.rv_participants, 9);
        sViewsWithIds.put(R.id.tv_total_amount_warning_message, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Maps the hierarchy into an 11-entry array; slot 0 is the root scroll view.
     */
    public FragmentReviewSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReviewSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields. The array order must match the slots from
        // sViewsWithIds and the layout tags.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[6]
            , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clearing these tags releases the markers that were used to find bound views while
        // mapping.
        this.btnConfirm.setTag(null);
        this.etDetails.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillAddress.setTag(null);
        this.tvBillAmount.setTag(null);
        this.tvBillInformationTitle.setTag(null);
        this.tvBillTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; both masks tested later (0x2 and 0x3) include it, so
                // the labels and the bill fields are all rewritten.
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
        if (206 == variableId) {
            setReviewModel((al.com.bkt.mobile.data.model.card.credit.splitbill.SplitReviewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then clears the bill texts to null and the amount to 0.
     */
    public void setReviewModel(@Nullable al.com.bkt.mobile.data.model.card.credit.splitbill.SplitReviewModel ReviewModel) {
        this.mReviewModel = ReviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a model set during binding is picked up
        // on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        al.com.bkt.mobile.data.model.card.credit.splitbill.SplitReviewModel reviewModel = mReviewModel;
        java.lang.String tvBillAddressTextReviewModelBillInformationAddress = null;
        java.lang.String tvBillTitleTextReviewModelBillInformationBillName = null;
        double tvBillAmountAmountValue = 0;
        java.lang.String tvBillAmountTextCurrency = null;
        al.com.bkt.mobile.data.model.card.credit.splitbill.BillInformation reviewModelBillInformation = null;
        al.com.bkt.mobile.data.model.base.Amount reviewModelBillInformationAmount = null;
        java.lang.String reviewModelBillInformationBillName = null;

        // 0x3 means the model or a full refresh changed. A null model, bill information or amount
        // leaves the matching locals at null or 0. For example, bill information with a null
        // amount gives currency null and value 0.0, while the title and address still show.
        if((dirtyFlags & 0x3L) != 0) {

                if (reviewModel != null) {
                    // read reviewModel.getBillInformation()
                    reviewModelBillInformation = reviewModel.getBillInformation();
                }


                if (reviewModelBillInformation != null) {
                    // read al.com.bkt.mobile.data.model.card.credit.splitbill.BillInformation.address
                    tvBillAddressTextReviewModelBillInformationAddress = reviewModelBillInformation.getAddress();
                    // read al.com.bkt.mobile.data.model.card.credit.splitbill.BillInformation.amount
                    reviewModelBillInformationAmount = reviewModelBillInformation.getAmount();
                    // read al.com.bkt.mobile.data.model.card.credit.splitbill.BillInformation.billName
                    reviewModelBillInformationBillName = reviewModelBillInformation.getBillName();
                }
                if (reviewModelBillInformationAmount != null) {
                    // read al.com.bkt.mobile.data.model.card.credit.splitbill.BillInformation.amount.currency
                    tvBillAmountTextCurrency = reviewModelBillInformationAmount.getCurrency();
                    // read al.com.bkt.mobile.data.model.card.credit.splitbill.BillInformation.amount.value
                    tvBillAmountAmountValue = reviewModelBillInformationAmount.getValue();
                }
                // read al.com.bkt.mobile.data.model.card.credit.splitbill.BillInformation.billName
                tvBillTitleTextReviewModelBillInformationBillName = reviewModelBillInformationBillName;
        }
        // Localization keys for fixed labels; etDetails gets both a title and a secondary title.
        if ((dirtyFlags & 0x2L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "split_the_bill");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedSecondaryTitleText(this.etDetails, "optional");
            al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etDetails, "details");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvBillInformationTitle, "bill_info");
        }
        // The amount view gets the raw double, its currency and the constant 0.58f, and formatting
        // is left to setAmountExponentResize.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillAddress, tvBillAddressTextReviewModelBillInformationAddress);
            al.com.bkt.mobile.extensions.TextViewKt.setAmountExponentResize(this.tvBillAmount, 0.58f, tvBillAmountAmountValue, tvBillAmountTextCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillTitle, tvBillTitleTextReviewModelBillInformationBillName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
