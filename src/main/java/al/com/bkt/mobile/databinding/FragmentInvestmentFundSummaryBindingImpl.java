/*
 * Binds an investment fund summary screen. It holds a view model and a summary model and turns
 * their account, amount, fee and total values into text and one group's visibility. Setters,
 * invalidateAll and the observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. The bits are 0x1 for a fee change, 0x2 for a total change, 0x4 when vm is set, 0x8 when
 * the summary model is set and 0x10 for a full refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.base.Amount;
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel;
import al.com.bkt.mobile.ui.investment.fund.model.InvestmentFundSummaryModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class FragmentInvestmentFundSummaryBindingImpl extends FragmentInvestmentFundSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views that have ids but no bound expressions are mapped to slots 12 to 14. mapBindings
     * fills the remaining slots from the layout without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.tv_summary_description, 13);
        sViewsWithIds.put(R.id.iv_account, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This group's visibility follows the summary model's investment operation.
     */
    @NonNull
    private final Group mboundView11;
    /**
     * This view shows the selected account's available balance from the summary model.
     */
    @NonNull
    private final MaterialTextView mboundView3;

    public FragmentInvestmentFundSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 15 views into an array indexed by slot, and the private constructor hands them
        // on by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentInvestmentFundSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for vm.fee and slot 1 for
        // vm.totalAmount, matching onFieldChange.
        super(bindingComponent, root, 2
            , (AppButton) bindings[6]
            , (ImageView) bindings[14]
            , (View) bindings[12]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[10]
            );
        // Each tag that mapBindings used to find a view is cleared once the view is held in a
        // field.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvFeeTitle.setTag(null);
        this.tvFeeValue.setTag(null);
        this.tvFrom.setTag(null);
        this.tvTotalAmountTitle.setTag(null);
        this.tvTotalAmountValue.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view, including the
        // localized labels that are written only under 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes every mask checked in
                // executeBindings (0x1f, 0x14, 0x1d, 0x1e, 0x18 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 263 takes the vm and 232 takes the summary model. Any other id returns false
        // so the caller knows it was not accepted, and a value of the wrong type fails the cast.
        if (263 == variableId) {
            setVm((InvestmentFundViewModel) variable);
        }
        else if (232 == variableId) {
            setSummaryModel((InvestmentFundSummaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable InvestmentFundViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, setVm alone sets 0x4, which passes 0x1f, 0x14, 0x1d and 0x1e but not
            // 0x18. The account name, fee and total are redrawn, while balance, amount and
            // visibility are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setSummaryModel(@Nullable InvestmentFundSummaryModel SummaryModel) {
        this.mSummaryModel = SummaryModel;
        synchronized(this) {
            // Bit 0x8 passes 0x1f, 0x1d, 0x1e and 0x18 but not 0x14, so the account name stays
            // unchanged. Fee and total are redrawn because their currency comes from this model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 was registered with vm.fee and slot 1 with vm.totalAmount in executeBindings. An
        // unknown slot returns false and nothing is redrawn.
        switch (localFieldId) {
            case 0 :
                return onFeeChanged((ObservableDouble) object, fieldId);
            case 1 :
                return onTotalAmountChanged((ObservableDouble) object, fieldId);
        }
        return false;
    }
    private boolean onFeeChanged(ObservableDouble Fee, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1, and returning true asks for a
        // rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalAmountChanged(ObservableDouble TotalAmount, int fieldId) {
        // For example, bit 0x2 alone passes only 0x1f and 0x1e, so tvTotalAmountValue is the only
        // view redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter or observable that fires while views
        // are being updated sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvestmentFundViewModel vm = mVm;
        InvestmentFundSummaryModel summaryModel = mSummaryModel;
        String vmSummaryModelSelectedAccountDescription = null;
        // These defaults stand when a source is null: a missing vm or observable shows 0.0 for fee
        // and total, and a missing model leaves the texts null.
        double vmFeeGet = 0.0;
        double vmTotalAmountGet = 0.0;
        int investmentOperationVisibility = 0;
        String summaryModelSelectedAccountAvailableBalance = null;
        double summaryModelAmountValue = 0.0;
        String summaryModelAmountCurrency = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The account name is read through vm.getSummaryModel(), not from the separately set
            // summary model. It therefore follows setVm (0x4) and not setSummaryModel.
            if ((dirtyFlags & 0x14L) != 0) {
                    // read vm.summaryModel.selectedAccount
                    InvestmentFundSummaryModel vmSummaryModel = (vm != null) ? vm.getSummaryModel() : null;
                    AccountModel vmSummaryModelSelectedAccount = (vmSummaryModel != null) ? vmSummaryModel.getSelectedAccount() : null;

                    if(vmSummaryModelSelectedAccount != null) {
                        // read vm.summaryModel.selectedAccount.description
                        vmSummaryModelSelectedAccountDescription = vmSummaryModelSelectedAccount.getDescription();
                    }
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                    // read vm.fee
                    ObservableDouble vmFee = (vm != null) ? vm.getFee() : null;
                    // The current fee observable is registered in slot 0 on every pass, so a newly
                    // set vm's observable is the one whose changes reach onFeeChanged.
                    updateRegistration(0, vmFee);

                    if(vmFee != null) {
                        // read vm.fee.get()
                        vmFeeGet = vmFee.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                    // read vm.totalAmount
                    ObservableDouble vmTotalAmount = (vm != null) ? vm.getTotalAmount() : null;
                    // The same applies to the total amount in slot 1, whose changes reach
                    // onTotalAmountChanged.
                    updateRegistration(1, vmTotalAmount);

                    if(vmTotalAmount != null) {
                        // read vm.totalAmount.get()
                        vmTotalAmountGet = vmTotalAmount.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    InvestmentAccountType summaryModelInvestmentOperation = null;
                    AccountModel summaryModelSelectedAccount = null;
                    if (summaryModel != null) {
                        // read summaryModel.investmentOperation
                        summaryModelInvestmentOperation = summaryModel.getInvestmentOperation();
                        // read summaryModel.selectedAccount
                        summaryModelSelectedAccount = summaryModel.getSelectedAccount();
                    }

                    // A null model or operation counts as not ENABLE, so the group then stays
                    // VISIBLE.
                    boolean isEnableOperation = summaryModelInvestmentOperation == InvestmentAccountType.ENABLE;

                    if((dirtyFlags & 0x18L) != 0) {
                        if(isEnableOperation) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read summaryModel.selectedAccount.availableBalance
                    summaryModelSelectedAccountAvailableBalance = (summaryModelSelectedAccount != null) ? summaryModelSelectedAccount.getAvailableBalance() : null;
                    // the group is hidden for an enabling operation
                    investmentOperationVisibility = isEnableOperation ? View.GONE : View.VISIBLE;
            }

            // read summaryModel.amount
            Amount summaryModelAmount = (summaryModel != null) ? summaryModel.getAmount() : null;

            // The amount value is read only under 0x18, the only mask that shows it. The currency
            // is read on every pass because fee and total also use it; for example, a fee change
            // alone (0x1) skips the value but still gets the currency for tvFeeValue.
            if((dirtyFlags & 0x18L) != 0 && summaryModelAmount != null) {
                // read summaryModel.amount.value
                summaryModelAmountValue = summaryModelAmount.getValue();
            }
            // read summaryModel.amount.currency
            summaryModelAmountCurrency = (summaryModelAmount != null) ? summaryModelAmount.getCurrency() : null;
        }
        // Labels come from localization keys and depend on no variable, so they are written only
        // on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            ExtensionKt.setLocalizedText(this.btnConfirm, "confirm");
            ExtensionKt.setLocalizedText(this.tvAmount, "amount");
            ExtensionKt.setLocalizedText(this.tvFeeTitle, "fee");
            ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            ExtensionKt.setLocalizedText(this.tvTotalAmountTitle, "total_debit_amount");
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView11.setVisibility(investmentOperationVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, summaryModelSelectedAccountAvailableBalance);
            TextViewKt.setAmountExponentResize(this.tvAmountValue, 0.58F, summaryModelAmountValue, summaryModelAmountCurrency);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvAccountName, vmSummaryModelSelectedAccountDescription);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // The fee is formatted with the summary model's currency, which is null when the model
            // or its amount is null.
            TextViewKt.setAmount(this.tvFeeValue, vmFeeGet, summaryModelAmountCurrency);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewKt.setAmount(this.tvTotalAmountValue, vmTotalAmountGet, summaryModelAmountCurrency);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
