/*
 * Keeps the mobile recharge details screen in step with a view model and two error view states.
 * The three setters and the observer callbacks for the selected position, the offers LiveData, the
 * offers loading flag and the two included error layouts each OR a bit into mDirtyFlags under the
 * object lock. The setters also request a rebind. executeBindings takes a snapshot of those bits
 * and clears them. It then recomputes only the values whose inputs are marked, writes texts,
 * images and visibilities, and finally runs the two included error bindings. While evaluating, it
 * ORs higher bits into its local copy to record which branch of each condition it took, and later
 * steps test those bits.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.data.model.mobile.Offer;
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.MobileRechargeDetailsViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution;
import al.com.bkt.mobile.uicomponents.HorizontalCollectionViewKt;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

public class FragmentMobileRechargeDetailsBindingImpl extends FragmentMobileRechargeDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven view slots are mapped from the layout; slot 1, the inner ConstraintLayout,
        // holds the two included error layouts, which land in slots 22 and 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_small", "layout_error_large"},
            new int[] {22, 23},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_small,
                al.com.bkt.mobile.framework.R.layout.layout_error_large});
        // These views carry an ID but no binding expression; they are still collected so the base
        // constructor can receive them, such as the divider in slot 21 and the radio group in slot
        // 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.divider, 21);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_balance_message, 24);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.rbg_recharge_by, 25);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 26);
    }
    /**
     * These are bound views the base class does not expose: slot 1 is the container of the
     * included error layouts, and slot 7 is the group shown only when the selected recharge has a
     * name.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final androidx.constraintlayout.widget.Group mboundView7;

    public FragmentMobileRechargeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the views by slot, using the include and
        // ID tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentMobileRechargeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observables this binding can register, matching local field ids 0
        // to 4 handled in onFieldChange; each cast pulls a view out of its slot in the order the
        // base constructor expects.
        super(bindingComponent, root, 5
            , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (al.com.bkt.mobile.uicomponents.AppButton) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (al.com.bkt.mobile.uicomponents.HorizontalCollectionView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[22]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[23]
            , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.RadioButtonsGroupView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // mapBindings finds bound views by their tags; once each view is held in a field, its tag
        // is cleared.
        this.accountPicker.setTag(null);
        this.btnNext.setTag(null);
        this.groupOffer.setTag(null);
        this.groupSpecificAmount.setTag(null);
        this.hcvAmount.setTag(null);
        this.ivInstitutionLogo.setTag(null);
        this.ivRechargeLogo.setTag(null);
        // Marks each included error binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.layoutErrorAccount);
        setContainedBinding(this.layoutErrorOffers);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.offersSearchBar.setTag(null);
        this.progressOffers.setTag(null);
        this.rvOffers.setTag(null);
        this.scrollView.setTag(null);
        this.tvFromTitle.setTag(null);
        this.tvInstitutionDescription.setTag(null);
        this.tvInstitutionName.setTag(null);
        this.tvMobileRechargeNumberTitle.setTag(null);
        this.tvRechargeByTitle.setTag(null);
        this.tvRechargerDescription.setTag(null);
        this.tvRechargerName.setTag(null);
        this.tvRechargerNumberBig.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view gets its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; executeBindings treats it as a change of every
                // input, since every input mask it tests includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // The included layouts are invalidated too, since they bind their own state.
        layoutErrorAccount.invalidateAll();
        layoutErrorOffers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit or either included layout still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorAccount.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorOffers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id is the same one its setter passes to notifyPropertyChanged; an unknown
        // id leaves every field untouched and returns false.
        if (263 == variableId) {
            setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.MobileRechargeDetailsViewModel) variable);
        }
        else if (168 == variableId) {
            setOffersErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (11 == variableId) {
            setAccountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.MobileRechargeDetailsViewModel Vm) {
        // Stores the view model and marks bit 0x20 so every value derived from it is recomputed.
        // It then notifies observers of this binding and asks for a rebind.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }
    @Override
    public void setOffersErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState OffersErrorViewState) {
        // Same steps as setVm with bit 0x40, which feeds the offers content visibility and the
        // state handed to the offers error layout.
        this.mOffersErrorViewState = OffersErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setAccountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState AccountsErrorViewState) {
        // Bit 0x80 only feeds the account picker visibility and the account error layout, both
        // tested with mask 0x180.
        this.mAccountsErrorViewState = AccountsErrorViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layouts can observe LiveData too.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorAccount.setLifecycleOwner(lifecycleOwner);
        layoutErrorOffers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback to the handler for the local field id it was registered
        // under: 0 and 3 are the included error layouts, 1 the offers LiveData, 2 the selected
        // position and 4 the loading flag. A true return lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorSmall((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
            case 1 :
                return onChangeRechargeOffersLiveData((androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.data.model.mobile.Offer>>) object, fieldId);
            case 2 :
                return onChangeSelectedRechargePosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLayoutErrorLarge((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
            case 4 :
                return onChangeOffersLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorSmall(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorSmall, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeOffersLiveData(androidx.lifecycle.LiveData<java.util.List<al.com.bkt.mobile.data.model.mobile.Offer>> liveDataRechargeOffers, int fieldId) {
        // Bit 0x2 re-enters the selection step and the empty-list check, through masks 0x176 and
        // 0x136.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedRechargePosition(androidx.databinding.ObservableField<java.lang.Integer> selectedRechargePosition, int fieldId) {
        // Bit 0x4 appears in masks 0x176, 0x134, 0x136, 0x174 and 0x124, because the offer or
        // specific-amount choice gates most visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorLarge(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOffersLoadingState(androidx.databinding.ObservableBoolean offersLoadingState, int fieldId) {
        // Bit 0x10 reaches the progress indicator, the offers error layout visibility, and the
        // search bar and list visibility, through masks 0x134, 0x136 and 0x174.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The three variables are read once into locals, so each later step uses the same objects.
        MobileRechargeDetailsViewModel vm = mVm;
        ErrorViewState offersErrorViewState = mOffersErrorViewState;
        ErrorViewState accountsErrorViewState = mAccountsErrorViewState;
        boolean offerSelected;
        boolean specificAmountSelected;
        int hcvAmountWidthInPixel;
        String institutionName;
        int rechargerDetailsVisibility;
        String rechargeImageUrl;
        String institutionImagePath;
        String institutionResponseData;
        String rechargePhone;
        String rechargeName;
        int rechargerNumberBigVisibility;
        // Leaving this block early keeps the values read from the selection; falling through resets them.
        selection: {
            // Mask 0x176 covers the offers LiveData, selected position, loading flag, view model,
            // offers error state and a full rebind; it excludes the accounts error state.
            if ((dirtyFlags & 0x176L) != 0L) {
                ObservableField<Integer> selectedRechargePosition;
                if (vm != null) {
                    selectedRechargePosition = vm.getSelectedRechargePosition();
                } else {
                    selectedRechargePosition = null;
                }
                // Re-registers local field 2 on the current view model's ObservableField, so a
                // later set on it calls onChangeSelectedRechargePosition.
                updateRegistration(2, selectedRechargePosition);
                // safeUnbox turns a null position into 0. So with no view model the position is 0,
                // offerSelected is false, and specificAmountSelected is true whenever mask 0x124
                // is set.
                int selectedPosition = ViewDataBinding.safeUnbox(selectedRechargePosition != null
                        ? selectedRechargePosition.get() : null);
                // Position 1 means an offer. The three checks below record that choice as branch
                // bits (0x400/0x200, 0x100000/0x80000, 0x400000/0x200000), which gate reading the
                // loading flag and the offers list later.
                offerSelected = selectedPosition == 1;
                if ((dirtyFlags & 0x134L) != 0L) {
                    dirtyFlags |= offerSelected ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x136L) != 0L) {
                    dirtyFlags |= offerSelected ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x174L) != 0L) {
                    dirtyFlags |= offerSelected ? 0x400000L : 0x200000L;
                }
                // Position 0 picks a specific amount; any value other than 0 or 1 hides both
                // groups.
                specificAmountSelected = (dirtyFlags & 0x124L) != 0L && selectedPosition == 0;
                long selectionDirty = dirtyFlags & 0x120L;
                // Institution, recharge and amount width are re-read only when the view model
                // changed or on a full rebind; a null view model or null selection yields null
                // texts and width 0.
                if (selectionDirty != 0L) {
                    MobileRechargeInstitution selectedInstitution;
                    PreviouslyUsedRecharge selectedRecharge;
                    if (vm != null) {
                        hcvAmountWidthInPixel = vm.getHcvAmountWidthInPixel();
                        selectedInstitution = vm.getSelectedInstitution();
                        selectedRecharge = vm.getSelectedRecharge();
                    } else {
                        hcvAmountWidthInPixel = 0;
                        selectedInstitution = null;
                        selectedRecharge = null;
                    }
                    if (selectedInstitution != null) {
                        institutionImagePath = selectedInstitution.getInstitutionImagePath();
                        institutionResponseData = selectedInstitution.getResponseData();
                        institutionName = selectedInstitution.getInstitutionName();
                    } else {
                        institutionName = null;
                        institutionImagePath = null;
                        institutionResponseData = null;
                    }
                    if (selectedRecharge != null) {
                        rechargePhone = selectedRecharge.getPhone();
                        rechargeName = selectedRecharge.getName();
                        rechargeImageUrl = selectedRecharge.getImageUrl();
                    } else {
                        rechargeImageUrl = null;
                        rechargePhone = null;
                        rechargeName = null;
                    }
                    // A recharge without a name shows only the large phone number, while one with
                    // a name shows the name group and hides the large number. For example, a null
                    // name gives rechargerDetailsVisibility GONE and rechargerNumberBigVisibility
                    // VISIBLE.
                    boolean nameMissing = rechargeName == null;
                    boolean namePresent = rechargeName != null;
                    if (selectionDirty != 0L) {
                        dirtyFlags |= nameMissing ? 0x1000L : 0x800L;
                    }
                    if ((dirtyFlags & 0x120L) != 0L) {
                        dirtyFlags |= namePresent ? 0x10000L : 0x8000L;
                    }
                    rechargerDetailsVisibility = namePresent ? View.VISIBLE : View.GONE;
                    rechargerNumberBigVisibility = nameMissing ? View.VISIBLE : View.GONE;
                    break selection;
                }
            } else {
                // Groups are only updated under mask 0x124, which lies inside 0x176, so these
                // false values are never applied.
                specificAmountSelected = false;
                offerSelected = false;
            }
            // These defaults are reached only when mask 0x120 is clear, and the views they would
            // feed are then skipped at the 0x120 block below.
            hcvAmountWidthInPixel = 0;
            institutionName = null;
            rechargerDetailsVisibility = 0;
            rechargeImageUrl = null;
            institutionImagePath = null;
            institutionResponseData = null;
            rechargePhone = null;
            rechargeName = null;
            rechargerNumberBigVisibility = 0;
        }
        // The account picker hides only when the accounts error state reports an error; a null
        // state counts as no error.
        boolean accountPickerVisible = (dirtyFlags & 0x180L) != 0L
                ? !(accountsErrorViewState != null ? accountsErrorViewState.isError() : false)
                : false;
        boolean offersEmpty;
        // Bit 0x100000 is set above only when an offer is selected, so the offers list is not read
        // or observed while a specific amount is chosen.
        if ((dirtyFlags & 0x100000L) != 0L) {
            LiveData<List<Offer>> rechargeOffersLiveData;
            if (vm != null) {
                rechargeOffersLiveData = vm.getRechargeOffersLiveData();
            } else {
                rechargeOffersLiveData = null;
            }
            // Observing through local field 1 makes a new offers value call
            // onChangeRechargeOffersLiveData; LiveData delivers only once a lifecycle owner is
            // set.
            updateLiveDataRegistration(1, rechargeOffersLiveData);
            List<Offer> offers;
            if (rechargeOffersLiveData != null) {
                offers = rechargeOffersLiveData.getValue();
            } else {
                offers = null;
            }
            // A null list and an empty list both count as empty; for example, a null value gives
            // size 0 and offersEmpty true.
            offersEmpty = (offers != null ? offers.size() : 0) == 0;
        } else {
            offersEmpty = false;
        }
        ObservableBoolean offersLoadingState;
        boolean offersLoading;
        boolean notLoading;
        // Bits 0x400 and 0x400000 both mean an offer is selected, so the loading flag is read and
        // observed only then; without a view model it reads as false.
        if ((dirtyFlags & 0x400400L) != 0L) {
            if (vm != null) {
                offersLoadingState = vm.getOffersLoadingState();
            } else {
                offersLoadingState = null;
            }
            updateRegistration(4, offersLoadingState);
            if (offersLoadingState != null) {
                offersLoading = offersLoadingState.get();
            } else {
                offersLoading = false;
            }
            // At this point notLoading is the inverse of the loading flag, used to decide whether
            // offers are ready to show.
            if ((dirtyFlags & 0x400000L) != 0L) {
                notLoading = !offersLoading;
            } else {
                notLoading = false;
            }
        } else {
            offersLoadingState = null;
            notLoading = false;
            offersLoading = false;
        }
        // The progress indicator shows only while an offer is selected and the offers are loading.
        boolean progressVisible = (dirtyFlags & 0x134L) != 0L && offerSelected ? offersLoading : false;
        // An empty list matters only when an offer is selected; bit 0x4000 records an empty list
        // so the loading flag is read again below.
        long offersEmptyDirty = dirtyFlags & 0x136L;
        if (offersEmptyDirty != 0L) {
            if (!offerSelected) {
                offersEmpty = false;
            }
            if (offersEmptyDirty != 0L) {
                dirtyFlags |= offersEmpty ? 0x4000L : 0x2000L;
            }
        } else {
            offersEmpty = false;
        }
        // Offers are ready when an offer is selected and not loading; bit 0x40000 records that, so
        // the offers error state is checked only in that case.
        long offersReadyDirty = dirtyFlags & 0x174L;
        boolean offersReady;
        if (offersReadyDirty != 0L) {
            offersReady = offerSelected ? notLoading : false;
            if (offersReadyDirty != 0L) {
                dirtyFlags |= offersReady ? 0x40000L : 0x20000L;
            }
        } else {
            offersReady = false;
        }
        // A null offers error state counts as no error.
        boolean offersNotError = (dirtyFlags & 0x40000L) != 0L
                ? !(offersErrorViewState != null ? offersErrorViewState.isError() : false)
                : false;
        // For an empty list notLoading is recomputed from the loading flag; if the view model
        // yields no flag, the value read earlier is kept.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (vm != null) {
                offersLoadingState = vm.getOffersLoadingState();
            }
            updateRegistration(4, offersLoadingState);
            notLoading = !(offersLoadingState != null ? offersLoadingState.get() : offersLoading);
        }
        long offersErrorDirty = dirtyFlags & 0x136L;
        // From here notLoading means the offers error layout is shown: offer selected, list empty
        // and not loading. Trace: position 1, an empty list and loading false give offersEmpty
        // true, bit 0x4000 and notLoading true, so the error layout shows.
        if (offersErrorDirty == 0L || !offersEmpty) {
            notLoading = false;
        }
        long offersContentDirty = dirtyFlags & 0x174L;
        boolean offersContentVisible;
        // Search bar and list show only when offers are ready and the offers error state is not an
        // error.
        if (offersContentDirty != 0L) {
            offersContentVisible = offersReady ? offersNotError : false;
        } else {
            offersContentVisible = false;
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            ViewKt.isVisible(this.accountPicker, accountPickerVisible);
            this.layoutErrorAccount.setErrorViewState(accountsErrorViewState);
        }
        // Localized texts are keyed by fixed strings and set only on a full rebind, since they
        // depend on no variable.
        if ((dirtyFlags & 0x100L) != 0L) {
            ExtensionKt.setLocalizedText(this.btnNext, "next");
            SearchBarWithButtonsKt.setLocalizedHintText(this.offersSearchBar, "search");
            ExtensionKt.setLocalizedText(this.tvFromTitle, "text_from");
            ExtensionKt.setLocalizedText(this.tvMobileRechargeNumberTitle, "mobile_recharge_number");
            ExtensionKt.setLocalizedText(this.tvRechargeByTitle, "recharge_by");
        }
        // Exactly one of the two groups is visible when the position is 0 or 1.
        if ((dirtyFlags & 0x124L) != 0L) {
            ViewKt.isVisible(this.groupOffer, offerSelected);
            ViewKt.isVisible(this.groupSpecificAmount, specificAmountSelected);
        }
        // Everything here comes from the selected institution and recharge. The phone fills both
        // the description under the name and the large number, and those two have opposite
        // visibilities.
        if ((dirtyFlags & 0x120L) != 0L) {
            HorizontalCollectionViewKt.bindingSelectorWidth(this.hcvAmount, hcvAmountWidthInPixel);
            BindingAdaptersKt.setImageUrlCircular(this.ivInstitutionLogo, institutionImagePath, null);
            BindingAdaptersKt.setImageUrlCircular(this.ivRechargeLogo, rechargeImageUrl, null);
            this.mboundView7.setVisibility(rechargerDetailsVisibility);
            TextViewBindingAdapter.setText(this.tvInstitutionDescription, institutionResponseData);
            TextViewBindingAdapter.setText(this.tvInstitutionName, institutionName);
            TextViewBindingAdapter.setText(this.tvRechargerDescription, rechargePhone);
            TextViewBindingAdapter.setText(this.tvRechargerName, rechargeName);
            TextViewBindingAdapter.setText(this.tvRechargerNumberBig, rechargePhone);
            this.tvRechargerNumberBig.setVisibility(rechargerNumberBigVisibility);
        }
        // Uses the same mask as the empty-list step, so notLoading was computed in this pass.
        if (offersErrorDirty != 0L) {
            ViewKt.isVisible(this.layoutErrorOffers.getRoot(), notLoading);
        }
        // The offers error state is handed to the included layout whenever it or a full rebind is
        // marked, whether or not that layout is visible.
        if ((dirtyFlags & 0x140L) != 0L) {
            this.layoutErrorOffers.setErrorViewState(offersErrorViewState);
        }
        if (offersContentDirty != 0L) {
            ViewKt.isVisible(this.offersSearchBar, offersContentVisible);
            ViewKt.isVisible(this.rvOffers, offersContentVisible);
        }
        if ((dirtyFlags & 0x134L) != 0L) {
            ViewKt.isVisible(this.progressOffers, progressVisible);
        }
        // The included layouts run their own pending bindings after this pass has handed them
        // their error states.
        executeBindingsOn(layoutErrorAccount);
        executeBindingsOn(layoutErrorOffers);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with the
     * full-rebind bit before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutErrorAccount
        flag 1 (0x2L): vm.rechargeOffersLiveData
        flag 2 (0x4L): vm.selectedRechargePosition
        flag 3 (0x8L): layoutErrorOffers
        flag 4 (0x10L): vm.offersLoadingState
        flag 5 (0x20L): vm
        flag 6 (0x40L): offersErrorViewState
        flag 7 (0x80L): accountsErrorViewState
        flag 8 (0x100L): full rebind
        higher flags: branches taken while evaluating the bindings
    flag mapping end*/
}
