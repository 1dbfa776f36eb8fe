/*
 * Implements the commission summary binding. Each setter stores its input, marks one bit in
 * mDirtyFlags and requests a rebind, and the loading LiveData is also observed so that its value
 * changes set the same bit through onFieldChange. executeBindings takes and clears the flags,
 * derives booleans for which rows appear, and pushes amounts, messages and visibility to the views
 * only for the groups whose bits are set. Bit 0x8, set by invalidateAll, belongs to every group,
 * so a full pass refreshes everything including the static titles. Higher bits are added within a
 * single pass only to decide which getters run.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.account.model.Amount;
import al.com.bkt.mobile.data.account.model.CommissionInfo;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public class LayoutDebitedCreditedAmountWithCommissionBindingImpl extends LayoutDebitedCreditedAmountWithCommissionBinding {

    /**
     * No included layouts, so nothing extra is resolved when the views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id, not by expressions: the two separators fill slots 13 and 14 of the
     * bindings array, after the root in slot 0 and the bound views in slots 1 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.separator_commission, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Collects the 15 views of the layout into an array before handing over to the private
     * constructor.
     */
    public LayoutDebitedCreditedAmountWithCommissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutDebitedCreditedAmountWithCommissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the loadingCommission LiveData, which is registered later as
        // local id 0; the array slots are reordered here to match the superclass parameter order.
        super(bindingComponent, root, 1
            , (View) bindings[11]
            , (LottieAnimationView) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[8]
            );
        // Clearing the tags removes the markers used while mapping the bound views, so those tags
        // are free again afterwards.
        this.loadingContainer.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommissionAmountTitle.setTag(null);
        this.tvCommissionAmountValue.setTag(null);
        this.tvCommissionValueInAccountCurrency.setTag(null);
        this.tvErrorNotPossible.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTotalDebitAmountTitle.setTag(null);
        this.tvTotalDebitAmountValue.setTag(null);
        this.tvTotalDebitAmountWithCommissionTitle.setTag(null);
        this.tvTotalDebitAmountWithCommissionValue.setTag(null);
        this.tvTotalDebitAmountWithCommissionValueInAccountCurrency.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of every group mask used in executeBindings
                // (0x9, 0xa, 0xc, 0xe), so this one bit refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the check takes the same lock the
        // setters use.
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
        // Routes a variable id to its typed setter; an unknown id changes nothing and returns
        // false, and a value of the wrong type fails its cast with ClassCastException.
        if (145 == variableId) {
            setLoadingCommission((LiveData<Boolean>) variable);
        }
        else if (74 == variableId) {
            setDebitAmount((Amount) variable);
        }
        else if (45 == variableId) {
            setCommission((CommissionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingCommission(@Nullable LiveData<Boolean> LoadingCommission) {
        // Registers the LiveData as local field 0, replacing any earlier one, so later value
        // changes come back through onFieldChange.
        updateLiveDataRegistration(0, LoadingCommission);
        this.mLoadingCommission = LoadingCommission;
        synchronized(this) {
            // Bit 0x1 by itself refreshes only the loading container and animation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setDebitAmount(@Nullable Amount DebitAmount) {
        this.mDebitAmount = DebitAmount;
        synchronized(this) {
            // Bit 0x2 refreshes the debit amount text and the total debit rows, whose visibility
            // also depends on the commission.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setCommission(@Nullable CommissionInfo Commission) {
        this.mCommission = Commission;
        synchronized(this) {
            // Bit 0x4 recomputes every commission row and, together with 0x2, decides the total
            // debit rows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; returning true makes the base class schedule a rebind,
        // while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return updateLoadingCommissionDirty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean updateLoadingCommissionDirty(LiveData<Boolean> LoadingCommission, int fieldId) {
        // field id 0 stands for any change of the observed value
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
        // The flags are copied and cleared under the lock before any view work, so a setter called
        // during this pass sets fresh bits and gets a pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> loadingCommission = mLoadingCommission;
        Amount debitAmount = mDebitAmount;
        CommissionInfo commission = mCommission;
        boolean loadingCommissionValue;
        // The LiveData is read only for bits 0x1 or 0x8; a null holder or a null value unboxes to
        // false, which hides the loading views.
        if ((dirtyFlags & 0x9L) != 0) {
            loadingCommissionValue = safeUnbox(loadingCommission != null ? loadingCommission.getValue() : null);
        }
        else {
            loadingCommissionValue = false;
        }

        long debitAmountDirtyFlags = dirtyFlags & 0xeL;
        boolean debitAmountNotNull;
        double debitAmountAmount;
        String debitAmountCurrency;
        if (debitAmountDirtyFlags != 0) {
            // Presence is recorded as one of two extra bits, 0x8000000 for present and 0x4000000
            // for absent; only the present bit later allows commissionMissing to become true.
            debitAmountNotNull = debitAmount != null;
            if (debitAmountDirtyFlags != 0) {
                if (debitAmountNotNull) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // Amount and currency are read only when the debit amount itself changed or everything
            // is dirty (0xa); on a change to the commission alone they stay 0.0 and null, which is
            // unused because the text is written only under 0xa.
            if ((dirtyFlags & 0xaL) != 0 && debitAmount != null) {
                debitAmountCurrency = debitAmount.getCurrency();
                debitAmountAmount = debitAmount.getAmount();
            }
            else {
                debitAmountAmount = 0.0;
                debitAmountCurrency = null;
            }
        }
        else {
            debitAmountAmount = 0.0;
            debitAmountNotNull = false;
            debitAmountCurrency = null;
        }

        long commissionDirtyFlags = dirtyFlags & 0xcL;
        Amount commissionTotalAmount;
        Amount commissionCommissionAmount;
        Amount commissionCommissionAmountInAccountCurrency;
        Amount commissionTotalAmountInAccountCurrency;
        boolean commissionNotNull;
        String commissionMessage;
        double commissionTotalAmountAmount;
        String commissionTotalAmountCurrency;
        double commissionCommissionAmountAmount;
        String commissionCommissionAmountCurrency;
        double commissionAmountInAccountCurrencyAmount;
        String commissionAmountInAccountCurrencyCurrency;
        double commissionTotalAmountInAccountCurrencyAmount;
        String commissionTotalAmountInAccountCurrencyCurrency;
        if (commissionDirtyFlags != 0) {
            // A null commission turns every part into null, so each Amount below falls back to 0.0
            // and a null currency.
            if (commission != null) {
                commissionTotalAmount = commission.getTotalAmount();
                commissionCommissionAmount = commission.getCommissionAmount();
                commissionCommissionAmountInAccountCurrency = commission.getCommissionAmountInAccountCurrency();
                commissionTotalAmountInAccountCurrency = commission.getTotalAmountInAccountCurrency();
                commissionMessage = commission.getMessage();
            }
            else {
                commissionTotalAmount = null;
                commissionCommissionAmount = null;
                commissionCommissionAmountInAccountCurrency = null;
                commissionTotalAmountInAccountCurrency = null;
                commissionMessage = null;
            }
            commissionNotNull = commission != null;
            if (commissionDirtyFlags != 0) {
                // Adds one of two fixed masks, chosen by whether a commission exists; the first
                // turns on the bits that gate the per-part null checks and the possible reads
                // below, the second leaves them off so those values stay false.
                dirtyFlags |= commissionNotNull ? 2632320L : 1316160L;
            }
            if (commissionTotalAmount != null) {
                commissionTotalAmountAmount = commissionTotalAmount.getAmount();
                commissionTotalAmountCurrency = commissionTotalAmount.getCurrency();
            }
            else {
                commissionTotalAmountAmount = 0.0;
                commissionTotalAmountCurrency = null;
            }
            if (commissionCommissionAmount != null) {
                commissionCommissionAmountAmount = commissionCommissionAmount.getAmount();
                commissionCommissionAmountCurrency = commissionCommissionAmount.getCurrency();
            }
            else {
                commissionCommissionAmountAmount = 0.0;
                commissionCommissionAmountCurrency = null;
            }
            if (commissionCommissionAmountInAccountCurrency != null) {
                commissionAmountInAccountCurrencyCurrency = commissionCommissionAmountInAccountCurrency.getCurrency();
                commissionAmountInAccountCurrencyAmount = commissionCommissionAmountInAccountCurrency.getAmount();
            }
            else {
                commissionAmountInAccountCurrencyAmount = 0.0;
                commissionAmountInAccountCurrencyCurrency = null;
            }
            if (commissionTotalAmountInAccountCurrency != null) {
                commissionTotalAmountInAccountCurrencyCurrency = commissionTotalAmountInAccountCurrency.getCurrency();
                commissionTotalAmountInAccountCurrencyAmount = commissionTotalAmountInAccountCurrency.getAmount();
            }
            else {
                commissionTotalAmountInAccountCurrencyAmount = 0.0;
                commissionTotalAmountInAccountCurrencyCurrency = null;
            }
        }
        else {
            commissionAmountInAccountCurrencyAmount = 0.0;
            commissionTotalAmountAmount = 0.0;
            commissionCommissionAmountAmount = 0.0;
            commissionTotalAmountInAccountCurrencyAmount = 0.0;
            commissionAmountInAccountCurrencyCurrency = null;
            commissionTotalAmountCurrency = null;
            commissionCommissionAmountCurrency = null;
            commissionTotalAmount = null;
            commissionCommissionAmount = null;
            commissionCommissionAmountInAccountCurrency = null;
            commissionTotalAmountInAccountCurrency = null;
            commissionNotNull = false;
            commissionMessage = null;
            commissionTotalAmountInAccountCurrencyCurrency = null;
        }

        // Each part counts as present only when the commission exists and that part is non-null;
        // the bit test skips the check entirely when the commission is null.
        boolean commissionAmountNotNull = (dirtyFlags & 0x200L) != 0 && commissionCommissionAmount != null;
        boolean totalAmountNotNull = (dirtyFlags & 0x2000L) != 0 && commissionTotalAmount != null;
        boolean commissionAmountInAccountCurrencyNotNull = (dirtyFlags & 0x80000L) != 0 && commissionCommissionAmountInAccountCurrency != null;
        boolean totalAmountInAccountCurrencyNotNull = (dirtyFlags & 0x80L) != 0 && commissionTotalAmountInAccountCurrency != null;

        boolean commissionPossible;
        boolean commissionMissing;
        boolean commissionNotPossible;
        // possible comes from the commission and is false without one; notPossible is its
        // negation. commissionMissing is true only when a debit amount is set (bit 0x8000000) and
        // no commission is, the single case that shows the plain total debit rows.
        if ((dirtyFlags & 0x8200800L) != 0) {
            if ((dirtyFlags & 0x200800L) != 0) {
                if (commission != null) {
                    commissionPossible = commission.getPossible();
                }
                else {
                    commissionPossible = false;
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    commissionNotPossible = !commissionPossible;
                }
                else {
                    commissionNotPossible = false;
                }
            }
            else {
                commissionPossible = false;
                commissionNotPossible = false;
            }
            commissionMissing = (dirtyFlags & 0x8000000L) != 0 && commission == null;
        }
        else {
            commissionMissing = false;
            commissionPossible = false;
            commissionNotPossible = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // without a commission none of its parts are shown
            if (!commissionNotNull) {
                totalAmountInAccountCurrencyNotNull = false;
                commissionAmountNotNull = false;
                commissionNotPossible = false;
                totalAmountNotNull = false;
                commissionAmountInAccountCurrencyNotNull = false;
                commissionPossible = false;
            }
            // These follow-up bits record which results are true, so the crossCurrency and
            // overdraftUsed getters below run only when their answer can matter.
            dirtyFlags |= totalAmountInAccountCurrencyNotNull ? 0x2000000L : 0x1000000L;
            dirtyFlags |= commissionAmountInAccountCurrencyNotNull ? 0x20000L : 0x10000L;
            dirtyFlags |= commissionPossible ? 0x800000L : 0x400000L;
        }
        else {
            commissionAmountNotNull = false;
            totalAmountNotNull = false;
            commissionAmountInAccountCurrencyNotNull = false;
            totalAmountInAccountCurrencyNotNull = false;
            commissionPossible = false;
            commissionNotPossible = false;
        }

        boolean showTotalDebitAmount;
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a debit of 100.0 with a null commission gives true, so the plain total
            // debit title and value appear; once a commission is set this turns false and the rows
            // with commission take over.
            showTotalDebitAmount = debitAmountNotNull ? commissionMissing : false;
        }
        else {
            showTotalDebitAmount = false;
        }

        boolean commissionCrossCurrency;
        // crossCurrency is read only when an account-currency amount exists for either the
        // commission or the total; otherwise it stays false.
        if ((dirtyFlags & 0x2020000L) != 0 && commission != null) {
            commissionCrossCurrency = commission.getCrossCurrency();
        }
        else {
            commissionCrossCurrency = false;
        }
        // overdraftUsed is read only when the commission is possible, and it alone decides whether
        // the info box shows.
        boolean commissionOverdraftUsed = (dirtyFlags & 0x800000L) != 0 && commission != null ? commission.getOverdraftUsed() : false;

        boolean showCommissionInAccountCurrency;
        if ((dirtyFlags & 0xcL) != 0) {
            // The commission in account currency shows only for a cross-currency commission with
            // that amount present. crossCurrency is then cleared when the total in account
            // currency is missing, so from here on it means cross currency with a total to show.
            showCommissionInAccountCurrency = commissionAmountInAccountCurrencyNotNull ? commissionCrossCurrency : false;
            if (!commissionPossible) {
                commissionOverdraftUsed = false;
            }
            if (!totalAmountInAccountCurrencyNotNull) {
                commissionCrossCurrency = false;
            }
            dirtyFlags |= showCommissionInAccountCurrency ? 0x20L : 0x10L;
            dirtyFlags |= commissionCrossCurrency ? 0x8000L : 0x4000L;
        }
        else {
            commissionOverdraftUsed = false;
            commissionCrossCurrency = false;
            showCommissionInAccountCurrency = false;
        }

        // Account-currency rows also need a strictly positive amount: with crossCurrency true, a
        // total of 12.5 is shown, while 0.0 or a negative value hides it.
        boolean totalAmountInAccountCurrencyPositive = (dirtyFlags & 0x8000L) != 0 && commissionTotalAmountInAccountCurrencyAmount > 0.0;
        boolean commissionAmountInAccountCurrencyPositive = (dirtyFlags & 0x20L) != 0 && commissionAmountInAccountCurrencyAmount > 0.0;
        long commissionBindFlags = dirtyFlags & 0xcL;
        boolean commissionInAccountCurrencyVisible;
        boolean totalInAccountCurrencyVisible;
        if (commissionBindFlags != 0) {
            commissionInAccountCurrencyVisible = showCommissionInAccountCurrency ? commissionAmountInAccountCurrencyPositive : false;
            totalInAccountCurrencyVisible = commissionCrossCurrency ? totalAmountInAccountCurrencyPositive : false;
        }
        else {
            totalInAccountCurrencyVisible = false;
            commissionInAccountCurrencyVisible = false;
        }

        // The loading container and its animation always share the same flag.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewKt.isVisible(this.loadingContainer, loadingCommissionValue);
            ViewKt.isVisible(this.loadingView, loadingCommissionValue);
        }
        if (commissionBindFlags != 0) {
            // The separator and both rows of the total with commission follow whether a total
            // amount exists.
            ViewKt.isVisible(this.separatorCommission, totalAmountNotNull);
            ViewKt.isVisible(this.tvCommissionAmountTitle, commissionAmountNotNull);
            ViewKt.isVisible(this.tvCommissionAmountValue, commissionAmountNotNull);
            // Amounts are written even while their row is hidden; without a commission they
            // receive 0.0 and a null currency.
            TextViewKt.setAmount(this.tvCommissionAmountValue, commissionCommissionAmountAmount, commissionCommissionAmountCurrency);
            ViewKt.isVisible(this.tvCommissionValueInAccountCurrency, commissionInAccountCurrencyVisible);
            TextViewKt.setAmount(this.tvCommissionValueInAccountCurrency, commissionAmountInAccountCurrencyAmount, commissionAmountInAccountCurrencyCurrency);
            // The same message goes to the error and to the info box; the error shows when the
            // commission is not possible and the info box only when it is possible and overdraft
            // was used, so at most one of them is visible.
            ViewKt.isVisible(this.tvErrorNotPossible, commissionNotPossible);
            TextViewBindingAdapter.setText(this.tvErrorNotPossible, commissionMessage);
            ViewKt.isVisible(this.tvInfo, commissionOverdraftUsed);
            TextViewBindingAdapter.setText(this.tvInfo, commissionMessage);
            ViewKt.isVisible(this.tvTotalDebitAmountWithCommissionTitle, totalAmountNotNull);
            ViewKt.isVisible(this.tvTotalDebitAmountWithCommissionValue, totalAmountNotNull);
            TextViewKt.setAmountExponentResize(this.tvTotalDebitAmountWithCommissionValue, 0.58f, commissionTotalAmountAmount, commissionTotalAmountCurrency);
            ViewKt.isVisible(this.tvTotalDebitAmountWithCommissionValueInAccountCurrency, totalInAccountCurrencyVisible);
            TextViewKt.setAmount(this.tvTotalDebitAmountWithCommissionValueInAccountCurrency, commissionTotalAmountInAccountCurrencyAmount, commissionTotalAmountInAccountCurrencyCurrency, true);
        }
        // This content depends on no variable, so it runs only on a full pass (bit 0x8): the
        // titles are set from localization keys and the info box gets a drop shadow built from
        // dimension and colour resources.
        if ((dirtyFlags & 0x8L) != 0) {
            ExtensionKt.setLocalizedText(this.tvCommissionAmountTitle, "transfer_commission_amount");
            ViewKt.addDropShadow(this.tvInfo, this.tvInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
            ExtensionKt.setLocalizedText(this.tvTotalDebitAmountTitle, "total_debit_amount");
            ExtensionKt.setLocalizedText(this.tvTotalDebitAmountWithCommissionTitle, "transfer_total_debit_amount_with_commission");
        }
        // The total debit rows are rechecked when either the debit or the commission changes,
        // since either one can flip showTotalDebitAmount.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewKt.isVisible(this.tvTotalDebitAmountTitle, showTotalDebitAmount);
            ViewKt.isVisible(this.tvTotalDebitAmountValue, showTotalDebitAmount);
        }
        // The debit text is updated even while its rows are hidden, so the value is already in
        // place when a commission is cleared.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewKt.setAmount(this.tvTotalDebitAmountValue, debitAmountAmount, debitAmountCurrency);
        }
    }
    // bit mask of pending binding updates; all bits set until the first binding
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
