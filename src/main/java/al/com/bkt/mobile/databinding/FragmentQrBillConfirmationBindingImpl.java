/*
 * Binds a QrBillConfirmationViewModel to the bill confirmation screen. The constructor maps eleven
 * view slots, hands them to the parent, clears the layout tags and schedules a first full bind.
 * setVm records the view model, marks bit 0x1 and requests a rebind, while invalidateAll marks
 * 0x2. executeBindings then walks vm, reviewItem, details or selectedAccount, then amount,
 * stopping at each null, writes description, date, account name, balance and amount with currency
 * into the widgets, and hides the details row when the description is empty; fixed localized
 * labels are written only on a full rebind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.base.Amount;
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentReviewItem;
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.confirmation.QrBillConfirmationViewModel;
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.InformationView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public class FragmentQrBillConfirmationBindingImpl extends FragmentQrBillConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_from_account_type is the only view found by id, placed in slot 10; executeBindings
        // writes nothing to it.
        sViewsWithIds.put(R.id.img_from_account_type, 10);
    }

    /**
     * Root view in slot 0; mDirtyFlags starts with every bit set and the constructor's
     * invalidateAll replaces it with 0x2.
     */
    @NonNull
    private final ScrollView scrollView;
    // 0x1: vm changed, 0x2: full rebind pending
    private long mDirtyFlags = -1L;

    public FragmentQrBillConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 9 hold views located by layout tags, 10 the view located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentQrBillConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppButton) bindings[9]
                , (ImageView) bindings[10]
                , (InformationView) bindings[1]
                , (KeyValueLabel) bindings[7]
                , (KeyValueLabel) bindings[8]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
        );
        // Clears the tags of the views found by tag; imgFromAccountType, found by id, keeps its
        // tag.
        this.btnConfirm.setTag(null);
        this.infoView.setTag(null);
        this.kvDetails.setTag(null);
        this.kvPaymentDate.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvFromAccountBalance.setTag(null);
        this.tvFromAccountName.setTag(null);
        this.tvFromTitle.setTag(null);
        this.txtAmountTitle.setTag(null);
        this.txtBillAmount.setTag(null);
        setRootTag(root);
        // Without this first rebind the labels would stay unset, because setVm sets only 0x1 and
        // never reaches the label block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright; that bit alone passes both the 0x3 and the 0x2 tests, so any
            // pending 0x1 is covered.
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
        // Only id 263 is handled; any other id returns false. The same id is reported through
        // notifyPropertyChanged in setVm.
        if (263 == variableId) {
            setVm((QrBillConfirmationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable QrBillConfirmationViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // ORing keeps a pending 0x2, so a full rebind survives a view-model change that
            // arrives before binding runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the view model is observed, so changes inside it show only after setVm or
        // invalidateAll triggers another pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means changes made during this pass set
            // new bits and request another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, so each widget still receives a value when any
        // link in the chain is null.
        boolean vmReviewItemDescriptionLengthInt0 = false;
        QrBillConfirmationViewModel vm = mVm;
        String androidXDatabindingExpressionFalsevmReviewItemDate = null;
        String androidXDatabindingExpressionFalsevmReviewItemDescription = null;
        java.lang.String vmReviewItemSelectedAccountAvailableBalance = null;
        int vmReviewItemDescriptionLength = 0;
        QrGenerateAccount vmReviewItemSelectedAccount = null;
        java.lang.String vmReviewItemSelectedAccountAccountName = null;
        Amount vmReviewItemDetailsAmount = null;
        QrScanDetails vmReviewItemDetails = null;
        QrBillPaymentReviewItem vmReviewItem = null;
        String vmReviewItemDetailsAmountCurrency = null;
        double vmReviewItemDetailsAmountValue = 0;
        boolean vmReviewItemDescriptionLengthInt0vmReviewItemDescriptionNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null vm leaves reviewItem null, and then every read below keeps its default.
            if (vm != null) {
                // read vm.reviewItem
                vmReviewItem = vm.getReviewItem();
            }


            if (vmReviewItem != null) {
                // read vm.reviewItem.description
                androidXDatabindingExpressionFalsevmReviewItemDescription = vmReviewItem.getDescription();
                // read vm.reviewItem.details
                vmReviewItemDetails = vmReviewItem.getDetails();
                // read vm.reviewItem.date
                androidXDatabindingExpressionFalsevmReviewItemDate = vmReviewItem.getDate();
                // read vm.reviewItem.selectedAccount
                vmReviewItemSelectedAccount = vmReviewItem.getSelectedAccount();
            }

            // read vm.reviewItem.description != null
            vmReviewItemDescriptionLengthInt0vmReviewItemDescriptionNotNull = (androidXDatabindingExpressionFalsevmReviewItemDescription) != (null);


            // read vm.reviewItem.description != null ? vm.reviewItem.description.length() : 0
            vmReviewItemDescriptionLength = (vmReviewItemDescriptionLengthInt0vmReviewItemDescriptionNotNull) ? (((androidXDatabindingExpressionFalsevmReviewItemDescription).length())) : (0);

            if (vmReviewItemDetails != null) {
                // read vm.reviewItem.details.amount
                vmReviewItemDetailsAmount = vmReviewItemDetails.getAmount();
            }
            if (vmReviewItemSelectedAccount != null) {
                // read vm.reviewItem.selectedAccount.availableBalance
                vmReviewItemSelectedAccountAvailableBalance = vmReviewItemSelectedAccount.getAvailableBalance();
                // read vm.reviewItem.selectedAccount.accountName
                vmReviewItemSelectedAccountAccountName = vmReviewItemSelectedAccount.getAccountName();
            }

            // read (vm.reviewItem.description != null ? vm.reviewItem.description.length() : 0) > 0
            vmReviewItemDescriptionLengthInt0 = (vmReviewItemDescriptionLength) > (0);


            // A null amount, or a null details or reviewItem above it, leaves value at 0 and
            // currency at null, and both are still passed to the amount view below.
            if (vmReviewItemDetailsAmount != null) {
                // read vm.reviewItem.details.amount.value
                vmReviewItemDetailsAmountValue = vmReviewItemDetailsAmount.getValue();
                // read vm.reviewItem.details.amount.currency
                vmReviewItemDetailsAmountCurrency = vmReviewItemDetailsAmount.getCurrency();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These labels use fixed localization keys and depend on no view-model data, so they
            // are written only on a full rebind.
            ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            al.com.bkt.mobile.uicomponents.InformationViewKt.setLocalizedTitleText(this.infoView, "bill_info");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDetails, "details");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvPaymentDate, "payment_date");
            ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            ExtensionKt.setLocalizedText(this.txtAmountTitle, "amount");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The value is written even when the row is hidden, replacing any earlier description
            // with the current one.
            ViewKt.isVisible(this.kvDetails, vmReviewItemDescriptionLengthInt0);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDetails, androidXDatabindingExpressionFalsevmReviewItemDescription);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvPaymentDate, androidXDatabindingExpressionFalsevmReviewItemDate);
            // The balance string is shown exactly as the selected account provides it; no
            // formatting happens here.
            this.tvFromAccountBalance.setText(vmReviewItemSelectedAccountAvailableBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromAccountName, vmReviewItemSelectedAccountAccountName);
            // Value and currency come from the same amount object; with no amount this receives 0
            // and null.
            TextViewKt.setAmountExponentResize(this.txtBillAmount, 0.58f, vmReviewItemDetailsAmountValue, vmReviewItemDetailsAmountCurrency);
        }
    }
}
