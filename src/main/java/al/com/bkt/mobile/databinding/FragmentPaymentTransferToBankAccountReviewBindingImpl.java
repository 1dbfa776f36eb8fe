/*
 * Binds the review screen for a bank-account transfer to a TransferToBankAccountReviewViewModel:
 * it fills the sender, receiver, date, details and classification views, and it passes the debit
 * amount and commission data to an included layout binding. Three things set a bit in mDirtyFlags
 * and request a rebind: setting the view model, a change in one of its three observed LiveData
 * values, or a change reported by the included binding. executeBindings later reads and clears
 * those bits and updates only the views whose bits are set. Bits 0x10 (vm) and 0x20 (full
 * invalidation) recompute everything derived from the review item. Bits 0x1, 0x2 and 0x4 refresh
 * only the confirm button, the commission and the loading state.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.account.model.Amount;
import al.com.bkt.mobile.data.account.model.CommissionInfo;
import al.com.bkt.mobile.data.model.KeyValue;
import al.com.bkt.mobile.data.model.dashboard.Account;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.model.TransferReviewItem;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.review.TransferToBankAccountReviewViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppCheckbox;
import al.com.bkt.mobile.uicomponents.AppCheckboxKt;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

import java.util.List;

/**
 * Holds references to the root ScrollView, the inner ConstraintLayout and one Group that have no
 * counterpart field in the parent binding class; every other view is passed up to the parent
 * constructor.
 */
public class FragmentPaymentTransferToBankAccountReviewBindingImpl extends FragmentPaymentTransferToBankAccountReviewBinding {

    /**
     * Describes the one included layout: the include inside slot 1, the ConstraintLayout, places
     * its child binding at slot 32 of the 40-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that take no binding expression to their fixed slots (31 and 33 to 39), so
     * mapBindings can still find and cast them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 40 must match the count passed to mapBindings in the public constructor, because
        // every index used later (0 to 39) has to fit in that array.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, new String[]{"layout_debited_credited_amount_with_commission"}, new int[]{32}, new int[]{R.layout.layout_debited_credited_amount_with_commission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seperator, 31);
        sViewsWithIds.put(R.id.img_profile, 33);
        sViewsWithIds.put(R.id.barrier, 34);
        sViewsWithIds.put(R.id.tv_from_account_balance, 35);
        sViewsWithIds.put(R.id.tv_amount_value, 36);
        sViewsWithIds.put(R.id.rbg_fee_paid_types, 37);
        sViewsWithIds.put(R.id.tv_fee_value, 38);
        sViewsWithIds.put(R.id.group_charges, 39);
    }

    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final Group mboundView5;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites this with 0x20
     * before the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentTransferToBankAccountReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an Object[] of 40 slots, indexed by the
        // layout's binding positions and by sViewsWithIds; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentTransferToBankAccountReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of locally observed fields, matching the four cases
        // (0 to 3) in onFieldChange; the cast order must line up with the parent constructor's
        // parameters.
        super(bindingComponent, root, 4, (Barrier) bindings[34], (AppButton) bindings[30], (AppCheckbox) bindings[29], (Group) bindings[3], (Group) bindings[39], (ImageView) bindings[8], (ImageView) bindings[16], (ProfileImageView) bindings[33], (Group) bindings[4], (ImageView) bindings[12], (KeyValueLabel) bindings[23], (KeyValueLabel) bindings[22], (KeyValueLabel) bindings[21], (LayoutDebitedCreditedAmountWithCommissionBinding) bindings[32], (RadioButtonsGroupView) bindings[37], (View) bindings[31], (MaterialTextView) bindings[18], (MaterialTextView) bindings[36], (MaterialTextView) bindings[28], (MaterialTextView) bindings[19], (MaterialTextView) bindings[20], (MaterialTextView) bindings[7], (MaterialTextView) bindings[6], (MaterialTextView) bindings[26], (MaterialTextView) bindings[27], (MaterialTextView) bindings[38], (MaterialTextView) bindings[35], (MaterialTextView) bindings[17], (MaterialTextView) bindings[15], (MaterialTextView) bindings[10], (MaterialTextView) bindings[13], (MaterialTextView) bindings[14], (MaterialTextView) bindings[11], (MaterialTextView) bindings[9], (MaterialTextView) bindings[2], (MaterialTextView) bindings[24], (MaterialTextView) bindings[25]);
        this.btnConfirm.setTag(null);
        this.cbSaveBeneficiary.setTag(null);
        this.domesticTransferGroup.setTag(null);
        this.imgDomesticReceiverBankIcon.setTag(null);
        this.imgFromAccountType.setTag(null);
        this.internationalTransferGroup.setTag(null);
        this.ivInternationalTransferBankLogo.setTag(null);
        this.kvConfirmationOfBeneficiaryInformation.setTag(null);
        this.kvCustomerClassification.setTag(null);
        this.kvTransferPurpose.setTag(null);
        // Registering the included binding lets it report changes back through onFieldChange case
        // 3 and lets executeBindingsOn drive it.
        setContainedBinding(this.layoutDebitedCreditedAmount);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAmountTitle.setTag(null);
        this.tvCommissionDescription.setTag(null);
        this.tvDetailsTitle.setTag(null);
        this.tvDetailsValue.setTag(null);
        this.tvDomesticReceiverIban.setTag(null);
        this.tvDomesticReceiverName.setTag(null);
        this.tvFeePaidByTitle.setTag(null);
        this.tvFeeTitle.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvInternationalReceiverAddress.setTag(null);
        this.tvInternationalReceiverBank.setTag(null);
        this.tvInternationalReceiverBankAddress.setTag(null);
        this.tvInternationalReceiverIban.setTag(null);
        this.tvInternationalReceiverName.setTag(null);
        this.tvToTitle.setTag(null);
        this.tvTransferDateTitle.setTag(null);
        this.tvTransferDateValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass also applies the static
        // localized texts guarded by bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 on its own passes every mask tested in
                // executeBindings (0x37, 0x31, 0x32, 0x34, 0x30, 0x20), so all sections still run.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately
        // for its views to refresh too.
        layoutDebitedCreditedAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDebitedCreditedAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (263 == variableId) {
            setVm((TransferToBankAccountReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TransferToBankAccountReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutDebitedCreditedAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNextButtonActive((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCommissionInfo((androidx.lifecycle.LiveData<al.com.bkt.mobile.data.account.model.CommissionInfo>) object, fieldId);
            case 2 :
                return onChangeVmLoadingCommissionInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutDebitedCreditedAmount((al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountWithCommissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNextButtonActive(androidx.lifecycle.LiveData<Boolean> VmNextButtonActive, int fieldId) {
        // Only fieldId 0 counts as a change of the observed value; any other id leaves the flags
        // alone and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommissionInfo(androidx.lifecycle.LiveData<al.com.bkt.mobile.data.account.model.CommissionInfo> VmCommissionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingCommissionInfo(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingCommissionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which none of this class's masks test; its only effect is that the next pass
     * reaches executeBindingsOn for the included layout.
     */
    private boolean onChangeLayoutDebitedCreditedAmount(al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountWithCommissionBinding LayoutDebitedCreditedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means any change that arrives while views
        // are being bound sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setVm that arrives during this pass only takes effect on
        // the next pass.
        TransferToBankAccountReviewViewModel vm = this.mVm;
        boolean saveBeneficiaryModeActive;
        boolean transferDetailNull;
        int customerClassificationVisibility;
        int transferPurposeVisibility;
        int beneficiaryInformationVisibility;
        String bankIcon;
        boolean nextButtonActiveValue;
        String transferDate;
        String description;
        String bankImagePath;
        String bankName;
        LiveData<Boolean> loadingCommissionInfo;
        CommissionInfo commissionInfoValue;
        Amount totalDebitAmount;
        String bankAddressText;
        String mediumIconUrl;
        String receiverAddressText;
        int internationalTransferVisibility;
        int domesticTransferVisibility;
        String transferDetail;
        boolean beneficiaryDomesticOrInternational;
        String accountNumber;
        String receiverName;

        // 0x37 is the union of bits 0x1, 0x2, 0x4, 0x10 and 0x20; a pass caused only by the
        // included layout (0x8) skips all of this computing.
        if ((dirtyFlags & 0x37L) != 0) {
            // Values from the review item, beneficiary and account are plain getters, not
            // LiveData, so they are recomputed only when the vm is set again or everything is
            // invalidated.
            long reviewFlags = dirtyFlags & 0x30L;
            if (reviewFlags != 0) {
                TransferReviewItem transferReview;
                // A null vm yields null or false for every derived value, so views are cleared
                // rather than left showing stale data.
                if (vm != null) {
                    transferReview = vm.getTransferReview();
                    saveBeneficiaryModeActive = vm.isSaveBeneficiaryModeActive();
                    beneficiaryDomesticOrInternational = vm.isBeneficiaryDomesticOrInternational();
                    totalDebitAmount = vm.getTotalDebitAmount();
                } else {
                    transferReview = null;
                    saveBeneficiaryModeActive = false;
                    beneficiaryDomesticOrInternational = false;
                    totalDebitAmount = null;
                }
                Account selectedAccount;
                BeneficiaryItem beneficiary;
                KeyValue customerClassification;
                KeyValue transferPurposeSubCategory;
                KeyValue classificationBeneficiaryInformation;
                // Each nested object (review, selected account, beneficiary, user, first detail)
                // is null-checked in turn, so any missing link just blanks the texts that depend
                // on it.
                if (transferReview != null) {
                    selectedAccount = transferReview.getSelectedAccount();
                    beneficiary = transferReview.getBeneficiary();
                    transferDate = transferReview.getTransferDate();
                    customerClassification = transferReview.getCustomerClassification();
                    transferPurposeSubCategory = transferReview.getTransferPurposeSubCategory();
                    classificationBeneficiaryInformation = transferReview.getClassificationBeneficiaryInformation();
                    transferDetail = transferReview.getTransferDetail();
                } else {
                    transferDetail = null;
                    selectedAccount = null;
                    beneficiary = null;
                    transferDate = null;
                    customerClassification = null;
                    transferPurposeSubCategory = null;
                    classificationBeneficiaryInformation = null;
                }
                if (selectedAccount != null) {
                    description = selectedAccount.getDescription();
                    mediumIconUrl = selectedAccount.getMediumIconUrl();
                } else {
                    mediumIconUrl = null;
                    description = null;
                }
                String bankCity;
                ProfileImageView.User user;
                String addressStreet;
                String bankAddress;
                String bankCountryName;
                String addressCity;
                String bankSwiftCode;
                String addressCountry;
                String addressZipCode;
                String bankZipCode;
                List<BeneficiaryDetail> details;
                // The beneficiary supplies both the receiver's postal address and the bank's
                // address parts, which are formatted into two localized strings below.
                if (beneficiary != null) {
                    bankCity = beneficiary.getBankCity();
                    bankImagePath = beneficiary.getBankImagePath();
                    user = beneficiary.getUser();
                    addressStreet = beneficiary.getAddressStreet();
                    bankName = beneficiary.getBankName();
                    bankAddress = beneficiary.getBankAddress();
                    bankCountryName = beneficiary.getBankCountryName();
                    addressCity = beneficiary.getAddressCity();
                    bankSwiftCode = beneficiary.getBankSwiftCode();
                    details = beneficiary.getDetail();
                    addressCountry = beneficiary.getAddressCountry();
                    addressZipCode = beneficiary.getAddressZipCode();
                    bankZipCode = beneficiary.getBankZipCode();
                } else {
                    details = null;
                    bankZipCode = null;
                    bankCity = null;
                    bankImagePath = null;
                    user = null;
                    addressStreet = null;
                    bankName = null;
                    bankAddress = null;
                    bankCountryName = null;
                    addressCity = null;
                    bankSwiftCode = null;
                    addressCountry = null;
                    addressZipCode = null;
                }
                // Each optional classification entry is shown only when present: for example, a
                // null customer classification gives visibility 8 (View.GONE) and a non-null one
                // gives 0 (View.VISIBLE).
                boolean hasCustomerClassification = customerClassification != null;
                boolean hasTransferPurpose = transferPurposeSubCategory != null;
                boolean hasBeneficiaryInformation = classificationBeneficiaryInformation != null;
                transferDetailNull = transferDetail == null;
                if (reviewFlags != 0) {
                    dirtyFlags |= hasCustomerClassification ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= hasTransferPurpose ? 128L : 64L;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= hasBeneficiaryInformation ? 524288L : 262144L;
                }
                // Bit 0x4000 records that transferDetail is non-null; the emptiness check after
                // this block depends on it.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (transferDetailNull) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Both address texts are built from resource format strings with the parts in a
                // fixed order, so changing the order of arguments here changes the rendered text.
                receiverAddressText = this.tvInternationalReceiverAddress.getResources().getString(al.com.bkt.localization.R.string.international_transfer_beneficiary_address, addressStreet, addressCity, addressZipCode, addressCountry);
                bankAddressText = this.tvInternationalReceiverBankAddress.getResources().getString(al.com.bkt.localization.R.string.international_transfer_bank_address, bankSwiftCode, bankAddress, bankCity, bankZipCode, bankCountryName);
                customerClassificationVisibility = hasCustomerClassification ? 0 : 8;
                transferPurposeVisibility = hasTransferPurpose ? 0 : 8;
                beneficiaryInformationVisibility = hasBeneficiaryInformation ? 0 : 8;
                // The receiver name comes from the beneficiary's user entry; with no user, both
                // name views get null text.
                receiverName = user != null ? user.getName() : null;
                BeneficiaryDetail firstDetail;
                if (details != null && !details.isEmpty()) {
                    // A beneficiary's detail list that is null or empty falls back to no first
                    // detail.
                    firstDetail = details.get(0);
                } else {
                    firstDetail = null;
                }
                boolean international;
                // Only the first detail is used: it supplies the account number shown in both the
                // domestic and international IBAN views, the bank icon and the
                // domestic-or-international choice.
                if (firstDetail != null) {
                    accountNumber = firstDetail.getAccountNumber();
                    international = firstDetail.isInternational();
                    bankIcon = firstDetail.getBankIcon();
                } else {
                    bankIcon = null;
                    accountNumber = null;
                    international = false;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    dirtyFlags |= international ? 8704L : 4352L;
                }
                // The two groups are exclusive. An international first detail hides the domestic
                // group (8) and shows the international one (0); a missing detail counts as
                // domestic.
                domesticTransferVisibility = international ? 8 : 0;
                internationalTransferVisibility = international ? 0 : 8;
            } else {
                bankAddressText = null;
                customerClassificationVisibility = 0;
                receiverAddressText = null;
                transferPurposeVisibility = 0;
                transferDetail = null;
                saveBeneficiaryModeActive = false;
                bankIcon = null;
                beneficiaryInformationVisibility = 0;
                receiverName = null;
                accountNumber = null;
                beneficiaryDomesticOrInternational = false;
                totalDebitAmount = null;
                mediumIconUrl = null;
                internationalTransferVisibility = 0;
                transferDate = null;
                domesticTransferVisibility = 0;
                description = null;
                bankImagePath = null;
                bankName = null;
                transferDetailNull = false;
            }
            // Mask 0x31: the button state refreshes when its LiveData changes or when a new vm may
            // hold a different LiveData.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> nextButtonActive;
                if (vm != null) {
                    nextButtonActive = vm.getNextButtonActive();
                } else {
                    nextButtonActive = null;
                }
                // Moves the slot-0 observation to the current LiveData (or to none when null), so
                // later value changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, nextButtonActive);
                // safeUnbox turns a null value into false, so the confirm button stays disabled
                // until the LiveData holds true.
                nextButtonActiveValue = safeUnbox(nextButtonActive != null ? nextButtonActive.getValue() : null);
            } else {
                nextButtonActiveValue = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<CommissionInfo> commissionInfo;
                if (vm != null) {
                    commissionInfo = vm.getCommissionInfo();
                } else {
                    commissionInfo = null;
                }
                // Slot 1 observes the commission LiveData; the value read here is handed to the
                // included layout at the end of the pass.
                updateLiveDataRegistration(1, commissionInfo);
                if (commissionInfo != null) {
                    commissionInfoValue = commissionInfo.getValue();
                } else {
                    commissionInfoValue = null;
                }
            } else {
                commissionInfoValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    loadingCommissionInfo = vm.getLoadingCommissionInfo();
                } else {
                    loadingCommissionInfo = null;
                }
                // Slot 2 observes the loading flag, but the included layout receives the LiveData
                // object itself, not its current value.
                updateLiveDataRegistration(2, loadingCommissionInfo);
                if (loadingCommissionInfo != null) {
                    Boolean loadingCommissionInfoValue = loadingCommissionInfo.getValue();
                }
            } else {
                loadingCommissionInfo = null;
            }
        } else {
            mediumIconUrl = null;
            customerClassificationVisibility = 0;
            nextButtonActiveValue = false;
            totalDebitAmount = null;
            bankImagePath = null;
            internationalTransferVisibility = 0;
            transferPurposeVisibility = 0;
            beneficiaryDomesticOrInternational = false;
            transferDetail = null;
            saveBeneficiaryModeActive = false;
            bankIcon = null;
            beneficiaryInformationVisibility = 0;
            domesticTransferVisibility = 0;
            loadingCommissionInfo = null;
            commissionInfoValue = null;
            bankAddressText = null;
            receiverAddressText = null;
            receiverName = null;
            accountNumber = null;
            transferDetailNull = false;
            transferDate = null;
            description = null;
            bankName = null;
        }
        // Parses as (bit 0x4000 set and transferDetail non-null) ? isEmpty() : false. For example,
        // "" gives true and "abc" gives false.
        boolean detailsEmpty = (dirtyFlags & 0x4000L) != 0 && transferDetail != null ? transferDetail.isEmpty() : false;
        long reviewFlags = dirtyFlags & 0x30L;
        int detailsVisibility;
        if (reviewFlags != 0) {
            // A null detail is treated like an empty one, so the details group hides in both
            // cases. For example, null and "" both give 8 (View.GONE), while "abc" gives 0.
            if (transferDetailNull) {
                detailsEmpty = true;
            }
            dirtyFlags = reviewFlags != 0 ? dirtyFlags | (detailsEmpty ? 2048L : 1024L) : dirtyFlags;
            detailsVisibility = detailsEmpty ? 8 : 0;
        } else {
            detailsVisibility = 0;
        }

        // Bit 0x20 is set only by invalidateAll, so these localized labels and the drop shadow are
        // applied on a full refresh, not when only the vm changes.
        if ((dirtyFlags & 0x20L) != 0) {
            ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            AppCheckboxKt.setLocalizedText(this.cbSaveBeneficiary, "save_beneficiary_message");
            BindingAdaptersKt.setLocalizedKeyText(this.kvConfirmationOfBeneficiaryInformation, "confirmation_beneficiary_information");
            BindingAdaptersKt.setLocalizedKeyText(this.kvCustomerClassification, "customer_classification");
            BindingAdaptersKt.setLocalizedKeyText(this.kvTransferPurpose, "transfer_purpose");
            ExtensionKt.setLocalizedText(this.tvAmountTitle, "amount");
            ExtensionKt.setLocalizedText(this.tvCommissionDescription, "international_domestic_transfer_commission_message");
            // The shadow sizes come from the space_large and space_small dimensions and its colour
            // from sky_blue_transparent_10, read from this view's resources each time.
            ViewKt.addDropShadow(this.tvCommissionDescription, this.tvCommissionDescription.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvCommissionDescription.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvCommissionDescription, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvCommissionDescription.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            ExtensionKt.setLocalizedText(this.tvDetailsTitle, "details");
            ExtensionKt.setLocalizedText(this.tvFeePaidByTitle, "fee_paid_by");
            ExtensionKt.setLocalizedText(this.tvFeeTitle, "fee");
            ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            ExtensionKt.setLocalizedText(this.tvToTitle, "send_money_to");
            ExtensionKt.setLocalizedText(this.tvTransferDateTitle, "title_transfer_date");
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Enables confirm only when nextButtonActive holds true, as unboxed above.
            this.btnConfirm.setEnabled(nextButtonActiveValue);
        }
        // Every view here depends only on values computed in the 0x30 branch, so they are all
        // written together whenever the vm changes or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            // The save-beneficiary checkbox and the commission description take booleans through
            // ViewKt.isVisible rather than the 0/8 integers used for the groups.
            ViewKt.isVisible(this.cbSaveBeneficiary, saveBeneficiaryModeActive);
            this.domesticTransferGroup.setVisibility(domesticTransferVisibility);
            BindingAdaptersKt.setImageUrlCircular(this.imgDomesticReceiverBankIcon, bankIcon, null);
            BindingAdaptersKt.setImageUrlWithRedColorFilter(this.imgFromAccountType, mediumIconUrl);
            this.internationalTransferGroup.setVisibility(internationalTransferVisibility);
            BindingAdaptersKt.setImageUrlCircular(this.ivInternationalTransferBankLogo, bankImagePath, null);
            this.kvConfirmationOfBeneficiaryInformation.setVisibility(beneficiaryInformationVisibility);
            this.kvCustomerClassification.setVisibility(customerClassificationVisibility);
            this.kvTransferPurpose.setVisibility(transferPurposeVisibility);
            // The included layout receives the debit amount here, and the commission and loading
            // state in the next two blocks; each is set only when its own bit is dirty.
            this.layoutDebitedCreditedAmount.setDebitAmount(totalDebitAmount);
            // mboundView5 is the group at slot 5, hidden or shown by whether transferDetail is
            // null or empty.
            this.mboundView5.setVisibility(detailsVisibility);
            ViewKt.isVisible(this.tvCommissionDescription, beneficiaryDomesticOrInternational);
            TextViewBindingAdapter.setText(this.tvDetailsValue, transferDetail);
            TextViewBindingAdapter.setText(this.tvDomesticReceiverIban, accountNumber);
            TextViewBindingAdapter.setText(this.tvDomesticReceiverName, receiverName);
            TextViewBindingAdapter.setText(this.tvFromAccountName, description);
            TextViewBindingAdapter.setText(this.tvInternationalReceiverAddress, receiverAddressText);
            TextViewBindingAdapter.setText(this.tvInternationalReceiverBank, bankName);
            TextViewBindingAdapter.setText(this.tvInternationalReceiverBankAddress, bankAddressText);
            TextViewBindingAdapter.setText(this.tvInternationalReceiverIban, accountNumber);
            TextViewBindingAdapter.setText(this.tvInternationalReceiverName, receiverName);
            TextViewBindingAdapter.setText(this.tvTransferDateValue, transferDate);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.layoutDebitedCreditedAmount.setCommission(commissionInfoValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Passing the LiveData, not its value, lets the included binding observe loading
            // changes itself.
            this.layoutDebitedCreditedAmount.setLoadingCommission(loadingCommissionInfo);
        }
        // Runs the included binding's pending work after its variables were set above, so its
        // views reflect this pass's values before this call returns.
        executeBindingsOn(layoutDebitedCreditedAmount);
    }
}
