/*
 * Binds an AccountSummary onto the add-account summary screen. The constructor maps 31 views from
 * the inflated layout. Setters record each change as a bit in mDirtyFlags and ask for a rebind,
 * and executeBindings later reads and clears those bits to decide which views to refresh. Bit 0x4
 * comes from invalidateAll and refreshes both the fixed localized labels and the summary values.
 * Bit 0x2 comes from setAccountSummary and refreshes only the summary values. Each read of the
 * summary model is null-guarded, so a null summary leaves the value texts null, both groups hidden
 * and the icon resource 0.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.account.addaccount.StatementFrequencyItem;
import al.com.bkt.mobile.ui.account.addaccount.model.AccountInformation;
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary;
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType;
import al.com.bkt.mobile.ui.account.addaccount.model.SavingsAccount;
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClickKt;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentAddAccountSavingsSummaryBindingImpl extends FragmentAddAccountSavingsSummaryBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; each is given a fixed slot (28, 29, 30) in
     * the bindings array so the superclass constructor still receives them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_account_available_balance, 28);
        sViewsWithIds.put(R.id.tv_withdrawal_amount, 29);
        sViewsWithIds.put(R.id.barrier, 30);
    }
    /**
     * Pending-change bits: 0x2 means the summary changed and 0x4 means a full rebind. The field
     * starts at -1L, but the constructor's invalidateAll overwrites it with 0x4L before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ScrollView from slot 0; it is not passed to the superclass constructor, so this class
     * keeps the reference itself.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Group from slot 26 whose visibility follows the statement option.
     */
    @NonNull
    private final Group statementGroup;
    /**
     * Group from slot 27, shown only when the summary type is SAVINGS.
     */
    @NonNull
    private final Group savingsGroup;

    public FragmentAddAccountSavingsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 31 covers indices 0 to 30, which matches the highest slot read in the private
        // constructor (30, the barrier).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAddAccountSavingsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange never has anything to
        // handle. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[25]
            , (al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the references
        // are held in fields.
        this.btnNext.setTag(null);
        this.cbTermsConditions.setTag(null);
        this.imgSavingAccount.setTag(null);
        this.ivAccount.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.statementGroup = (Group) bindings[26];
        this.statementGroup.setTag(null);
        this.savingsGroup = (Group) bindings[27];
        this.savingsGroup.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAccountNameHeader.setTag(null);
        this.tvAccountNameTitle.setTag(null);
        this.tvAccountNameValue.setTag(null);
        this.tvAccountSummary.setTag(null);
        this.tvCurrencyTitle.setTag(null);
        this.tvCurrencyValue.setTag(null);
        this.tvFrom.setTag(null);
        this.tvInterest.setTag(null);
        this.tvInterestInfo.setTag(null);
        this.tvInterestTitle.setTag(null);
        this.tvMailTitle.setTag(null);
        this.tvMailValue.setTag(null);
        this.tvStatementFrequencyTitle.setTag(null);
        this.tvStatementFrequencyValue.setTag(null);
        this.tvStatementOptionTitle.setTag(null);
        this.tvStatementOptionValue.setTag(null);
        this.tvStatementPeriodTitle.setTag(null);
        this.tvStatementPeriodValue.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvWithdrawalAmountTitle.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: no pending 0x2 is lost, because 0x4 alone passes both
                // the 0x4 check and the 0x6 check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unhandled id returns false so the caller can tell that the variable was not accepted.
        boolean variableSet = true;
        // Id 263 is routed to setVm and id 10 to setAccountSummary; 10 is also the id that
        // setAccountSummary passes to notifyPropertyChanged.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel) variable);
        }
        else if (10 == variableId) {
            setAccountSummary((al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.account.addaccount.AddAccountViewModel Vm) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setAccountSummary(@Nullable al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary AccountSummary) {
        this.mAccountSummary = AccountSummary;
        synchronized(this) {
            // The lock keeps this bit from racing with executeBindings, which clears the flags
            // under the same monitor.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on property 10 are notified before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock. A setter called during binding therefore sets
        // fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value below comes from the same summary object even if the field is
        // replaced mid-bind.
        AccountSummary accountSummary = mAccountSummary;
        java.lang.String accountSummarySavingAccountsSelectedAccountDescription = null;
        java.lang.String accountSummaryAccountInformationCurrency = null;
        java.lang.String accountSummaryAccountInformationIconUrl = null;
        java.lang.String accountSummaryAccountInformationMailAddress = null;
        java.lang.String accountSummaryAccountInformationAccountName = null;
        java.lang.String accountSummaryAccountInformationStatementPeriodStart = null;
        java.lang.String accountSummaryAccountInformationStatementFrequencyLabel = null;
        java.lang.String interestRateText = null;
        java.lang.String statementOptionText = null;
        java.lang.String accountNameHeaderKey = null;
        // These defaults are never applied as they stand: both are reassigned unconditionally
        // inside the 0x6 block, the only place they are used.
        int statementGroupVisibility = 0;
        int savingsGroupVisibility = 0;
        int accountIconRes = 0;

        // Entered for 0x2 (summary set) or 0x4 (full rebind). It computes every value that the
        // final block applies.
        if ((dirtyFlags & 0x6L) != 0) {
            AccountInformation accountSummaryAccountInformation = null;
            SavingsAccount accountSummarySavingAccounts = null;
            AddAccountType accountSummaryType = null;
            // A null summary leaves information, savings and type all null, and each later read
            // checks for that.
            if (accountSummary != null) {
                // read accountSummary.accountInformation
                accountSummaryAccountInformation = accountSummary.getAccountInformation();
                // read accountSummary.savingAccounts
                accountSummarySavingAccounts = accountSummary.getSavingAccounts();
                // read accountSummary.type
                accountSummaryType = accountSummary.getType();
            }
            StatementFrequencyItem accountSummaryAccountInformationStatementFrequency = null;
            boolean accountSummaryAccountInformationStatementOption = false;
            if (accountSummaryAccountInformation != null) {
                // read accountSummary.accountInformation.currency
                accountSummaryAccountInformationCurrency = accountSummaryAccountInformation.getCurrency();
                // read accountSummary.accountInformation.iconUrl
                accountSummaryAccountInformationIconUrl = accountSummaryAccountInformation.getIconUrl();
                // read accountSummary.accountInformation.mailAddress
                accountSummaryAccountInformationMailAddress = accountSummaryAccountInformation.getMailAddress();
                // read accountSummary.accountInformation.statementFrequency
                accountSummaryAccountInformationStatementFrequency = accountSummaryAccountInformation.getStatementFrequency();
                // read accountSummary.accountInformation.statementOption
                accountSummaryAccountInformationStatementOption = accountSummaryAccountInformation.getStatementOption();
                // read accountSummary.accountInformation.accountName
                accountSummaryAccountInformationAccountName = accountSummaryAccountInformation.getAccountName();
                // read accountSummary.accountInformation.statementPeriodStart
                accountSummaryAccountInformationStatementPeriodStart = accountSummaryAccountInformation.getStatementPeriodStart();
            }
            // Records the statement-option branch only in the local copy. Later checks test just
            // 0x4 and 0x6, so these bits do not change which views are updated.
            dirtyFlags |= accountSummaryAccountInformationStatementOption ? 0x50L : 0x28L;

            java.lang.String accountSummarySavingAccountsInterestRate = null;
            java.lang.Integer accountSummarySavingAccountsAccountIcon = null;
            AccountModel accountSummarySavingAccountsSelectedAccount = null;
            if (accountSummarySavingAccounts != null) {
                // read accountSummary.savingAccounts.interestRate
                accountSummarySavingAccountsInterestRate = accountSummarySavingAccounts.getInterestRate();
                // read accountSummary.savingAccounts.accountIcon
                accountSummarySavingAccountsAccountIcon = accountSummarySavingAccounts.getAccountIcon();
                // read accountSummary.savingAccounts.selectedAccount
                accountSummarySavingAccountsSelectedAccount = accountSummarySavingAccounts.getSelectedAccount();
            }

            // Enum comparison by reference, so a null type is neither CURRENT nor SAVINGS.
            boolean isCurrentAccount = accountSummaryType == AddAccountType.CURRENT;
            boolean isSavingsAccount = accountSummaryType == AddAccountType.SAVINGS;
            // Like the option bits above, these only mark the local copy and do not select any
            // later block.
            dirtyFlags |= isCurrentAccount ? 0x400L : 0x200L;
            dirtyFlags |= isSavingsAccount ? 0x100L : 0x80L;

            if (accountSummaryAccountInformationStatementFrequency != null) {
                // read accountSummary.accountInformation.statementFrequency.label
                accountSummaryAccountInformationStatementFrequencyLabel = accountSummaryAccountInformationStatementFrequency.getLabel();
            }
            // This is a localization key, not display text: it is later passed to setLocalizedText
            // for the statement option value.
            statementOptionText = accountSummaryAccountInformationStatementOption ? "yes" : "no";
            // Only a true option shows the group. False or missing account information uses GONE,
            // so the hidden views take no space.
            statementGroupVisibility = accountSummaryAccountInformationStatementOption ? View.VISIBLE : View.GONE;
            // Plain string concatenation: a rate of "2.5" gives "2.5%", while a null rate,
            // including one from a null savingAccounts, gives "null%".
            interestRateText = accountSummarySavingAccountsInterestRate + "%";
            // safeUnbox turns a null Integer into 0 instead of throwing.
            accountIconRes = ViewDataBinding.safeUnbox(accountSummarySavingAccountsAccountIcon);
            // Any type other than CURRENT, null included, selects the savings header key.
            accountNameHeaderKey = isCurrentAccount ? "current_account" : "savings_account";
            // Unlike the header key, a null type hides the savings group.
            savingsGroupVisibility = isSavingsAccount ? View.VISIBLE : View.GONE;
            if (accountSummarySavingAccountsSelectedAccount != null) {
                // read accountSummary.savingAccounts.selectedAccount.description
                accountSummarySavingAccountsSelectedAccountDescription = accountSummarySavingAccountsSelectedAccount.getDescription();
            }
        }

        // Only a full rebind (0x4) sets the fixed labels, so a summary change alone leaves them
        // untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            ExtensionKt.setLocalizedText(this.btnNext, "confirm");
            AppCheckboxWithoutClickKt.setLocalizedText(this.cbTermsConditions, "terms_conditions");
            ExtensionKt.setLocalizedText(this.tvAccountNameTitle, "account_name");
            ExtensionKt.setLocalizedText(this.tvAccountSummary, "account_summary");
            ExtensionKt.setLocalizedText(this.tvCurrencyTitle, "currency");
            ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
            ExtensionKt.setLocalizedText(this.tvInterestInfo, "amount_interest_rate_text");
            ExtensionKt.setLocalizedText(this.tvInterestTitle, "interest_rate");
            ExtensionKt.setLocalizedText(this.tvMailTitle, "email");
            ExtensionKt.setLocalizedText(this.tvStatementFrequencyTitle, "account_statement_frequency");
            ExtensionKt.setLocalizedText(this.tvStatementOptionTitle, "statement_option");
            ExtensionKt.setLocalizedText(this.tvStatementPeriodTitle, "account_statement_period_start");
            ExtensionKt.setLocalizedText(this.tvSubtitle, "account_information");
            ExtensionKt.setLocalizedText(this.tvWithdrawalAmountTitle, "add_account_withdrawal_amount");
        }
        // Same condition as the computation block, so every value used here was assigned there.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersKt.setImageUrl(this.imgSavingAccount, accountSummaryAccountInformationIconUrl);
            BindingAdaptersKt.setImageResource(this.ivAccount, accountIconRes);
            this.statementGroup.setVisibility(statementGroupVisibility);
            this.savingsGroup.setVisibility(savingsGroupVisibility);
            TextViewBindingAdapter.setText(this.tvAccountName, accountSummarySavingAccountsSelectedAccountDescription);
            // Header text is looked up from the key chosen by type rather than set directly.
            ExtensionKt.setLocalizedText(this.tvAccountNameHeader, accountNameHeaderKey);
            TextViewBindingAdapter.setText(this.tvAccountNameValue, accountSummaryAccountInformationAccountName);
            TextViewBindingAdapter.setText(this.tvCurrencyValue, accountSummaryAccountInformationCurrency);
            TextViewBindingAdapter.setText(this.tvInterest, interestRateText);
            TextViewBindingAdapter.setText(this.tvMailValue, accountSummaryAccountInformationMailAddress);
            TextViewBindingAdapter.setText(this.tvStatementFrequencyValue, accountSummaryAccountInformationStatementFrequencyLabel);
            // Resolves the "yes" or "no" key to localized text.
            ExtensionKt.setLocalizedText(this.tvStatementOptionValue, statementOptionText);
            TextViewBindingAdapter.setText(this.tvStatementPeriodValue, accountSummaryAccountInformationStatementPeriodStart);
        }
    }
}
