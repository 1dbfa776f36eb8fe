/*
 * Binds a debit card details screen to a DebitCardDetailsViewModel. It watches the view model's
 * loading flags, error LiveData, card list, selected card's primary account and linked-account
 * flag, and turns them into the visibility and content of the card list, spinners, error layouts,
 * button group, primary account row and transactions area. Setters and observable callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * reads only the values the dirty bits call for, and updates the views. Three included layouts run
 * as child bindings that share invalidation, pending checks and the lifecycle owner, and they are
 * executed after this binding's own updates.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.cards.BR;
import al.com.bkt.mobile.cards.debit.model.LinkedBankAccount;
import al.com.bkt.mobile.cards.debit.ui.detail.DebitCardDetailsViewModel;
import al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.CardItem;
import al.com.bkt.mobile.uicomponents.expandablebuttongroup.ExpandableButtonGroup;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Concrete binding. The view fields it sets (btnLinkNewAccount, rvCards and the others) are the
 * ones its constructor hands to the FragmentDebitCardDetailsBinding parent.
 */
public class FragmentDebitCardDetailsBindingImpl extends FragmentDebitCardDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the total number of binding slots and matches the count given to mapBindings. Slot
        // 1, the ConstraintLayout, hosts the three includes, which fill slots 18, 19 and 20 in the
        // order of the name and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_large", "layout_error_small", "layout_new_base_transactions"},
            new int[] {18, 19, 20},
            new int[] {R.layout.layout_error_large, R.layout.layout_error_small, al.com.bkt.mobile.common.transaction.R.layout.layout_new_base_transactions});
        // These views are found by id rather than by binding tag and get slots 16, 17, 21 and 22.
        // The two separators get visibility updates in executeBindings. The barrier and the
        // linked-accounts RecyclerView are only handed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.separator_accounts, 16);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.separator_transactions, 17);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.barrier_scopes, 21);
        sViewsWithIds.put(al.com.bkt.mobile.cards.R.id.rv_linked_accounts, 22);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Parent container of the three included layouts.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Group whose visibility follows showPrimaryAccount.
     */
    @NonNull
    private final Group mboundView11;
    /**
     * Group whose visibility follows the selected card's linked-accounts flag, gated on
     * showCardDetails.
     */
    @NonNull
    private final Group mboundView13;
    // bits 0-10: observed fields, 11: vm, 12: cardsErrorViewState, 14: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Walks the root view tree once and collects the views into a 23-element array indexed by the
     * slot numbers used below.
     */
    public FragmentDebitCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentDebitCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots the base class tracks, matching localFieldId 0 to
        // 10 in onFieldChange. The casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 11
            , (Barrier) bindings[21]
            , (MaterialButton) bindings[14]
            , (LayoutErrorSmallBinding) bindings[19]
            , (LayoutErrorLargeBinding) bindings[18]
            , (ExpandableButtonGroup) bindings[6]
            , (ImageView) bindings[9]
            , (ScrollingPagerIndicator) bindings[5]
            , (LottieAnimationView) bindings[2]
            , (LottieAnimationView) bindings[7]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[22]
            , (View) bindings[16]
            , (View) bindings[17]
            , (LayoutNewBaseTransactionsBinding) bindings[20]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[10]
            );
        // Clears the tag each view carried for slot lookup during mapping.
        this.btnLinkNewAccount.setTag(null);
        // Attaches the included bindings as children of this one. onFieldChange cases 0, 3 and 5
        // receive these binding types.
        setContainedBinding(this.errorCardScopes);
        setContainedBinding(this.errorCards);
        this.expandableButtonGroup.setTag(null);
        this.imgPrimaryAccount.setTag(null);
        this.indicatorCards.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (Group) bindings[13];
        this.mboundView13.setTag(null);
        this.nonBlockingProgress.setTag(null);
        this.nonBlockingProgressCardScopes.setTag(null);
        this.rvCards.setTag(null);
        setContainedBinding(this.transactionsView);
        this.tvNoTransaction.setTag(null);
        this.txtCardTransactions.setTag(null);
        this.txtLinkedAccounts.setTag(null);
        this.txtPrimaryAccount.setTag(null);
        this.txtPrimaryAccountName.setTag(null);
        // Associates the root view with this binding so it can be looked up from the view.
        setRootTag(root);
        // Forces the first executeBindings to be a full pass, including the one-time localized
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask built from the low bits also contains bit
                // 14, so this one bit recomputes everything.
                mDirtyFlags = 0x4000L;
        }
        // Children are invalidated too. Otherwise their own bindings would not refresh on a full
        // rebind.
        errorCards.invalidateAll();
        errorCardScopes.invalidateAll();
        transactionsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each included child. Any pending work
        // anywhere means true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorCards.hasPendingBindings()) {
            return true;
        }
        if (errorCardScopes.hasPendingBindings()) {
            return true;
        }
        if (transactionsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((DebitCardDetailsViewModel) variable);
        }
        else if (BR.cardsErrorViewState == variableId) {
            setCardsErrorViewState((ErrorViewState) variable);
        }
        else if (BR.errorViewState == variableId) {
            setErrorViewState((ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DebitCardDetailsViewModel Vm) {
        // Stores the view model, marks bit 11 and schedules a pass. notifyPropertyChanged lets
        // observers of this binding learn that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setCardsErrorViewState(@Nullable ErrorViewState CardsErrorViewState) {
        // Bit 12 reaches only the mask 0x5000 block, so a new value is pushed into the small error
        // include without recomputing any visibility.
        this.mCardsErrorViewState = CardsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.cardsErrorViewState);
        super.requestRebind();
    }
    @Override
    public void setErrorViewState(@Nullable ErrorViewState ErrorViewState) {
        this.mErrorViewState = ErrorViewState;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorCards.setLifecycleOwner(lifecycleOwner);
        errorCardScopes.setLifecycleOwner(lifecycleOwner);
        transactionsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransactionsView((LayoutNewBaseTransactionsBinding) object, fieldId);
            case 1 :
                return onChangeSelectedCardHasPrimaryAccount((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCardsLoadingState((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeErrorCardsBinding((LayoutErrorSmallBinding) object, fieldId);
            case 4 :
                return onChangeCardScopeLoadingState((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeErrorCardScopesBinding((LayoutErrorLargeBinding) object, fieldId);
            case 6 :
                return onChangeSelectedCardPrimaryAccount((ObservableField<LinkedBankAccount>) object, fieldId);
            case 7 :
                return onChangeErrorCardsLiveData((LiveData<ErrorViewState>) object, fieldId);
            case 8 :
                return onChangeCardsLiveData((LiveData<List<CardItem>>) object, fieldId);
            case 9 :
                return onChangeCardHasLinkedAccounts((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeErrorStateScopes((LiveData<ErrorViewState>) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers only react to whole-object notifications (BR._all). Any other field id returns
     * false, so no rebind is scheduled.
     */
    private boolean onChangeTransactionsView(LayoutNewBaseTransactionsBinding TransactionsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in masks 0x4f96, 0x4b86 and 0x4986. A change re-derives showCardDetails and, from
     * it, the primary account group.
     */
    private boolean onChangeSelectedCardHasPrimaryAccount(ObservableBoolean SelectedCardHasPrimaryAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in almost every mask, because cards loading gates the list, progress, error,
     * details, scopes and button group.
     */
    private boolean onChangeCardsLoadingState(ObservableBoolean CardsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorCardsBinding(LayoutErrorSmallBinding ErrorCards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in masks 0x4c10 and 0x4d94, so it drives the scope spinner, the scope error
     * layout and the button group.
     */
    private boolean onChangeCardScopeLoadingState(ObservableBoolean CardScopeLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorCardScopesBinding(LayoutErrorLargeBinding ErrorCardScopes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears only in mask 0x4840. It refreshes the primary account image and name and
     * nothing else.
     */
    private boolean onChangeSelectedCardPrimaryAccount(ObservableField<LinkedBankAccount> SelectedCardPrimaryAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorCardsLiveData(LiveData<ErrorViewState> CardsErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is absent from mask 0x4884. A new card list therefore leaves the cards spinner and
     * cards error visibility untouched.
     */
    private boolean onChangeCardsLiveData(LiveData<List<CardItem>> CardsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHasLinkedAccounts(ObservableBoolean CardHasLinkedAccounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds masks 0x4c00, 0x4c10 and 0x4d94: the scope error content, its visibility,
     * and the button group.
     */
    private boolean onChangeErrorStateScopes(LiveData<ErrorViewState> ErrorStateScopes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the bits and clears them under the lock. A change arriving mid-pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DebitCardDetailsViewModel vm = mVm;
        ErrorViewState cardsErrorViewState = mCardsErrorViewState;
        boolean cardsLoadingStateGet;
        boolean cardsLoadingStateGetNot;
        ObservableBoolean cardScopeLoadingState;
        boolean cardScopeLoadingStateGet;
        boolean cardScopeLoadingStateGetNot;
        LiveData<ErrorViewState> errorStateScopes;
        ErrorViewState errorStateScopesValue;
        String primaryAccountName;
        String primaryAccountImagePath;

        // Outer mask covers bits 1, 2, 4 and 6 to 11 plus the full-rebind bit. If none is dirty,
        // every value here falls to its default.
        if ((dirtyFlags & 0x4fd6L) != 0) {
            if ((dirtyFlags & 0x4f96L) != 0) {
                ObservableBoolean cardsLoadingState;
                if (vm != null) {
                    // Re-fetched on each pass so that, after a new vm, registration moves to the
                    // new object.
                    cardsLoadingState = vm.getCardsLoadingState();
                } else {
                    cardsLoadingState = null;
                }
                // Observes the current ObservableBoolean in slot 2. A null vm gives a null here,
                // which leaves slot 2 unobserved.
                updateRegistration(2, cardsLoadingState);
                if (cardsLoadingState != null) {
                    cardsLoadingStateGet = cardsLoadingState.get();
                } else {
                    // A missing flag counts as not loading.
                    cardsLoadingStateGet = false;
                }
                if ((dirtyFlags & 0x4884L) != 0) {
                    // Branch bits record which side of a later ternary is taken, so that only
                    // needed operands are read. For example, loading true sets bit 40, which makes
                    // the block at mask 0x10010400000 read the cards error LiveData for
                    // showCardsProgress.
                    dirtyFlags |= cardsLoadingStateGet ? 1099511627776L : 549755813888L;
                }
                cardsLoadingStateGetNot = !cardsLoadingStateGet;
                if ((dirtyFlags & 0x4984L) != 0) {
                    // Not loading sets bits 22 and 24. These make the later blocks read the cards
                    // error LiveData and the card list, needed by showCards and cardsEmpty.
                    dirtyFlags |= cardsLoadingStateGetNot ? 20971520L : 10485760L;
                }
                if ((dirtyFlags & 0x4884L) != 0) {
                    dirtyFlags |= cardsLoadingStateGetNot ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x4f96L) != 0) {
                    // Not loading sets bit 44, which lets the card-list block compute
                    // cardsNotEmpty.
                    dirtyFlags |= cardsLoadingStateGetNot ? 0x100000000000L : 0x80000000000L;
                }
            } else {
                cardsLoadingStateGet = false;
                cardsLoadingStateGetNot = false;
            }
            if ((dirtyFlags & 0x4c10L) != 0) {
                if (vm != null) {
                    cardScopeLoadingState = vm.getCardScopeLoadingState();
                } else {
                    cardScopeLoadingState = null;
                }
                updateRegistration(4, cardScopeLoadingState);
                if (cardScopeLoadingState != null) {
                    cardScopeLoadingStateGet = cardScopeLoadingState.get();
                } else {
                    cardScopeLoadingStateGet = false;
                }
                // Unconditional, because this block already runs only under mask 0x4c10. Bit 16
                // means scopes loading and bit 15 means not loading.
                dirtyFlags |= cardScopeLoadingStateGet ? 0x10000L : 0x8000L;
                cardScopeLoadingStateGetNot = !cardScopeLoadingStateGet;
                if ((dirtyFlags & 0x4c10L) != 0) {
                    // Bit 32 marks scopes not loading, one of the triggers for reading the scopes
                    // error LiveData later.
                    dirtyFlags |= cardScopeLoadingStateGetNot ? 0x100000000L : 0x80000000L;
                }
            } else {
                cardScopeLoadingState = null;
                cardScopeLoadingStateGet = false;
                cardScopeLoadingStateGetNot = false;
            }
            if ((dirtyFlags & 0x4840L) != 0) {
                ObservableField<LinkedBankAccount> selectedCardPrimaryAccount;
                if (vm != null) {
                    selectedCardPrimaryAccount = vm.getSelectedCardPrimaryAccount();
                } else {
                    selectedCardPrimaryAccount = null;
                }
                updateRegistration(6, selectedCardPrimaryAccount);
                LinkedBankAccount primaryAccount;
                if (selectedCardPrimaryAccount != null) {
                    primaryAccount = selectedCardPrimaryAccount.get();
                } else {
                    primaryAccount = null;
                }
                // With no primary account, both name and image path stay null and are still pushed
                // to the views, which clears them.
                if (primaryAccount != null) {
                    primaryAccountImagePath = primaryAccount.getImagePath();
                    primaryAccountName = primaryAccount.getName();
                } else {
                    primaryAccountName = null;
                    primaryAccountImagePath = null;
                }
            } else {
                primaryAccountName = null;
                primaryAccountImagePath = null;
            }
            if ((dirtyFlags & 0x4c00L) != 0) {
                if (vm != null) {
                    errorStateScopes = vm.getErrorStateScopes();
                } else {
                    errorStateScopes = null;
                }
                // LiveData is registered in slot 10. Its value is read synchronously here, and
                // later changes come back through onFieldChange case 10.
                updateLiveDataRegistration(10, errorStateScopes);
                if (errorStateScopes != null) {
                    errorStateScopesValue = errorStateScopes.getValue();
                } else {
                    errorStateScopesValue = null;
                }
            } else {
                errorStateScopes = null;
                errorStateScopesValue = null;
            }
        } else {
            cardScopeLoadingState = null;
            primaryAccountName = null;
            primaryAccountImagePath = null;
            errorStateScopes = null;
            errorStateScopesValue = null;
            cardsLoadingStateGet = false;
            cardsLoadingStateGetNot = false;
            cardScopeLoadingStateGet = false;
            cardScopeLoadingStateGetNot = false;
        }

        boolean errorCardsIsError;
        boolean errorCardsIsErrorNot;
        LiveData<ErrorViewState> errorCardsLiveData;
        ErrorViewState errorCardsValue;
        // Runs only when branch bit 22 (not loading) or 40 (loading) was set above. A null
        // LiveData or value counts as no error.
        if ((dirtyFlags & 0x10010400000L) != 0) {
            if (vm != null) {
                errorCardsLiveData = vm.getErrorCardsLiveData();
            } else {
                errorCardsLiveData = null;
            }
            updateLiveDataRegistration(7, errorCardsLiveData);
            if (errorCardsLiveData != null) {
                errorCardsValue = errorCardsLiveData.getValue();
            } else {
                errorCardsValue = null;
            }
            if (errorCardsValue != null) {
                errorCardsIsError = errorCardsValue.isError();
            } else {
                errorCardsIsError = false;
            }
            // The negation is kept only when one of its two consumers needs it.
            if ((dirtyFlags & 0x10000400000L) != 0) {
                errorCardsIsErrorNot = !errorCardsIsError;
            } else {
                errorCardsIsErrorNot = false;
            }
        } else {
            errorCardsLiveData = null;
            errorCardsValue = null;
            errorCardsIsError = false;
            errorCardsIsErrorNot = false;
        }

        LiveData<List<CardItem>> cardsLiveData;
        List<CardItem> cardsValue;
        boolean cardsEmpty;
        boolean cardsNotEmpty;
        // Runs when bit 24 or 44 was set. A null list gives cardsEmpty false, so the "no cards"
        // text stays hidden until a list actually arrives.
        if ((dirtyFlags & 0x100001000000L) != 0) {
            if (vm != null) {
                cardsLiveData = vm.getCardsLiveData();
            } else {
                cardsLiveData = null;
            }
            updateLiveDataRegistration(8, cardsLiveData);
            if (cardsLiveData != null) {
                cardsValue = cardsLiveData.getValue();
            } else {
                cardsValue = null;
            }
            if (cardsValue != null) {
                cardsEmpty = cardsValue.isEmpty();
            } else {
                cardsEmpty = false;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                cardsNotEmpty = !cardsEmpty;
            } else {
                cardsNotEmpty = false;
            }
        } else {
            cardsLiveData = null;
            cardsValue = null;
            cardsNotEmpty = false;
            cardsEmpty = false;
        }

        boolean showCards;
        if ((dirtyFlags & 0x4984L) != 0) {
            // showCards is not loading and no cards error. For example, loading false and isError
            // false give true.
            showCards = cardsLoadingStateGetNot ? errorCardsIsErrorNot : false;
            // While loading, an empty list must not show the "no cards" text, so cardsEmpty is
            // forced false.
            if (!cardsLoadingStateGetNot) {
                cardsEmpty = false;
            }
            // Bit 26 (showCards) enables the card-count read, and bit 34 (cardsEmpty) enables a
            // re-read of the cards error.
            dirtyFlags |= showCards ? 0x4000000L : 0x2000000L;
            dirtyFlags |= cardsEmpty ? 17179869184L : 8589934592L;
        } else {
            cardsEmpty = false;
            showCards = false;
        }

        boolean showCardsProgress;
        boolean showCardsError;
        if ((dirtyFlags & 0x4884L) != 0) {
            // The spinner shows only while loading with no error. The error layout shows only when
            // not loading and in error, so the two never show together.
            showCardsProgress = cardsLoadingStateGet ? errorCardsIsErrorNot : false;
            showCardsError = cardsLoadingStateGetNot ? errorCardsIsError : false;
        } else {
            showCardsProgress = false;
            showCardsError = false;
        }

        if ((dirtyFlags & 0x4f96L) != 0) {
            // cardsNotEmpty is forced false while loading. Bit 18 then enables showCardDetails
            // inputs, and bit 46 enables the scope-loading read.
            if (!cardsLoadingStateGetNot) {
                cardsNotEmpty = false;
            }
            if ((dirtyFlags & 0x4b86L) != 0) {
                dirtyFlags |= cardsNotEmpty ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x4d94L) != 0) {
                dirtyFlags |= cardsNotEmpty ? 70368744177664L : 35184372088832L;
            }
        } else {
            cardsNotEmpty = false;
        }

        // Covers cases where the block at mask 0x4c10 did not run. For example, a change to
        // cardsLoadingState alone (bit 2) with a non-empty list sets bit 46, so scope loading is
        // fetched here for scopesLoaded.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (vm != null) {
                cardScopeLoadingState = vm.getCardScopeLoadingState();
            }
            updateRegistration(4, cardScopeLoadingState);
            if (cardScopeLoadingState != null) {
                cardScopeLoadingStateGet = cardScopeLoadingState.get();
            }
            if ((dirtyFlags & 0x4c10L) != 0) {
                dirtyFlags |= cardScopeLoadingStateGet ? 0x10000L : 0x8000L;
            }
            cardScopeLoadingStateGetNot = !cardScopeLoadingStateGet;
            if ((dirtyFlags & 0x4c10L) != 0) {
                dirtyFlags |= cardScopeLoadingStateGet ? 2147483648L : 4294967296L;
            }
        }

        // Catches paths that skipped the first error read. For example, a change to
        // selectedCardHasPrimaryAccount alone sets bit 44, then bit 18 via cardsNotEmpty, and only
        // here is the cards error read.
        if ((dirtyFlags & 0x400040000L) != 0) {
            if (vm != null) {
                errorCardsLiveData = vm.getErrorCardsLiveData();
            }
            updateLiveDataRegistration(7, errorCardsLiveData);
            if (errorCardsLiveData != null) {
                errorCardsValue = errorCardsLiveData.getValue();
            }
            if (errorCardsValue != null) {
                errorCardsIsError = errorCardsValue.isError();
            }
            errorCardsIsErrorNot = !errorCardsIsError;
        }

        boolean hasMultipleCards;
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (vm != null) {
                cardsLiveData = vm.getCardsLiveData();
            }
            updateLiveDataRegistration(8, cardsLiveData);
            if (cardsLiveData != null) {
                cardsValue = cardsLiveData.getValue();
            }
            // Only evaluated when showCards was true. For example, a list of 3 cards gives 3 > 1,
            // so the pager indicator shows. A null list counts as 0.
            hasMultipleCards = (cardsValue != null ? cardsValue.size() : 0) > 1;
        } else {
            hasMultipleCards = false;
        }

        boolean showCardDetails;
        if ((dirtyFlags & 0x4b86L) != 0) {
            // Card details show when the list is non-empty and not loading and there is no cards
            // error. Bits 20, 38 and 42 unlock the linked-accounts, primary-account and
            // link-rights reads.
            showCardDetails = cardsNotEmpty ? errorCardsIsErrorNot : false;
            if ((dirtyFlags & 0x4b84L) != 0) {
                dirtyFlags |= showCardDetails ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x4986L) != 0) {
                dirtyFlags |= showCardDetails ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x4984L) != 0) {
                dirtyFlags |= showCardDetails ? 4398046511104L : 2199023255552L;
            }
        } else {
            showCardDetails = false;
        }

        boolean showNoCards;
        if ((dirtyFlags & 0x4984L) != 0) {
            if (!showCards) {
                // The indicator requires the card list itself to be visible, whatever the count.
                hasMultipleCards = false;
            }
            // The "no cards" text needs a loaded, non-null, empty list and no cards error.
            showNoCards = cardsEmpty ? errorCardsIsErrorNot : false;
        } else {
            hasMultipleCards = false;
            showNoCards = false;
        }

        boolean scopesLoaded;
        if ((dirtyFlags & 0x4d94L) != 0) {
            // Scopes count as loaded when cards are non-empty and the scope loading flag is off.
            // Bit 36 then enables the scopes error read.
            scopesLoaded = cardsNotEmpty ? cardScopeLoadingStateGetNot : false;
            dirtyFlags |= scopesLoaded ? 68719476736L : 34359738368L;
        } else {
            scopesLoaded = false;
        }

        boolean selectedCardHasPrimaryAccountGet;
        // Bit 38 is set only when showCardDetails is true, so the primary-account flag is observed
        // only while details are visible.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            ObservableBoolean selectedCardHasPrimaryAccount;
            if (vm != null) {
                selectedCardHasPrimaryAccount = vm.getSelectedCardHasPrimaryAccount();
            } else {
                selectedCardHasPrimaryAccount = null;
            }
            updateRegistration(1, selectedCardHasPrimaryAccount);
            if (selectedCardHasPrimaryAccount != null) {
                selectedCardHasPrimaryAccountGet = selectedCardHasPrimaryAccount.get();
            } else {
                selectedCardHasPrimaryAccountGet = false;
            }
        } else {
            selectedCardHasPrimaryAccountGet = false;
        }

        // A plain getter with no registration. A changed value is picked up only when some other
        // dirty bit reruns this branch.
        boolean hasLinkNewAccountRights = (dirtyFlags & 0x40000000000L) != 0 && vm != null ? vm.getHasLinkNewAccountRights() : false;

        boolean selectedCardHasLinkedAccountsGet;
        // Bit 20 comes from showCardDetails being true. When it is absent, the linked-accounts
        // flag is not observed.
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableBoolean selectedCardHasLinkedAccounts = vm != null ? vm.getSelectedCardHasLinkedAccounts() : null;
            updateRegistration(9, selectedCardHasLinkedAccounts);
            if (selectedCardHasLinkedAccounts != null) {
                selectedCardHasLinkedAccountsGet = selectedCardHasLinkedAccounts.get();
            } else {
                selectedCardHasLinkedAccountsGet = false;
            }
        } else {
            selectedCardHasLinkedAccountsGet = false;
        }

        boolean errorScopesIsError;
        boolean errorScopesIsErrorNot;
        // Read when scopes are loading (bit 16), not loading (bit 32) or loaded (bit 36). A null
        // value counts as no error.
        if ((dirtyFlags & 0x1100010000L) != 0) {
            if (vm != null) {
                errorStateScopes = vm.getErrorStateScopes();
            }
            updateLiveDataRegistration(10, errorStateScopes);
            if (errorStateScopes != null) {
                errorStateScopesValue = errorStateScopes.getValue();
            }
            if (errorStateScopesValue != null) {
                errorScopesIsError = errorStateScopesValue.isError();
            } else {
                errorScopesIsError = false;
            }
            if ((dirtyFlags & 0x1000010000L) != 0) {
                errorScopesIsErrorNot = !errorScopesIsError;
            } else {
                errorScopesIsErrorNot = false;
            }
        } else {
            errorScopesIsError = false;
            errorScopesIsErrorNot = false;
        }

        boolean showScopesProgress;
        if ((dirtyFlags & 0x4c10L) != 0) {
            // The scope spinner shows while loading without error. The scope error layout is
            // suppressed while loading.
            showScopesProgress = cardScopeLoadingStateGet ? errorScopesIsErrorNot : false;
            if (!cardScopeLoadingStateGetNot) {
                errorScopesIsError = false;
            }
        } else {
            errorScopesIsError = false;
            showScopesProgress = false;
        }

        // The linked-accounts group requires showCardDetails, so it is hidden whenever details are
        // hidden.
        if ((dirtyFlags & 0x4b84L) == 0 || !showCardDetails) {
            selectedCardHasLinkedAccountsGet = false;
        }

        if ((dirtyFlags & 0x4d94L) != 0) {
            // This reduces errorScopesIsErrorNot to scopesLoaded and no scopes error. Bit 30 then
            // triggers a fresh cards error read for the button group.
            if (!scopesLoaded) {
                errorScopesIsErrorNot = false;
            }
            dirtyFlags |= errorScopesIsErrorNot ? 1073741824L : 536870912L;
        } else {
            errorScopesIsErrorNot = false;
        }

        boolean showPrimaryAccount;
        if ((dirtyFlags & 0x4986L) != 0) {
            showPrimaryAccount = !showCardDetails ? false : selectedCardHasPrimaryAccountGet;
        } else {
            showPrimaryAccount = false;
        }

        boolean showLinkNewAccount;
        if ((dirtyFlags & 0x4984L) != 0) {
            showLinkNewAccount = !showCardDetails ? false : hasLinkNewAccountRights;
        } else {
            showLinkNewAccount = false;
        }

        if ((dirtyFlags & 0x40000000L) != 0) {
            if (vm != null) {
                errorCardsLiveData = vm.getErrorCardsLiveData();
            }
            updateLiveDataRegistration(7, errorCardsLiveData);
            if (errorCardsLiveData != null) {
                errorCardsValue = errorCardsLiveData.getValue();
            }
            // If the value is null, it falls back to the earlier errorCardsIsError, which is false
            // when no value was read.
            errorCardsIsErrorNot = !(errorCardsValue != null ? errorCardsValue.isError() : errorCardsIsError);
        }

        // The button group shows only when scopes are loaded with no scope error and no cards
        // error. For example, cards non-empty, scope loading off and both errors clear give true.
        boolean showButtonGroup = (dirtyFlags & 0x4d94L) != 0 ? (errorScopesIsErrorNot ? errorCardsIsErrorNot : false) : false;

        // Bit 14 is set only by invalidateAll, so these localization keys are applied on the first
        // pass and on full rebinds, not on every change.
        if ((dirtyFlags & 0x4000L) != 0) {
            ExtensionKt.setLocalizedText(this.btnLinkNewAccount, "link_new_account");
            ExtensionKt.setLocalizedText(this.tvNoTransaction, "no_debit_card");
            ExtensionKt.setLocalizedText(this.txtCardTransactions, "card_transactions");
            ExtensionKt.setLocalizedText(this.txtLinkedAccounts, "title_linked_accounts");
            ExtensionKt.setLocalizedText(this.txtPrimaryAccount, "primary_account");
        }
        if ((dirtyFlags & 0x4984L) != 0) {
            ViewKt.isVisible(this.btnLinkNewAccount, showLinkNewAccount);
            ViewKt.isVisible(this.indicatorCards, hasMultipleCards);
            ViewKt.isVisible(this.separatorAccounts, showCardDetails);
            // The transactions separator follows the link-new-account button, not the card
            // details.
            ViewKt.isVisible(this.separatorTransactions, showLinkNewAccount);
            ViewKt.isVisible(this.transactionsView.getRoot(), showCardDetails);
            ViewKt.isVisible(this.tvNoTransaction, showNoCards);
            ViewKt.isVisible(this.txtCardTransactions, showCardDetails);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {
            // The scopes error include receives the current LiveData value even while hidden, so
            // it is already filled when shown.
            this.errorCardScopes.setErrorViewState(errorStateScopesValue);
        }
        if ((dirtyFlags & 0x4c10L) != 0) {
            ViewKt.isVisible(this.errorCardScopes.getRoot(), errorScopesIsError);
            ViewKt.isVisible(this.nonBlockingProgressCardScopes, showScopesProgress);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // The small error include takes its content from the cardsErrorViewState variable. The
            // view model's cards error LiveData only decides its visibility.
            this.errorCards.setErrorViewState(cardsErrorViewState);
        }
        if ((dirtyFlags & 0x4884L) != 0) {
            ViewKt.isVisible(this.errorCards.getRoot(), showCardsError);
            ViewKt.isVisible(this.nonBlockingProgress, showCardsProgress);
            ViewKt.isVisible(this.rvCards, showCards);
        }
        if ((dirtyFlags & 0x4d94L) != 0) {
            ViewKt.isVisible(this.expandableButtonGroup, showButtonGroup);
        }
        if ((dirtyFlags & 0x4840L) != 0) {
            // The image path is null when there is no primary account. The default account
            // drawable is passed along with it to the adapter.
            BindingAdaptersKt.setImageUrlCircular(this.imgPrimaryAccount, primaryAccountImagePath, AppCompatResources.getDrawable(this.imgPrimaryAccount.getContext(), al.com.bkt.mobile.uicomponents.R.drawable.ic_default_account));
            TextViewBindingAdapter.setText(this.txtPrimaryAccountName, primaryAccountName);
        }
        if ((dirtyFlags & 0x4986L) != 0) {
            ViewKt.isVisible(this.mboundView11, showPrimaryAccount);
        }
        if ((dirtyFlags & 0x4b84L) != 0) {
            ViewKt.isVisible(this.mboundView13, selectedCardHasLinkedAccountsGet);
        }
        // Children run last so that the error states just pushed into them are applied in this
        // same frame.
        executeBindingsOn(errorCards);
        executeBindingsOn(errorCardScopes);
        executeBindingsOn(transactionsView);
    }
}
