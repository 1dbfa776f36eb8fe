/*
 * Fills the account details views from one AccountDetailDomain value through the ViewDataBinding
 * dirty-flag cycle. setAccountDetails and invalidateAll only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads every
 * field of the current value, works out the view visibilities, and writes texts, amounts and
 * visibilities in one pass. Higher bits than 0x2 live only in the local copy and record which
 * branch of each condition was taken.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.bktutil.extensions.DoubleKt;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentAccountDetailsBindingImpl extends FragmentAccountDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go into slots 18 to 20 of the bindings
        // array, after the expression-bound views in slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_download, 18);
        sViewsWithIds.put(R.id.iv_share, 19);
        sViewsWithIds.put(R.id.tv_name_surname_title, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks root and returns a 21-slot array, one slot per view index 0 to 20, which
     * the private constructor then casts into the fields.
     */
    public FragmentAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameter order; the local field
        // count is 0 because nothing observable is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clears the tag on every expression-bound view, slots 0 to 17; the three id-only views
        // from sViewsWithIds are not touched.
        this.groupBlockedAmount.setTag(null);
        this.ivAccount.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAccountIban.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvBlockedAmountTitle.setTag(null);
        this.tvBlockedAmountValue.setTag(null);
        this.tvIbanTitle.setTag(null);
        this.tvIbanValue.setTag(null);
        this.tvNameSurnameValue.setTag(null);
        this.tvOpenDateTitle.setTag(null);
        this.tvOpenDateValue.setTag(null);
        this.tvOverdraftTitle.setTag(null);
        this.tvOverdraftValue.setTag(null);
        this.tvUsedOverdraftTitle.setTag(null);
        this.tvUsedOverdraftValue.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then replaces the
        // initial all-ones flags with 0x2 so the first executeBindings does a full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 bit is dropped, which loses nothing because
        // a full rebind also rereads accountDetails.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id notifyPropertyChanged uses for accountDetails; for any other id
        // nothing is set and the method returns false.
        if (5 == variableId) {
            setAccountDetails((al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountDetails(@Nullable al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain AccountDetails) {
        // Only bit 0x1 is added, so a new value rebinds the data views but does not rewrite the
        // localized titles.
        this.mAccountDetails = AccountDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setAccountDetails that arrives during
        // this pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountDetailDomain accountDetails = mAccountDetails;
        java.lang.String accountDetailsAccountType = null;
        java.lang.Double accountDetailsUsedOverDraft = null;
        java.lang.String accountDetailsDescription = null;
        java.lang.Double accountDetailsValidOverdraftLimit = null;
        java.lang.String accountDetailsCustomerName = null;
        boolean accountDetailsAccountTypeEqualsS = false;
        int accountDetailsIsIconUrlValidViewVISIBLEViewGONE = 0;
        int accountDetailsBlockedAmountJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String accountDetailsCurrency = null;
        java.lang.String accountDetailsIconUrl = null;
        java.lang.String accountDetailsOpenedDate = null;
        double safeUnboxAccountDetailsBlockedAmount = 0.0;
        double safeUnboxAccountDetailsValidOverdraftLimit = 0.0;
        double safeUnboxAccountDetailsUsedOverDraft = 0.0;
        java.lang.String accountDetailsNumber = null;
        java.lang.String accountDetailsIban = null;
        int overdraftVisibility = 0;
        int usedOverdraftVisibility = 0;

        // 0x1: accountDetails changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            boolean accountDetailsIsIconUrlValid = false;
            java.lang.Double accountDetailsBlockedAmount = null;

                // With a null accountDetails all strings and amounts stay null, so the text views
                // receive null, the amounts unbox to 0.0, and both the icon and the blocked-amount
                // group become GONE.
                if (accountDetails != null) {
                    accountDetailsCustomerName = accountDetails.getCustomerName();
                    accountDetailsAccountType = accountDetails.getAccountType();
                    accountDetailsDescription = accountDetails.getDescription();
                    accountDetailsIsIconUrlValid = accountDetails.isIconUrlValid();
                    accountDetailsBlockedAmount = accountDetails.getBlockedAmount();
                    accountDetailsNumber = accountDetails.getNumber();
                    accountDetailsCurrency = accountDetails.getCurrency();
                    accountDetailsIconUrl = accountDetails.getIconUrl();
                    accountDetailsValidOverdraftLimit = accountDetails.getValidOverdraftLimit();
                    accountDetailsOpenedDate = accountDetails.getOpenedDate();
                    accountDetailsIban = accountDetails.getIban();
                    accountDetailsUsedOverDraft = accountDetails.getUsedOverDraft();
                }
            // Records the icon branch in local bit 0x800 when the URL is valid or 0x400 when it is
            // not; these bits never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(accountDetailsIsIconUrlValid) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // A null account type counts as not "S"; the comparison is exact and
                // case-sensitive.
                if (accountDetailsAccountType != null) {
                    accountDetailsAccountTypeEqualsS = accountDetailsAccountType.equals("S");
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Type "S" sets 0x20 and 0x200, and any other type sets 0x10 and 0x100, the two
                // bits that later let the overdraft zero checks run.
                if(accountDetailsAccountTypeEqualsS) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

                accountDetailsIsIconUrlValidViewVISIBLEViewGONE = ((accountDetailsIsIconUrlValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The blocked-amount group is VISIBLE only when getBlockedAmount is non-null, even
                // if the amount is zero; for example 0.0 shows the group with a zero amount, while
                // null hides it.
                boolean accountDetailsBlockedAmountJavaLangObjectNull = (accountDetailsBlockedAmount) != (null);
                // safeUnbox turns a null Double into 0.0, so a missing amount is still formatted
                // as zero.
                safeUnboxAccountDetailsBlockedAmount = ViewDataBinding.safeUnbox(accountDetailsBlockedAmount);
                safeUnboxAccountDetailsValidOverdraftLimit = ViewDataBinding.safeUnbox(accountDetailsValidOverdraftLimit);
                safeUnboxAccountDetailsUsedOverDraft = ViewDataBinding.safeUnbox(accountDetailsUsedOverDraft);
            if((dirtyFlags & 0x3L) != 0) {
                if(accountDetailsBlockedAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                accountDetailsBlockedAmountJavaLangObjectNullViewVISIBLEViewGONE = ((accountDetailsBlockedAmountJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each zero check runs only when its non-"S" bit is set, so for type "S" both stay false
        // and orZero is never called.
        boolean usedOverDraftIsZero = ((dirtyFlags & 0x100L) != 0) && DoubleKt.orZero(accountDetailsUsedOverDraft) == 0.0;
        boolean validOverdraftLimitIsZero = ((dirtyFlags & 0x10L) != 0) && DoubleKt.orZero(accountDetailsValidOverdraftLimit) == 0.0;
        if ((dirtyFlags & 0x3L) != 0) {
                // accounts of type "S" never show the overdraft rows
                boolean hideOverdraft = accountDetailsAccountTypeEqualsS || validOverdraftLimitIsZero;
                // A row is hidden for type "S" or when its own zero check is true; for example, a
                // non-"S" account whose limit check is true but whose used-overdraft check is
                // false hides only the overdraft rows and keeps the used-overdraft rows.
                boolean hideUsedOverdraft = accountDetailsAccountTypeEqualsS || usedOverDraftIsZero;
            if((dirtyFlags & 0x3L) != 0) {
                if(hideOverdraft) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hideUsedOverdraft) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Hidden maps to GONE rather than INVISIBLE, so the hidden rows take no space.
                overdraftVisibility = ((hideOverdraft) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                usedOverdraftVisibility = ((hideUsedOverdraft) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupBlockedAmount.setVisibility(accountDetailsBlockedAmountJavaLangObjectNullViewVISIBLEViewGONE);
            // The image is loaded from the URL even when isIconUrlValid is false; visibility alone
            // decides whether it shows.
            BindingAdaptersKt.setImageUrlWithRedColorFilter(this.ivAccount, accountDetailsIconUrl);
            this.ivAccount.setVisibility(accountDetailsIsIconUrlValidViewVISIBLEViewGONE);
            // The IBAN is written to both tvAccountIban and tvIbanValue.
            TextViewBindingAdapter.setText(this.tvAccountIban, accountDetailsIban);
            TextViewBindingAdapter.setText(this.tvAccountName, accountDetailsDescription);
            TextViewBindingAdapter.setText(this.tvAccountNumber, accountDetailsNumber);
            // Amount views are written on every data rebind, even while GONE, with the unboxed
            // amount, the account currency and the fixed 0.58f factor.
            TextViewKt.setAmountExponentResize(this.tvBlockedAmountValue, 0.58f, safeUnboxAccountDetailsBlockedAmount, accountDetailsCurrency);
            TextViewBindingAdapter.setText(this.tvIbanValue, accountDetailsIban);
            TextViewBindingAdapter.setText(this.tvNameSurnameValue, accountDetailsCustomerName);
            TextViewBindingAdapter.setText(this.tvOpenDateValue, accountDetailsOpenedDate);
            // Title and value of each overdraft row share one visibility, so they appear and
            // disappear together.
            this.tvOverdraftTitle.setVisibility(overdraftVisibility);
            this.tvOverdraftValue.setVisibility(overdraftVisibility);
            TextViewKt.setAmountExponentResize(this.tvOverdraftValue, 0.58f, safeUnboxAccountDetailsValidOverdraftLimit, accountDetailsCurrency);
            this.tvUsedOverdraftTitle.setVisibility(usedOverdraftVisibility);
            this.tvUsedOverdraftValue.setVisibility(usedOverdraftVisibility);
            TextViewKt.setAmountExponentResize(this.tvUsedOverdraftValue, 0.58f, safeUnboxAccountDetailsUsedOverDraft, accountDetailsCurrency);
        }
        // Titles are set only on a full rebind (bit 0x2), so a new accountDetails alone never
        // touches them; each key string goes through setLocalizedText.
        if ((dirtyFlags & 0x2L) != 0) {
            ExtensionKt.setLocalizedText(tvAccount, "account_detail_account");
            ExtensionKt.setLocalizedText(tvBlockedAmountTitle, "blocked_amount");
            ExtensionKt.setLocalizedText(tvIbanTitle, "iban");
            ExtensionKt.setLocalizedText(tvOpenDateTitle, "account_open_date");
            ExtensionKt.setLocalizedText(tvOverdraftTitle, "overdraft");
            ExtensionKt.setLocalizedText(tvUsedOverdraftTitle, "used_overdraft");
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
