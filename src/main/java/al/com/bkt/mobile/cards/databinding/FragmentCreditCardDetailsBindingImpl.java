/*
 * Binds a credit card details screen's views to a view model and two error view states, mostly by
 * deciding which parts are visible: the card list and its indicator, the limit panel, the
 * statement panel, the scope error and progress views, and the button group. Setters and
 * observable change callbacks each set one bit in dirtyFlags and request a rebind. executeBindings
 * then takes that mask under the lock and re-reads only the inputs whose bits are set. It adds
 * further bits derived from the values it reads, then applies visibility using the combined mask.
 * Four included layouts are held as child bindings: they receive the lifecycle owner,
 * invalidations and pending checks, and are executed after this binding's own views.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.common.data.CreditCard;
import al.com.bkt.mobile.cards.credit.ui.details.CreditCardDetailsViewModel;
import al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding;
import al.com.bkt.mobile.extensions.TextViewKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;
import al.com.bkt.mobile.uicomponents.expandablebuttongroup.ExpandableButtonGroup;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Each visibility decision reads several inputs, so a change to one observable can re-run a
 * calculation that also needs the others.
 */
public class FragmentCreditCardDetailsBindingImpl extends FragmentCreditCardDetailsBinding {

    /**
     * Tells mapBindings which binding slots host included layouts and which slots their bindings
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The view at slot 1, which also hosts the included layouts; the base class does not receive
     * it, so it is kept here.
     */
    @NonNull
    private final ConstraintLayout rootConstraintLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x1000; bits 0x1 to 0x100 match local field ids 0 to 8, 0x200 to
     * 0x800 the three variables, and 0x1000 a full invalidation.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // Slot 1, the root ConstraintLayout, hosts four included layouts, whose bindings land at
        // slots 27 to 30 in the order of the names; the first three layout resources come from the
        // framework module and the last from the transaction module.
        sIncludes.setIncludes(1, new String[]{"layout_error_large", "layout_error_small", "layout_error_medium", "layout_new_base_transactions"}, new int[]{27, 28, 29, 30}, new int[]{R.layout.layout_error_large, R.layout.layout_error_small, R.layout.layout_error_medium, al.com.bkt.mobile.common.transaction.R.layout.layout_new_base_transactions});
        // Views found by resource id, each mapped to its slot in the bindings array; slots 0 to 22
        // are the views whose tags the constructor clears, and these fill slots 23 to 26 and 31 to
        // 46.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.separator_buttons, 23);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.separator_limit, 24);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.separator_statement, 25);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.separator_subscriptions, 26);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.barrier_scopes, 31);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.img_available_balance, 32);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_available_balance, 33);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.pr_available_balance, 34);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.pr_limit, 35);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.img_available_limit, 36);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_available_limit, 37);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.barrier_cash_advance, 38);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.iv_info, 39);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_days, 40);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.non_blocking_progress, 41);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.barrier_statement, 42);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_remaining_debt_amount_value, 43);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.tv_remaining_min_amount_value, 44);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.barrier_remaining_amounts, 45);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.expandable_subscriptions, 46);
    }

    /**
     * mapBindings walks the view tree under root into a 47-slot array, using sIncludes and
     * sViewsWithIds, before delegating to the private constructor.
     */
    public FragmentCreditCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private FragmentCreditCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields the base class tracks, matching cases 0
        // to 8 in onFieldChange; each cast takes a fixed slot from the bindings array, so changing
        // slots in the static maps means changing these indices too.
        super(bindingComponent, root, 9
                , (Barrier) bindings[38]
                , (Barrier) bindings[45]
                , (Barrier) bindings[31]
                , (Barrier) bindings[42]
                , (AppButton) bindings[12]
                , (AppButton) bindings[20]
                , (MaterialButton) bindings[21]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[14]
                , (LayoutErrorSmallBinding) bindings[28]
                , (ExpandableButtonGroup) bindings[6]
                , (ExpandableDropDownView) bindings[46]
                , (ImageView) bindings[32]
                , (ImageView) bindings[36]
                , (ScrollingPagerIndicator) bindings[4]
                , (ImageView) bindings[39]
                , (KeyValueLabel) bindings[9]
                , (KeyValueLabel) bindings[8]
                , (LayoutErrorLargeBinding) bindings[27]
                , (LayoutErrorMediumBinding) bindings[29]
                , (ConstraintLayout) bindings[10]
                , (LottieAnimationView) bindings[41]
                , (LottieAnimationView) bindings[7]
                , (NestedScrollView) bindings[0]
                , (LinearProgressIndicator) bindings[34]
                , (LinearProgressIndicator) bindings[35]
                , (LottieAnimationView) bindings[3]
                , (RecyclerView) bindings[2]
                , (View) bindings[23]
                , (View) bindings[24]
                , (View) bindings[25]
                , (View) bindings[26]
                , (LayoutNewBaseTransactionsBinding) bindings[30]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[33]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[37]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[40]
                , (MaterialTextView) bindings[15]
                , (MaterialTextView) bindings[18]
                , (MaterialTextView) bindings[43]
                , (MaterialTextView) bindings[19]
                , (MaterialTextView) bindings[44]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[22]
        );
        // Clears the tags that mapBindings used to find these views, so the lookup markers do not
        // stay on the views.
        btnCashAdvance.setTag(null);
        btnRepay.setTag(null);
        btnShowPreviousStatements.setTag(null);
        clRemaining.setTag(null);
        clStatement.setTag(null);
        // Registers the included binding as a child, so it is tied to this binding's rebinds and
        // lifecycle.
        setContainedBinding(this.errorCardScopes);
        this.expandableButtonGroup.setTag(null);
        this.indicatorCards.setTag(null);
        this.kvCashAdvanceLimit.setTag(null);
        this.kvLimit.setTag(null);
        setContainedBinding(this.layoutCardsErrors);
        setContainedBinding(this.layoutErrorStatements);
        this.limitView.setTag(null);
        // Taken from slot 1 after the super call, because the base class has no field for it.
        this.rootConstraintLayout = (ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.nonBlockingProgressCardScopes.setTag(null);
        this.nsvContainer.setTag(null);
        this.progressCards.setTag(null);
        this.rvCards.setTag(null);
        setContainedBinding(this.transactionsView);
        this.tvAmount.setTag(null);
        this.tvAvailableBalanceTitle.setTag(null);
        this.tvCardInfo.setTag(null);
        this.tvNextMinimum.setTag(null);
        this.tvRemainingDebtAmountTitle.setTag(null);
        this.tvRemainingMinAmountTitle.setTag(null);
        this.tvStatements.setTag(null);
        this.tvUnstatedTransactionsTitle.setTag(null);
        // Associates this binding with its root view so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it no localized text or visibility would be
        // applied until one of the setters ran.
        invalidateAll();
    }

    /**
     * Assigning 0x1000 instead of OR-ing it in is enough, because every mask tested in
     * executeBindings contains 0x1000, so every block runs. Children keep their own flags and are
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000L;
        }
        layoutCardsErrors.invalidateAll();
        errorCardScopes.invalidateAll();
        layoutErrorStatements.invalidateAll();
        transactionsView.invalidateAll();
        requestRebind();
    }

    /**
     * The lock covers only the read of this binding's own mask; the four children are then asked
     * in turn, and the first one with pending work ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCardsErrors.hasPendingBindings()) {
            return true;
        }
        if (errorCardScopes.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorStatements.hasPendingBindings()) {
            return true;
        }
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to one of three setters and returns false for any other id, so the
     * caller can tell the variable was not consumed; null passes through, but a value of the wrong
     * type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CreditCardDetailsViewModel) variable);
        }
        else if (BR.cardsErrorViewState == variableId) {
            setCardsErrorViewState((ErrorViewState) variable);
        }
        else if (BR.statementsErrorViewState == variableId) {
            setStatementsErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * After bit 0x200, the next pass reads every observable from the new model, and
     * updateRegistration moves the listeners off the old model's observables; a null model makes
     * all of them read as false or null.
     */
    @Override
    public void setVm(@Nullable CreditCardDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x400 lies in masks 0x1400, 0x1602 and 0x1782, so a new cards state re-runs the error
     * layout, the card list, the limit panel and the button group.
     */
    @Override
    public void setCardsErrorViewState(@Nullable ErrorViewState CardsErrorViewState) {
        this.mCardsErrorViewState = CardsErrorViewState;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.cardsErrorViewState);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is tested only by mask 0x1800, so this affects just the statement panel and its
     * error layout.
     */
    @Override
    public void setStatementsErrorViewState(@Nullable ErrorViewState StatementsErrorViewState) {
        this.mStatementsErrorViewState = StatementsErrorViewState;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.statementsErrorViewState);
        super.requestRebind();
    }

    /**
     * The owner is passed on to the four children; the LiveData registered as fields 4 and 8 is
     * observed through it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCardsErrors.setLifecycleOwner(lifecycleOwner);
        errorCardScopes.setLifecycleOwner(lifecycleOwner);
        layoutErrorStatements.setLifecycleOwner(lifecycleOwner);
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 1, 4, 5, 7 and 8 are those passed to updateRegistration and updateLiveDataRegistration
     * in executeBindings; 0, 2, 3 and 6 are cast to the included binding types. Returning true
     * asks for a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTransactionsViewChanged((LayoutNewBaseTransactionsBinding) object, fieldId);
            case 1 :
                return onCardsLoadingStateChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onErrorCardScopesChanged((LayoutErrorSmallBinding) object, fieldId);
            case 3 :
                return onLayoutErrorStatementsChanged((LayoutErrorMediumBinding) object, fieldId);
            case 4 :
                return onSelectedCreditCardChanged((LiveData) object, fieldId);
            case 5 :
                return onSelectedCardInfoVisibilityChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onLayoutCardsErrorsChanged((LayoutErrorLargeBinding) object, fieldId);
            case 7 :
                return onCardScopeLoadingStateChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onErrorStateScopesChanged((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for BR._all, meaning the whole object changed; a
     * notification about a single property returns false and triggers no rebind.
     */
    private boolean onTransactionsViewChanged(LayoutNewBaseTransactionsBinding TransactionsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in masks 0x1782, 0x1602 and 0x1202, so one loading change re-runs the card
     * progress, the limit panel and the button group.
     */
    private boolean onCardsLoadingStateChanged(ObservableBoolean mVmCardsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorCardScopesChanged(LayoutErrorSmallBinding ErrorCardScopes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutErrorStatementsChanged(LayoutErrorMediumBinding LayoutErrorStatements, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in mask 0x1210, so a new selected card just re-checks clRemaining.
     */
    private boolean onSelectedCreditCardChanged(LiveData mVmSelectedCreditCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0x1220, which drives tvCardInfo.
     */
    private boolean onSelectedCardInfoVisibilityChanged(ObservableBoolean mVmSelectedCardInfoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutCardsErrorsChanged(LayoutErrorLargeBinding LayoutCardsErrors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-runs the scope progress and error views (mask 0x1380) and the button group (mask
     * 0x1782).
     */
    private boolean onCardScopeLoadingStateChanged(ObservableBoolean mVmCardScopeLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads the scope error state (mask 0x1300) and, through mask 0x1782, the button
     * group.
     */
    private boolean onErrorStateScopesChanged(LiveData mVmErrorStateScopes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so any change that arrives during binding sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditCardDetailsViewModel vm = mVm;
        ErrorViewState cardsErrorViewState = mCardsErrorViewState;
        ErrorViewState statementsErrorViewState = mStatementsErrorViewState;
        boolean vmCardsLoadingStateGet = false;
        boolean cardsNotLoading = false;
        boolean vmSelectedCreditCardGetValueNull = false;
        boolean vmSelectedCardInfoVisibilityGet = false;
        ObservableBoolean cardScopeLoadingState = null;
        boolean vmCardScopeLoadingState = false;
        boolean scopesNotLoading = false;
        LiveData<ErrorViewState> vmErrorStateScopes = null;
        ErrorViewState scopesErrorState = null;

        // Mask 0x17b2 is the union of every bit that needs the view model's observables; if none
        // is set, the model is not touched.
        if ((dirtyFlags & 0x17b2L) != 0) {
            if ((dirtyFlags & 0x1782L) != 0) {
                    // A null vm or a null observable leaves the flag false, so the cards count as
                    // not loading. updateRegistration(1, ...) moves field 1's listener to the
                    // current observable.
                    ObservableBoolean vmCardsLoadingState = null;
                    if (vm != null) {
                        vmCardsLoadingState = vm.getCardsLoadingState();
                    }
                    updateRegistration(1, vmCardsLoadingState);

                    if (vmCardsLoadingState != null) {
                        vmCardsLoadingStateGet = vmCardsLoadingState.get();
                    }
                    cardsNotLoading = !vmCardsLoadingStateGet;
                // The derived bit 0x40000, set when the cards are not loading, later makes
                // cardsNoError be computed even when bit 0x400 is not dirty, because limitVisible
                // needs it.
                if((dirtyFlags & 0x1602L) != 0) {
                    if(vmCardsLoadingStateGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The derived bit 0x400000, set when the cards are not loading, later forces a
                // read of the scope loading flag, because cardsAndScopesLoaded needs both flags
                // even when only the cards flag changed.
                if((dirtyFlags & 0x1782L) != 0) {
                    if(vmCardsLoadingStateGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // The boolean ends up true only when the LiveData has a non-null value; a null vm,
            // LiveData or value all give false.
            if ((dirtyFlags & 0x1210L) != 0) {
                    LiveData<CreditCard> vmSelectedCreditCard = null;
                    if (vm != null) {
                        vmSelectedCreditCard = vm.getSelectedCreditCardLiveData();
                    }
                    updateLiveDataRegistration(4, vmSelectedCreditCard);

                    CreditCard vmSelectedCreditCardGetValue = null;
                    if (vmSelectedCreditCard != null) {
                        vmSelectedCreditCardGetValue = vmSelectedCreditCard.getValue();
                    }
                    vmSelectedCreditCardGetValueNull = vmSelectedCreditCardGetValue != null;
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                    ObservableBoolean vmSelectedCardInfoVisibility = null;
                    if (vm != null) {
                        vmSelectedCardInfoVisibility = vm.getSelectedCardInfoVisibility();
                    }
                    updateRegistration(5, vmSelectedCardInfoVisibility);

                    if (vmSelectedCardInfoVisibility != null) {
                        vmSelectedCardInfoVisibilityGet = vmSelectedCardInfoVisibility.get();
                    }
            }
            // Loading sets 0x100000 and 0x2000, while idle sets 0x80000 and 0x4000; the scope
            // error read below is keyed on 0x100000 and 0x4000.
            if ((dirtyFlags & 0x1380L) != 0) {
                    if (vm != null) {
                        cardScopeLoadingState = vm.getCardScopeLoadingState();
                    }
                    updateRegistration(7, cardScopeLoadingState);

                    if (cardScopeLoadingState != null) {
                        vmCardScopeLoadingState = cardScopeLoadingState.get();
                    }
                if((dirtyFlags & 0x1380L) != 0) {
                    if(vmCardScopeLoadingState) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    scopesNotLoading = !vmCardScopeLoadingState;
                if((dirtyFlags & 0x1380L) != 0) {
                    if(vmCardScopeLoadingState) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Registering as LiveData field 8 means that a new value, once a lifecycle owner is
            // set, reaches onErrorStateScopesChanged.
            if ((dirtyFlags & 0x1300L) != 0) {
                    if (vm != null) {
                        vmErrorStateScopes = vm.getErrorStateScopes();
                    }
                    updateLiveDataRegistration(8, vmErrorStateScopes);

                    if (vmErrorStateScopes != null) {
                        scopesErrorState = vmErrorStateScopes.getValue();
                    }
            }
        }
        boolean cardsErrorViewStateIsError = false;
        boolean cardsNoError = false;
        // A null cards state counts as no error, so the card list shows by default.
        if ((dirtyFlags & 0x1400L) != 0) {
                if (cardsErrorViewState != null) {
                    cardsErrorViewStateIsError = cardsErrorViewState.isError();
                }
                cardsNoError = !cardsErrorViewStateIsError;
        }
        boolean statementsNoError = false;
        if ((dirtyFlags & 0x1800L) != 0) {
                // A null statements state also counts as no error, leaving the statement panel
                // visible.
                statementsNoError = !(statementsErrorViewState != null ? statementsErrorViewState.isError() : false);
        }
        // This computes the same value as the 0x1400 block for the limit path. The limitVisible
        // expression parses as (mask dirty && cardsNotLoading) ? cardsNoError : false. For
        // example, with only 0x2 dirty, loading false and a null cards state, 0x40000 is set,
        // cardsNoError is true, and the limit view shows.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (cardsErrorViewState != null) {
                    cardsErrorViewStateIsError = cardsErrorViewState.isError();
                }
                cardsNoError = !cardsErrorViewStateIsError;
        }
        // This is the same read as the 0x1380 block, repeated for the case where only the cards
        // inputs are dirty. Its derived bits are added only when 0x1380 is also dirty.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (vm != null) {
                    cardScopeLoadingState = vm.getCardScopeLoadingState();
                }
                updateRegistration(7, cardScopeLoadingState);

                if (cardScopeLoadingState != null) {
                    vmCardScopeLoadingState = cardScopeLoadingState.get();
                }
            if((dirtyFlags & 0x1380L) != 0) {
                if(vmCardScopeLoadingState) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                scopesNotLoading = !vmCardScopeLoadingState;
            if((dirtyFlags & 0x1380L) != 0) {
                if(vmCardScopeLoadingState) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // limit view is shown once the cards are loaded without an error
        boolean limitVisible = (dirtyFlags & 0x1602L) != 0 && cardsNotLoading ? cardsNoError : false;
        boolean cardsAndScopesLoaded = false;
        // True only when neither the cards nor the scopes are loading; the result is recorded as
        // 0x1000000 or 0x800000, and 0x1000000 decides the scope error read below.
        if ((dirtyFlags & 0x1782L) != 0) {
                cardsAndScopesLoaded = cardsNotLoading ? scopesNotLoading : false;
            if (cardsAndScopesLoaded) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        boolean scopesError = false;
        boolean scopesNoError = false;
        // Mask 0x1104000 reads the scope error when both are loaded (0x1000000), when the scopes
        // are loading (0x100000), or when they are idle (0x4000); a null state means no error.
        if ((dirtyFlags & 0x1104000L) != 0) {
                if (vm != null) {
                    vmErrorStateScopes = vm.getErrorStateScopes();
                }
                updateLiveDataRegistration(8, vmErrorStateScopes);

                if (vmErrorStateScopes != null) {
                    scopesErrorState = vmErrorStateScopes.getValue();
                }
                if (scopesErrorState != null) {
                    scopesError = scopesErrorState.isError();
                }
            // scopesNoError is computed only in the loaded and scope-loading cases; otherwise it
            // stays false.
            if ((dirtyFlags & 0x1100000L) != 0) {
                    scopesNoError = !scopesError;
            }
        }
        boolean scopesProgressVisible = false;
        // For example, with the scopes loading and a null error state, scopesError is false and
        // scopesNoError is true, so the progress view shows. If the scopes are idle and the state
        // reports an error, the error shows and the progress view hides.
        if ((dirtyFlags & 0x1380L) != 0) {
                // the scopes error is only shown when the scopes are not loading
                if (!scopesNotLoading) {
                    scopesError = false;
                }
                if (vmCardScopeLoadingState) {
                    scopesProgressVisible = scopesNoError;
                }
        }
        else {
                scopesError = false;
        }
        // From here on, scopesNoError also requires cardsAndScopesLoaded; bit 0x10000 records a
        // true result, and cardsVisible reads that bit next.
        if ((dirtyFlags & 0x1782L) != 0) {
                if (!cardsAndScopesLoaded) {
                    scopesNoError = false;
                }
            if (scopesNoError) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        else {
                scopesNoError = false;
        }
        // Both branches reduce to "the cards state is null or not an error"; the first reads the
        // state directly, because cardsErrorViewStateIsError is filled only when bit 0x400 or
        // 0x40000 is set.
        boolean cardsVisible = (dirtyFlags & 0x10000L) != 0 ? !(cardsErrorViewState != null ? cardsErrorViewState.isError() : cardsErrorViewStateIsError) : cardsNoError;
        // The button group is re-evaluated whenever any cards or scope input changes.
        boolean buttonGroupDirty = (dirtyFlags & 0x1782L) != 0;
        // For example, with cards loading false, scope loading false and both error states null:
        // cardsAndScopesLoaded is true, scopesNoError is true, 0x10000 is set and cardsVisible is
        // true, so the group shows. If either loading flag is true, the group hides.
        boolean buttonGroupVisible = buttonGroupDirty ? (scopesNoError ? cardsVisible : false) : false;

        // These inputs are constants, so they are applied only on a full invalidation: localized
        // keys, plus shadows and corners built from dimension and color resources.
        if ((dirtyFlags & 0x1000L) != 0) {
                ExtensionKt.setLocalizedText(this.btnCashAdvance, "cash_advance");
                ExtensionKt.setLocalizedText(this.btnRepay, "pay_card");
                ExtensionKt.setLocalizedText(this.btnShowPreviousStatements, "view_previous_statements");
                ViewKt.setShadowAndCornerRadius(this.clStatement, this.clStatement.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.clStatement.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_medium), ViewDataBinding.getColorFromResource(this.clStatement, al.com.bkt.mobile.uicomponents.R.color.white), ViewDataBinding.getColorFromResource(this.clStatement, al.com.bkt.mobile.uicomponents.R.color.silver), this.clStatement.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.clStatement, R.color.dusty_white), ViewDataBinding.getColorFromResource(this.clStatement, al.com.bkt.mobile.uicomponents.R.color.white));
                BindingAdaptersKt.setLocalizedKeyText(this.kvCashAdvanceLimit, "cash_advance_limit");
                BindingAdaptersKt.setLocalizedKeyText(this.kvLimit, "credit_limit");
                // Only the 0.58f factor is supplied; the three amount-related arguments are passed
                // as null.
                TextViewKt.setSignedAmountExponentResize(this.tvAmount, null, null, null, 0.58f);
                ExtensionKt.setLocalizedText(this.tvAvailableBalanceTitle, "available_balance");
                ExtensionKt.setLocalizedText(this.tvCardInfo, "credit_card_informative_text");
                ViewKt.addDropShadow(this.tvCardInfo, this.tvCardInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvCardInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), ViewDataBinding.getColorFromResource(this.tvCardInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvCardInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
                ExtensionKt.setLocalizedText(this.tvNextMinimum, "last_statement_date");
                ExtensionKt.setLocalizedText(this.tvRemainingDebtAmountTitle, "remaining_debt_amount");
                ExtensionKt.setLocalizedText(this.tvRemainingMinAmountTitle, "remaining_minimum_amount");
                ExtensionKt.setLocalizedText(this.tvStatements, "statements");
                ExtensionKt.setLocalizedText(this.tvUnstatedTransactionsTitle, "unstated_transactions");
        }
        // The remaining-amounts block is shown only while the selected card LiveData holds a
        // value.
        if ((dirtyFlags & 0x1210L) != 0) {
            ViewKt.isVisible(this.clRemaining, vmSelectedCreditCardGetValueNull);
        }
        // The panel hides exactly when the statements state reports an error, and the medium error
        // layout receives that same state to render.
        if ((dirtyFlags & 0x1800L) != 0) {
            ViewKt.isVisible(this.clStatement, statementsNoError);

                this.layoutErrorStatements.setErrorViewState(statementsErrorViewState);
        }
        // The small error layout gets the scope state whenever the model or the LiveData changes;
        // whether it is visible is applied separately under mask 0x1380.
        if ((dirtyFlags & 0x1300L) != 0) {
                this.errorCardScopes.setErrorViewState(scopesErrorState);
        }
        // The scope error and the non-blocking progress view are never both visible: the error
        // needs the scopes idle, and the progress view needs them loading.
        if ((dirtyFlags & 0x1380L) != 0) {
            ViewKt.isVisible(this.errorCardScopes.getRoot(), scopesError);
            ViewKt.isVisible(this.nonBlockingProgressCardScopes, scopesProgressVisible);
        }
        if (buttonGroupDirty) {
            ViewKt.isVisible(this.expandableButtonGroup, buttonGroupVisible);
        }
        // The indicator and the card list always share one visibility, and the large error layout
        // receives the cards state in the same step.
        if ((dirtyFlags & 0x1400L) != 0) {
            ViewKt.isVisible(this.indicatorCards, cardsVisible);

                this.layoutCardsErrors.setErrorViewState(cardsErrorViewState);
            ViewKt.isVisible(this.rvCards, cardsVisible);
        }
        if ((dirtyFlags & 0x1602L) != 0) {
            ViewKt.isVisible(this.limitView, limitVisible);
        }
        // The blocking card progress view follows the cards loading flag directly, which is false
        // when there is no model.
        if ((dirtyFlags & 0x1202L) != 0) {
            ViewKt.isVisible(this.progressCards, vmCardsLoadingStateGet);
        }
        // The informative text follows the model's flag; when the model is null, it hides.
        if ((dirtyFlags & 0x1220L) != 0) {
            ViewKt.isVisible(this.tvCardInfo, vmSelectedCardInfoVisibilityGet);
        }
        // The children run after their view states have been set above, so they bind the new
        // values in this same pass.
        executeBindingsOn(layoutCardsErrors);
        executeBindingsOn(errorCardScopes);
        executeBindingsOn(layoutErrorStatements);
        executeBindingsOn(transactionsView);
    }
}
