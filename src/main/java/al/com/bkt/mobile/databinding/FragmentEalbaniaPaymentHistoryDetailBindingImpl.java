/*
 * Fills a payment-detail screen from a view model's order: the service name becomes a section
 * title, and the account number, date, description, reference number, amount, commission and
 * total-with-commission go into labels and a text view. Fixed localized key texts are also
 * applied. The constructor maps the layout's views into slots and calls invalidateAll.
 * invalidateAll and setVm each record a dirty flag and request a rebind. executeBindings then
 * takes and clears those flags under a lock, reads the order through a null-checked chain, and
 * pushes values, visibility and localized keys to the views.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentEalbaniaPaymentHistoryDetailBindingImpl extends FragmentEalbaniaPaymentHistoryDetailBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 11 to 15 of the 16-slot
        // array so they can still be handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.iv_download, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.expandable_liabilities, 14);
        sViewsWithIds.put(R.id.selected_account_view, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollViewRoot;
    /**
     * Root containers held only by this class, filled from slots 0 and 1; the superclass does not
     * expose them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutRoot;

    public FragmentEalbaniaPaymentHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns 16 slots; the index of each view
        // is fixed, and the private constructor relies on it when casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEalbaniaPaymentHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot views are passed in the superclass constructor's parameter order; each cast must
        // match the view type at that slot or construction throws ClassCastException. The local
        // field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (al.com.bkt.mobile.uicomponents.ExpandableDropDownView) bindings[14]
            , (al.com.bkt.mobile.uicomponents.InformationView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[9]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[7]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[10]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[8]
            , (al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView) bindings[15]
            , (android.view.View) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Tags are cleared on each bound view once it has been found and stored in a field.
        this.infoViewOrder.setTag(null);
        this.kvAccountNumber.setTag(null);
        this.kvAmountWithCommission.setTag(null);
        this.kvCommission.setTag(null);
        this.kvDate.setTag(null);
        this.kvDescription.setTag(null);
        this.kvReferenceNumber.setTag(null);
        // Slot 0 is the outer scroll view and slot 1 the constraint layout inside it.
        this.scrollViewRoot = (android.widget.ScrollView) bindings[0];
        this.scrollViewRoot.setTag(null);
        this.constraintLayoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayoutRoot.setTag(null);
        this.tvAccountFromTitle.setTag(null);
        this.tvAmount.setTag(null);
        // Stores this binding on the root view so the root can be used to look the binding up
        // later.
        setRootTag(root);
        // Schedules the first pass, so the static texts and the current vm (null at this point)
        // are applied before anything is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, which drops a pending 0x1; that is harmless, because
        // executeBindings tests the vm block with mask 0x3, and 0x2 also matches that mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any flag is set, for example after setVm and before
        // executeBindings has run.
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
        // Only variable id 263 is accepted, and it goes to setVm. A value of another type throws
        // ClassCastException on the cast. Any other id returns false so the caller knows nothing
        // was set.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail.EAlbaniaPaymentHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail.EAlbaniaPaymentHistoryDetailViewModel Vm) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable property first, then requests the rebind that
        // applies the new values.
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered with this binding, so a field change never triggers
        // a rebind. Values refresh only through setVm or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock that setVm and invalidateAll use. A
        // setVm during the binding pass raises a fresh flag and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOrderCommissionAmountCurrency = null;
        java.lang.String vmOrderServiceName = null;
        boolean vmOrderCommissionActive = false;
        java.lang.String vmOrderAmountCurrency = null;
        java.lang.String vmOrderTransactionDate = null;
        java.lang.String vmOrderAccountNumberOfPayer = null;
        double vmOrderAmountValue = 0.0;
        boolean vmOrderDescriptionBoolean = false;
        java.lang.String vmOrderDescription = null;
        double vmOrderCommissionAmountValue = 0.0;
        java.lang.String vmOrderTransactionNumber = null;
        double vmOrderTotalAmountWithCommissionValue = 0.0;
        // vm is read once into a local, so the whole pass works on one consistent reference.
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail.EAlbaniaPaymentHistoryDetailViewModel vm = mVm;
        boolean vmOrderTransactionDateBoolean = false;
        boolean vmOrderAccountNumberOfPayerBoolean = false;
        al.com.bkt.mobile.data.model.base.Amount vmOrderAmount = null;
        al.com.bkt.mobile.data.model.base.Amount vmOrderTotalAmountWithCommission = null;
        al.com.bkt.mobile.data.model.base.Amount vmOrderCommissionAmount = null;
        java.lang.String vmOrderTotalAmountWithCommissionCurrency = null;
        al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel vmOrder = null;
        boolean vmOrderTransactionNumberBoolean = false;

        // Example: after only setVm, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the order is
        // read. After invalidateAll it is 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each level of the chain is read only when its parent is non-null. A missing vm
                // or order leaves every local at its default: null strings, 0.0 and false.
                if (vm != null) {
                    // read vm.order
                    vmOrder = vm.getOrder();
                }


                // When order is null, all four isEmpty tests below see null, which counts as
                // empty, so every flag they produce is false.
                if (vmOrder != null) {
                    // read vm.order.transactionDate
                    vmOrderTransactionDate = vmOrder.getTransactionDate();
                    // read vm.order.totalAmountWithCommission
                    vmOrderTotalAmountWithCommission = vmOrder.getTotalAmountWithCommission();
                    // read vm.order.transactionNumber
                    vmOrderTransactionNumber = vmOrder.getTransactionNumber();
                    // read vm.order.accountNumberOfPayer
                    vmOrderAccountNumberOfPayer = vmOrder.getAccountNumberOfPayer();
                    // read vm.order.description
                    vmOrderDescription = vmOrder.getDescription();
                    // read vm.order.amount
                    vmOrderAmount = vmOrder.getAmount();
                    // read vm.order.commissionAmount
                    vmOrderCommissionAmount = vmOrder.getCommissionAmount();
                    // read vm.order.commissionActive
                    vmOrderCommissionActive = vmOrder.isCommissionActive();
                    // read vm.order.serviceName
                    vmOrderServiceName = vmOrder.getServiceName();
                }


                // read vm.order.transactionDate is not empty
                vmOrderTransactionDateBoolean = !android.text.TextUtils.isEmpty(vmOrderTransactionDate);
                // read vm.order.transactionNumber is not empty
                vmOrderTransactionNumberBoolean = !android.text.TextUtils.isEmpty(vmOrderTransactionNumber);
                // read vm.order.accountNumberOfPayer is not empty
                vmOrderAccountNumberOfPayerBoolean = !android.text.TextUtils.isEmpty(vmOrderAccountNumberOfPayer);
                // read vm.order.description is not empty
                vmOrderDescriptionBoolean = !android.text.TextUtils.isEmpty(vmOrderDescription);



                // A null Amount leaves the value at 0.0 and the currency at null, and those
                // defaults are still passed to the amount setters below.
                if (vmOrderTotalAmountWithCommission != null) {
                    // read vm.order.totalAmountWithCommission.currency
                    vmOrderTotalAmountWithCommissionCurrency = vmOrderTotalAmountWithCommission.getCurrency();
                    // read vm.order.totalAmountWithCommission.value
                    vmOrderTotalAmountWithCommissionValue = vmOrderTotalAmountWithCommission.getValue();
                }


                if (vmOrderAmount != null) {
                    // read vm.order.amount.value
                    vmOrderAmountValue = vmOrderAmount.getValue();
                    // read vm.order.amount.currency
                    vmOrderAmountCurrency = vmOrderAmount.getCurrency();
                }


                if (vmOrderCommissionAmount != null) {
                    // read vm.order.commissionAmount.value
                    vmOrderCommissionAmountValue = vmOrderCommissionAmount.getValue();
                    // read vm.order.commissionAmount.currency
                    vmOrderCommissionAmountCurrency = vmOrderCommissionAmount.getCurrency();
                }
        }

        // Applies the values read above. Each text row gets a visibility flag from its own
        // non-empty test; for example, a description of "" gives false for kvDescription, while
        // its value text is still set.
        if ((dirtyFlags & 0x3L) != 0) {

            al.com.bkt.mobile.uicomponents.InformationViewKt.bindInfoTitle(this.infoViewOrder, vmOrderServiceName);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvAccountNumber, vmOrderAccountNumberOfPayerBoolean);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvAccountNumber, vmOrderAccountNumberOfPayer);
            // Both commission rows use commissionActive alone for visibility. Their amounts are
            // still written when the flag is false.
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvAmountWithCommission, vmOrderCommissionActive);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvAmountWithCommission, vmOrderTotalAmountWithCommissionValue, vmOrderTotalAmountWithCommissionCurrency);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvCommission, vmOrderCommissionActive);
            al.com.bkt.mobile.util.BindingAdaptersKt.setSignedAmount(this.kvCommission, vmOrderCommissionAmountValue, vmOrderCommissionAmountCurrency);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDate, vmOrderTransactionDateBoolean);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDate, vmOrderTransactionDate);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvDescription, vmOrderDescriptionBoolean);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvDescription, vmOrderDescription);
            al.com.bkt.mobile.extensions.ViewKt.isVisible(this.kvReferenceNumber, vmOrderTransactionNumberBoolean);
            al.com.bkt.mobile.util.BindingAdaptersKt.setValueText(this.kvReferenceNumber, vmOrderTransactionNumber);
            // Writes the order amount to the headline text view; the literal arguments are passed
            // to the extension unchanged.
            al.com.bkt.mobile.extensions.TextViewKt.setSignedAmountExponentResize(this.tvAmount, vmOrderAmountValue, vmOrderAmountCurrency, "D", 0.58f);
        }
        // Runs only on 0x2, which invalidateAll sets. A later setVm gives 0x1, and 0x1 & 0x2 is 0,
        // so the localized key texts are not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each call passes a localization key, not display text, to the view's setter.
            al.com.bkt.mobile.uicomponents.InformationViewKt.setLocalizedTitleText(this.infoViewOrder, "order_information");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvAccountNumber, "account_number");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvAmountWithCommission, "e_albania_total_amount_with_commission");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvCommission, "e_albania_commission_amount");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDate, "payment_date");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvDescription, "description");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvReferenceNumber, "reference_number");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvAccountFromTitle, "from");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
