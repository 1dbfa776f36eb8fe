/*
 * Binds the RIA transfer summary screen. A view model, a transfer detail model, an account and a
 * balance string come in through the typed setters or setVariable. Each setter sets its bit in
 * mDirtyFlags and schedules a rebind. executeBindings later copies into the views only the values
 * whose bits are set. The single observed value is the view model's next-button ObservableBoolean,
 * registered in slot 0; its changes arrive through onFieldChange and enable or disable the confirm
 * button. Localized titles are written only on a full invalidation, and every later read or write
 * of mDirtyFlags takes the instance lock.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding that fills the base class's view fields and holds the logic that moves values
 * into the views.
 */
public class FragmentRiaSummaryBindingImpl extends FragmentRiaSummaryBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array.
     * Slots 19 to 23 follow the expression-bound views at 0 to 18, which gives the array size of
     * 24 passed to mapBindings. These five views are handed to the base class, and their tags are
     * not cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.seperator, 19);
        sViewsWithIds.put(R.id.state_progress_bar, 20);
        sViewsWithIds.put(R.id.cv_from_info, 21);
        sViewsWithIds.put(R.id.iv_profile, 22);
        sViewsWithIds.put(R.id.tv_amount, 23);
    }
    /**
     * The root ScrollView (slot 0) and the ConstraintLayout (slot 1) have no public field in the
     * base class, so they are held here only so that their tags can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Resolves every view of the inflated tree into a 24-slot array first, then passes that array
     * to the private constructor, which casts each slot to its view type.
     */
    public FragmentRiaSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentRiaSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 alone, used by
        // updateRegistration(0, ...) and by case 0 of onFieldChange. The casts follow the base
        // constructor's parameter order. Many arguments share the MaterialTextView type, so
        // swapping two slot indexes would still compile but would bind the wrong views.
        super(bindingComponent, root, 1
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[22]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[17]
            , (android.view.View) bindings[19]
            , (al.com.bkt.mobile.uicomponents.stepview.StageStepView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views, once each view has been
        // resolved into its field.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedAccountView.setTag(null);
        this.tvAccountTitle.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvCity.setTag(null);
        this.tvCityTitle.setTag(null);
        this.tvCountry.setTag(null);
        this.tvCountryTitle.setTag(null);
        this.tvDetailsTitle.setTag(null);
        this.tvDetailsValue.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderDateTitle.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderIdTitle.setTag(null);
        // Links the root view to this binding so that a later lookup on the root view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20. That bit is in every mask executeBindings
        // tests, so the first pass writes every view, including the localized titles.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them in. 0x20 alone already meets the masks 0x23,
     * 0x24, 0x38 and 0x20, so any other pending bits would change nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, whether it came from a setter, the observable or
     * invalidateAll. There are no included bindings to check.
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
     * Routes a variable id to its typed setter; the ids match the ones each setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary.RiaSummaryViewModel) variable);
        }
        else if (207 == variableId) {
            setRiaModel((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain) variable);
        }
        else if (16 == variableId) {
            setAvailableBalance((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAccModel((al.com.bkt.mobile.data.model.dashboard.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x2, so the next pass re-reads isNextButtonEnabled() and
     * moves the slot 0 registration to the new observable. The old observable stays registered
     * until that pass runs.
     */
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary.RiaSummaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only in mask 0x24, so replacing the model rewrites the amount and sender
     * fields but leaves the button and the account view alone.
     */
    public void setRiaModel(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain RiaModel) {
        this.mRiaModel = RiaModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in mask 0x38, so a new balance redraws the selected-account view, re-reading
     * the icon and description from whatever mAccModel holds at that point.
     */
    public void setAvailableBalance(@Nullable java.lang.String AvailableBalance) {
        this.mAvailableBalance = AvailableBalance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x10 shares mask 0x38 with the balance, so a new account redraws the selected-account
     * view with the current balance.
     */
    public void setAccModel(@Nullable al.com.bkt.mobile.data.model.dashboard.Account AccModel) {
        this.mAccModel = AccModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes. Only slot 0 exists, so any
     * other id returns false and schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports its changes with field id 0. That case sets 0x1 and returns
     * true so that the base class schedules a rebind; any other field id is ignored.
     */
    private boolean onChangeVmNextButtonEnabled(androidx.databinding.ObservableBoolean VmNextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass then sets fresh bits and triggers another pass, instead of having its bits
        // wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringAccModelGetMediumIconUrl = null;
        // The fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary.RiaSummaryViewModel vm = mVm;
        java.lang.String stringAccModelGetDescription = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain riaModel = mRiaModel;
        java.lang.String availableBalance = mAvailableBalance;
        java.lang.String riaModelSenderOrderId = null;
        java.lang.String riaModelSenderCountry = null;
        java.lang.String riaModelSenderCity = null;
        java.lang.String riaModelCurrency = null;
        java.lang.String riaModelSenderOrderDate = null;
        double riaModelAmount = 0.0;
        java.lang.String riaModelDetails = null;
        al.com.bkt.mobile.data.model.dashboard.Account accModel = mAccModel;
        java.lang.String riaModelSenderFullName = null;
        androidx.databinding.ObservableBoolean vmNextButtonEnabled = null;
        boolean vmNextButtonEnabledGet = false;

        // 0x23 combines bit 0 (the observable changed), bit 1 (vm replaced) and bit 5 (full
        // invalidation). Example: setVm alone leaves 0x2; 0x2 & 0x23 = 0x2, so this block runs,
        // while 0x2 & 0x24 = 0 leaves the transfer fields untouched.
        if ((dirtyFlags & 0x23L) != 0) {



                if (vm != null) {
                    // read vm.nextButtonEnabled
                    vmNextButtonEnabled = vm.isNextButtonEnabled();
                }
                // Runs even when the observable is null, so slot 0 always tracks the current vm.
                // With a null argument the previous observable is unregistered, and no further
                // button updates arrive.
                updateRegistration(0, vmNextButtonEnabled);


                // If vm is null or returns no observable, the value stays false, and the confirm
                // button is then disabled.
                if (vmNextButtonEnabled != null) {
                    // read vm.nextButtonEnabled.get()
                    vmNextButtonEnabledGet = vmNextButtonEnabled.get();
                }
        }
        // 0x24 combines bit 2 (riaModel replaced) with bit 5 (full invalidation).
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null riaModel the strings stay null and the amount stays 0.0. They are
                // still written below, so the text views get null text and setAmount gets 0.0 with
                // a null currency.
                if (riaModel != null) {
                    // read riaModel.currency
                    riaModelCurrency = riaModel.getCurrency();
                    // read riaModel.senderFullName
                    riaModelSenderFullName = riaModel.getSenderFullName();
                    // read riaModel.amount
                    riaModelAmount = riaModel.getAmount();
                    // read riaModel.senderOrderId
                    riaModelSenderOrderId = riaModel.getSenderOrderId();
                    // read riaModel.details
                    riaModelDetails = riaModel.getDetails();
                    // read riaModel.senderCity
                    riaModelSenderCity = riaModel.getSenderCity();
                    // read riaModel.senderOrderDate
                    riaModelSenderOrderDate = riaModel.getSenderOrderDate();
                    // read riaModel.senderCountry
                    riaModelSenderCountry = riaModel.getSenderCountry();
                }
        }
        // 0x38 combines bit 3 (balance), bit 4 (account) and bit 5. Example: setAvailableBalance
        // alone leaves 0x8; 0x8 & 0x38 = 0x8, so the account fields are re-read too.
        if ((dirtyFlags & 0x38L) != 0) {



                if (accModel != null) {
                    // read accModel.mediumIconUrl
                    stringAccModelGetMediumIconUrl = accModel.getMediumIconUrl();
                    // read accModel.description
                    stringAccModelGetDescription = accModel.getDescription();
                }
        }
        // The localization keys are fixed and only bit 0x20 writes them, and only invalidateAll
        // sets that bit. No setter reruns these calls, so refreshing the titles needs a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAccountTitle, "account");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCityTitle, "city");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCountryTitle, "country");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvDetailsTitle, "details");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvOrderDateTitle, "order_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvOrderIdTitle, "order_id");
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Uses the same mask as the read block above, so the button is set only when the value
            // has just been re-read.
            this.btnConfirm.setEnabled(vmNextButtonEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The balance string is passed as it is, and the last two arguments are always null.
            al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountViewKt.setSelectedAccount(this.selectedAccountView, stringAccModelGetMediumIconUrl, stringAccModelGetDescription, availableBalance, null, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Passes the raw double and the currency code to setAmount, which does the formatting.
            al.com.bkt.mobile.extensions.TextViewKt.setAmount(this.tvAmountValue, riaModelAmount, riaModelCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, riaModelSenderCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, riaModelSenderCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailsValue, riaModelDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, riaModelSenderFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, riaModelSenderOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, riaModelSenderOrderId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nextButtonEnabled
        flag 1 (0x2L): vm
        flag 2 (0x4L): riaModel
        flag 3 (0x8L): availableBalance
        flag 4 (0x10L): accModel
        flag 5 (0x20L): null
    flag mapping end*/
}
