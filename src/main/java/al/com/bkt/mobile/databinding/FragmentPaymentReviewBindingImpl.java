/*
 * Binds a traffic-fine payment review screen to its views. Four variables (details text, owner
 * name, fine, tax account) come in through the typed setters or setVariable. Each setter ORs one
 * bit into mDirtyFlags and asks for a rebind; executeBindings later copies and clears those bits
 * and refreshes only the views tied to the bits that are set. The constructor maps the inflated
 * tree into a 32-slot array, hands the typed views to the superclass, clears their binding tags
 * and calls invalidateAll, so the first pass fills every view, localized labels included. The
 * included layoutDebitedCreditedAmount is kept as a child binding whose invalidation, pending
 * state, lifecycle owner and bind pass follow this one's.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * View fields and the mDetails, mOwnerName, mFine and mAccount fields are declared in
 * FragmentPaymentReviewBinding; this class adds the two root views, the dirty-bit bookkeeping and
 * the code that pushes values into views.
 */
public class FragmentPaymentReviewBindingImpl extends FragmentPaymentReviewBinding {

    /**
     * Describes the layout included under slot 1; filled once in the static block and read by
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 26 to 31, so mapBindings also finds these views, which get no values
     * in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the outer ScrollView.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1, the ConstraintLayout that hosts the include.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit map: 0x1 is an include change, 0x2 details, 0x4 owner name, 0x8 fine, 0x10 account and
     * 0x20 a full refresh; the constructor replaces the initial value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 32 slots, indices 0 to 31, matching the size passed to mapBindings: 0 to 24 are tagged
        // views, 25 is the include and 26 to 31 are the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The include lives inside slot 1 (rootLayout) and its binding is stored in slot 25.
        sIncludes.setIncludes(1, new String[]{"layout_debited_credited_amount"}, new int[]{25}, new int[]{R.layout.layout_debited_credited_amount});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_car, 26);
        sViewsWithIds.put(R.id.img_account, 27);
        sViewsWithIds.put(R.id.tv_account_amount, 28);
        sViewsWithIds.put(R.id.tv_payment_date_txt, 29);
        sViewsWithIds.put(R.id.divider, 30);
        sViewsWithIds.put(R.id.barrier_amounts, 31);
    }

    public FragmentPaymentReviewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks root once and fills an Object[32] by tag or id, and the private
        // constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentReviewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the local field count: the included binding is observed as local field 0, the
        // only case onFieldChange handles. The casts must follow the superclass parameter order.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[31]
                , (AppButton) bindings[24]
                , (android.view.View) bindings[30]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[26]
                , (LayoutDebitedCreditedAmountBinding) bindings[25]
                , (com.google.android.material.textview.MaterialTextView) bindings[28]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[15]
                , (com.google.android.material.textview.MaterialTextView) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[20]
                , (com.google.android.material.textview.MaterialTextView) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[23]
                , (com.google.android.material.textview.MaterialTextView) bindings[22]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[21]
                , (com.google.android.material.textview.MaterialTextView) bindings[29]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // Each view was found through its binding tag, and the tag is cleared once the view is
        // resolved.
        this.btnConfirm.setTag(null);
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutDebitedCreditedAmount);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvDate.setTag(null);
        this.tvDateTitle.setTag(null);
        this.tvDetails.setTag(null);
        this.tvDetailsTxt.setTag(null);
        this.tvDiscountAmountTitle.setTag(null);
        this.tvDiscountAmountValue.setTag(null);
        this.tvFee.setTag(null);
        this.tvFeeTitle.setTag(null);
        this.tvFineInfo.setTag(null);
        this.tvFineNumber.setTag(null);
        this.tvFineNumberTitle.setTag(null);
        this.tvFrom.setTag(null);
        this.tvLaw.setTag(null);
        this.tvLawTitle.setTag(null);
        this.tvNameMark.setTag(null);
        this.tvPaymentDate.setTag(null);
        this.tvPlace.setTag(null);
        this.tvPlaceTitle.setTag(null);
        this.tvPlateNumber.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a pass that reads them.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of ORing it: that bit is in every mask executeBindings tests, so it
     * forces a full refresh. The child is invalidated as well, and requestRebind schedules the
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        layoutDebitedCreditedAmount.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has dirty bits, or while the included binding has pending work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDebitedCreditedAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; each id is the same one that setter passes to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast, and
     * an unknown id returns false instead of throwing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setDetails((String) variable);
        } else if (172 == variableId) {
            setOwnerName((String) variable);
        } else if (104 == variableId) {
            setFine((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem) variable);
        } else if (2 == variableId) {
            setAccount((al.com.bkt.mobile.data.model.account.TaxAccount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter stores the value, sets its own bit under the lock, notifies property observers
     * and requests a rebind. requestRebind coalesces repeated calls, so several sets before the
     * pass give one refresh with the last values.
     */
    @Override
    public void setDetails(@Nullable String Details) {
        this.mDetails = Details;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Bit 0x4 only affects tvNameMark, where the owner name is joined with the fine's car type.
     */
    @Override
    public void setOwnerName(@Nullable String OwnerName) {
        this.mOwnerName = OwnerName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Bit 0x8 refreshes every fine-derived view, and also tvNameMark because it shows the fine's
     * car type.
     */
    @Override
    public void setFine(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem Fine) {
        this.mFine = Fine;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    /**
     * Bit 0x10 only refreshes tvAccountName.
     */
    @Override
    public void setAccount(@Nullable al.com.bkt.mobile.data.model.account.TaxAccount Account) {
        this.mAccount = Account;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the include so its LiveData-backed expressions follow this
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Listen for LiveData observers
        layoutDebitedCreditedAmount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding, the only observed field; every other id returns false
     * and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLayoutDebitedCreditedAmountChanged((LayoutDebitedCreditedAmountBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Setting bit 0x1 and returning true makes the base class request a rebind. No mask in
     * executeBindings contains 0x1, so that pass changes none of this layout's views and only
     * reaches executeBindingsOn for the include.
     */
    private boolean onLayoutDebitedCreditedAmountChanged(LayoutDebitedCreditedAmountBinding LayoutDebitedCreditedAmount, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock: a setter running during the pass sets a new bit that
        // the next pass picks up, instead of having it cleared here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the rest of the pass works on one read of each.
        java.lang.String details = mDetails;
        java.lang.String ownerName = mOwnerName;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem fine = mFine;
        al.com.bkt.mobile.data.model.account.TaxAccount account = mAccount;

        int tvDetailsTxtAndroidVisibilityTvDetailsAndroidVisibilityGoneTvDetailsAndroidVisibilityVisible = 0;
        boolean trafficFineLawIsEmpty = false;
        boolean isDiscountAvailable = false;
        java.lang.Double savedAmountCalculated = null;
        java.lang.Double trafficFinePenaltyAmount = null;
        java.lang.String trafficFineNumber = null;
        java.lang.Double trafficFineAmount = null;
        java.lang.String trafficFineCurrency = null;
        java.lang.String trafficFineDate = null;
        java.lang.String trafficFinePlace = null;
        boolean trafficFineLawIsEmptyTvNameMarkAndroidStringTrafficFineLawTvLawAndroidStringTrafficFineLaw = false;
        java.lang.String trafficFineCarPlate = null;
        java.lang.String trafficFineCarType = null;
        java.lang.String trafficFineLaw = null;
        java.lang.String accountDescription = null;
        int tvDetailsTxtAndroidVisibilityTvDetailsAndroidVisibilityGoneTvDetailsAndroidVisibilityVisible1 = 0;
        double trafficFineAmount1 = 0.0;
        double trafficFinePenaltyAmount1 = 0.0;
        double savedAmountCalculated1 = 0.0;

        // 0x22 means details changed or a full refresh was requested.
        if ((dirtyFlags & 0x22L) != 0) {

            // TextUtils.isEmpty treats null and "" the same way: either gives GONE for both the
            // label and the text, and any other string gives VISIBLE.
            tvDetailsTxtAndroidVisibilityTvDetailsAndroidVisibilityGoneTvDetailsAndroidVisibilityVisible = android.text.TextUtils.isEmpty(details) ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x22L) != 0) {
                if (tvDetailsTxtAndroidVisibilityTvDetailsAndroidVisibilityGoneTvDetailsAndroidVisibilityVisible == android.view.View.GONE) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            tvDetailsTxtAndroidVisibilityTvDetailsAndroidVisibilityGoneTvDetailsAndroidVisibilityVisible1 = tvDetailsTxtAndroidVisibilityTvDetailsAndroidVisibilityGoneTvDetailsAndroidVisibilityVisible;
        }
        // 0x2c covers owner name, fine or full refresh, all of which affect tvNameMark; 0x28
        // narrows this to views that read only the fine.
        if ((dirtyFlags & 0x2cL) != 0) {


            if ((dirtyFlags & 0x28L) != 0) {

                // With a null fine every String and Double stays null, so the unboxed amounts
                // below become 0.0 and isDiscountAvailable stays false.
                if (fine != null) {
                    // read fine.number
                    trafficFineNumber = fine.getNumber();
                    // read fine.penaltyAmount
                    trafficFinePenaltyAmount = fine.getPenaltyAmount();
                    // read fine.law
                    trafficFineLaw = fine.getLaw();
                    // read fine.amount
                    trafficFineAmount = fine.getAmount();
                    // read fine.discountAvailable
                    isDiscountAvailable = fine.isDiscountAvailable();
                    // read fine.savedAmountCalculated
                    savedAmountCalculated = fine.getSavedAmountCalculated();
                    // read fine.carPlate
                    trafficFineCarPlate = fine.getCarPlate();
                    // read fine.currency
                    trafficFineCurrency = fine.getCurrency();
                    // read fine.date
                    trafficFineDate = fine.getDate();
                    // read fine.place
                    trafficFinePlace = fine.getPlace();
                }


                // read safeUnbox(fine.penaltyAmount)
                trafficFinePenaltyAmount1 = ViewDataBinding.safeUnbox(trafficFinePenaltyAmount);
                // read safeUnbox(fine.amount)
                trafficFineAmount1 = ViewDataBinding.safeUnbox(trafficFineAmount);
                // read safeUnbox(fine.savedAmountCalculated)
                savedAmountCalculated1 = ViewDataBinding.safeUnbox(savedAmountCalculated);
            }
            // A null law counts as not empty, so tvLaw and tvLawTitle stay visible. Only "" hides
            // them: isEmpty is true and the visibility flag is false.
            if ((dirtyFlags & 0x28L) != 0) {

                // read fine.law.isEmpty()
                trafficFineLawIsEmpty = trafficFineLaw != null ? trafficFineLaw.isEmpty() : false;


                // read !fine.law.isEmpty()
                trafficFineLawIsEmptyTvNameMarkAndroidStringTrafficFineLawTvLawAndroidStringTrafficFineLaw = !trafficFineLawIsEmpty;
            }
            // Car type is read whenever 0x2c is set, not only 0x28, because tvNameMark needs it
            // again when just the owner name changes.
            if (fine != null) {
                // read fine.carType
                trafficFineCarType = fine.getCarType();
            }
        }
        // 0x30 means the account changed or a full refresh was requested; a null account leaves
        // accountDescription null.
        if ((dirtyFlags & 0x30L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                if (account != null) {
                    // read account.description
                    accountDescription = account.getDescription();
                }
            }
        }

        // Only invalidateAll sets 0x20, so these localization keys are applied on the
        // constructor's first pass and after a later invalidateAll, never on a variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "fine_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDateTitle, "date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDetails, "details");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDiscountAmountTitle, "discount_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFeeTitle, "penalty_amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFineInfo, "fine_information");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFineNumberTitle, "fine_number");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLawTitle, "law");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPaymentDate, "payment_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvPlaceTitle, "place");
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null account passes a null description, so the account name text is cleared rather
            // than keeping the old value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, accountDescription);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The amounts are already unboxed, so a fine whose amount is null still calls
            // setAmount with 0.0 and the fine's currency.
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvAmountValue, trafficFineAmount1, trafficFineCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, trafficFineDate);
            // The discount title and value share one flag; the value text is still written below
            // even when both are hidden.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDiscountAmountTitle, isDiscountAvailable);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvDiscountAmountValue, isDiscountAvailable);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvDiscountAmountValue, savedAmountCalculated1, trafficFineCurrency);
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvFee, trafficFinePenaltyAmount1, trafficFineCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFineNumber, trafficFineNumber);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvLaw, trafficFineLawIsEmptyTvNameMarkAndroidStringTrafficFineLawTvLawAndroidStringTrafficFineLaw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLaw, trafficFineLaw);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvLawTitle, trafficFineLawIsEmptyTvNameMarkAndroidStringTrafficFineLawTvLawAndroidStringTrafficFineLaw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, trafficFinePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlateNumber, trafficFineCarPlate);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The details label and the details text always share the visibility computed above.
            this.tvDetails.setVisibility(tvDetailsTxtAndroidVisibilityTvDetailsAndroidVisibilityGoneTvDetailsAndroidVisibilityVisible1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsTxt, details);
            this.tvDetailsTxt.setVisibility(tvDetailsTxtAndroidVisibilityTvDetailsAndroidVisibilityGoneTvDetailsAndroidVisibilityVisible1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Combines the owner name and the fine's car type in one view, so it runs for either
            // change or a full refresh; the third argument is always null here.
            al.com.bkt.mobile.extensions.TextViewKt.separateWithPipes(this.tvNameMark, ownerName, trafficFineCarType, null);
        }
        // Runs the include's pending work at the end of every pass, including passes caused only
        // by bit 0x1.
        executeBindingsOn(layoutDebitedCreditedAmount);
    }
}
