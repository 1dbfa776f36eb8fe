/*
 * Copies values from the beneficiary item and the beneficiary details view model into the screen's
 * views. Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later snapshots those bits and refreshes just the views whose inputs changed.
 * Bits 0x1 to 0x10 track the five observed fields (error LiveData, error include, progress
 * LiveData, warning include, expired-id flag), 0x20 the view model, 0x40 the item and 0x80 a full
 * invalidation, while higher bits record branch outcomes within one pass. Included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.R;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail;
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
import al.com.bkt.mobile.util.BindingAdaptersKt;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

public class FragmentBankBeneficiaryDetailsBindingImpl extends FragmentBankBeneficiaryDetailsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The layout has 25 binding slots; slot 1, the ConstraintLayout, hosts the two includes, which
    // land in slots 16 and 17 and are read back as llWarningMessage and layoutErrorTransfers in
    // the constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(1, 
        new String[] {"item_overview_message", "layout_error_small"},
        new int[] {16, 17},
        new int[] {R.layout.item_overview_message,
            al.com.bkt.mobile.framework.R.layout.layout_error_small});
    // Views that have an id but no bound expression are mapped to their slots so mapBindings can
    // still place them; for example iv_profile_image goes to slot 18, the ivProfileImage argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.upper_divider, 14);
    sViewsWithIds.put(R.id.bottom_divider, 15);
    sViewsWithIds.put(R.id.iv_profile_image, 18);
    sViewsWithIds.put(R.id.mv_user_address, 19);
    sViewsWithIds.put(R.id.iv_bank, 20);
    sViewsWithIds.put(R.id.sv_beneficiary_account_no, 21);
    sViewsWithIds.put(R.id.tv_beneficiary_account_no, 22);
    sViewsWithIds.put(R.id.tv_beneficiary_bank_address, 23);
    sViewsWithIds.put(R.id.tv_last_transfer_ccy, 24);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  /**
   * The root scroll view and inner container are kept only so their tags can be cleared; no values
   * are bound to them.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentBankBeneficiaryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a 25-element array indexed by the slots declared
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentBankBeneficiaryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observed fields, matching cases 0 to 4 of onFieldChange; each cast
    // takes a view from its slot, for instance slot 15 for bottomDivider and slot 14 for
    // upperDivider.
    super(bindingComponent, root, 5
        , (android.view.View) bindings[15]
        , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[11]
        , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[9]
        , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[4]
        , (al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView) bindings[18]
        , (al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) bindings[17]
        , (al.com.bkt.mobile.databinding.ItemOverviewMessageBinding) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[19]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.HorizontalScrollView) bindings[21]
        , (com.google.android.material.textview.MaterialTextView) bindings[22]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[23]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[24]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.view.View) bindings[14]
        );
    // Clears the tags on views that receive bound values once they have been located.
    this.btnDeleteBeneficiary.setTag(null);
    this.btnSendMoney.setTag(null);
    this.btnUpdateBeneficiary.setTag(null);
    this.imgBank.setTag(null);
    this.ivInternational.setTag(null);
    // Links both included bindings to this one as their container, so their rebind requests go
    // through this binding.
    setContainedBinding(this.layoutErrorTransfers);
    setContainedBinding(this.llWarningMessage);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mvUserName.setTag(null);
    this.progressTransfers.setTag(null);
    this.rvTransfers.setTag(null);
    this.tvBeneficiaryBank.setTag(null);
    this.tvBeneficiaryBankSwift.setTag(null);
    this.tvLastTransfer.setTag(null);
    this.tvNickname.setTag(null);
    // Tags the root with this binding so a later bind on the same view returns this object.
    setRootTag(root);
    // Marks everything dirty once so the first executeBindings pass fills every view.
    invalidateAll();
  }

  /**
   * Replaces any pending bits with 0x80 alone, which every input mask in executeBindings contains,
   * so the next pass refreshes all views; the includes are reset too so they do not keep stale
   * content.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    llWarningMessage.invalidateAll();
    layoutErrorTransfers.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding or either included binding still has dirty flags;
   * checking only the local flags would miss changes waiting in the includes.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (llWarningMessage.hasPendingBindings()) {
        return true;
    }
    if (layoutErrorTransfers.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * 263 selects the view model and 18 the beneficiary item, the same ids the setters pass to
   * notifyPropertyChanged; any other id returns false rather than throwing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (263 == variableId) {
      setVm((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel) variable);
    }
    else if (18 == variableId) {
      setBeneficiaryItem((al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Setting the same view model again still marks 0x20, which re-reads and re-registers its
   * LiveData and observable fields on the next pass.
   */
  @Override
  public void setVm(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Listeners are notified first, then requestRebind schedules executeBindings instead of
    // running it immediately.
    notifyPropertyChanged(263);
    super.requestRebind();
  }
  /**
   * Bit 0x40 shares the 0xc0 mask only with 0x80, so a new item refreshes the header views without
   * touching the transfer list or error state.
   */
  @Override
  public void setBeneficiaryItem(@Nullable al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem BeneficiaryItem) {
    this.mBeneficiaryItem = BeneficiaryItem;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  /**
   * Passes the same owner to both includes so their LiveData observations follow the same
   * lifecycle as this binding's.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    llWarningMessage.setLifecycleOwner(lifecycleOwner);
    layoutErrorTransfers.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; each
   * handler acts only on fieldId 0 and ignores other property ids. A true result means the binding
   * must rebind, and unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onErrorBeneficiaryTransfersChanged((androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState>) object, fieldId);
      case 1 :
        return onLayoutErrorTransfersChanged((al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding) object, fieldId);
      case 2 :
        return onProgressBeneficiaryTransfersChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onWarningMessageChanged((al.com.bkt.mobile.databinding.ItemOverviewMessageBinding) object, fieldId);
      case 4 :
        return onShowExpiredIdMessageChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 0x1 feeds masks 0xa5 and 0xa1, so a new error state refreshes both the error layout and
   * the list visibility.
   */
  private boolean onErrorBeneficiaryTransfersChanged(androidx.lifecycle.LiveData<al.com.bkt.mobile.framework.viewstate.ErrorViewState> ErrorBeneficiaryTransfers, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLayoutErrorTransfersChanged(al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding LayoutErrorTransfers, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 feeds 0xa4 and 0xa5, so a change to the loading flag updates both the progress
   * animation and the list.
   */
  private boolean onProgressBeneficiaryTransfersChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ProgressBeneficiaryTransfers, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onWarningMessageChanged(al.com.bkt.mobile.databinding.ItemOverviewMessageBinding WarningMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 is used only by 0xb0 and the outer 0xb5 check, so it updates nothing but the warning
   * message visibility.
   */
  private boolean onShowExpiredIdMessageChanged(androidx.databinding.ObservableBoolean ShowExpiredIdMessage, int fieldId) {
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
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving while views are being
    // updated sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BeneficiaryDetailsViewModel vm = mVm;
    BeneficiaryItem beneficiaryItem = mBeneficiaryItem;
    LiveData<ErrorViewState> vmErrorBeneficiaryTransfers = null;
    ErrorViewState vmErrorBeneficiaryTransfersValue = null;
    boolean vmErrorBeneficiaryTransfersValueError = false;
    boolean vmErrorBeneficiaryTransfersValueNotError = false;
    LiveData<Boolean> vmProgressBeneficiaryTransfers = null;
    Boolean vmProgressBeneficiaryTransfersValue = null;
    boolean safeUnboxVmProgressBeneficiaryTransfers = false;
    ObservableBoolean vmShowExpiredIdMessage = null;
    boolean vmShowExpiredIdMessageGet = false;
    int vmShowExpiredIdMessageVisibility = 0;
    String beneficiaryItemNickname = null;
    String beneficiaryItemSwiftCode = null;
    String beneficiaryItemBankImagePath = null;
    List<BeneficiaryDetail> beneficiaryItemDetails = null;
    ProfileImageView.User beneficiaryItemUser = null;
    String beneficiaryItemBankName = null;
    String beneficiaryItemUserName = null;
    boolean beneficiaryItemNicknameIsEmpty = false;
    boolean beneficiaryItemNicknameNotEmpty = false;
    boolean beneficiaryItemBankImagePathIsEmpty = false;
    int beneficiaryItemBankImageVisibility = 0;
    BeneficiaryDetail beneficiaryItemDetailsGetZero = null;
    boolean beneficiaryItemDetailsGetZeroIsInternational = false;
    int beneficiaryItemDetailsGetZeroIsInternationalVisibility = 0;
    boolean tvNicknameVisible = false;
    boolean rvTransfersVisible = false;

    // 0xb5 is the union of the view-model-driven masks 0xa5, 0xa4 and 0xb0; item-driven values are
    // handled separately under 0xc0.
    if ((dirtyFlags & 0xb5L) != 0) {


        if ((dirtyFlags & 0xa5L) != 0) {

                if (vm != null) {
                    // read vm.errorBeneficiaryTransfersLiveData
                    vmErrorBeneficiaryTransfers = vm.getErrorBeneficiaryTransfersLiveData();
                }
            // Re-points observer slot 0 at the current LiveData on every pass; with no view model,
            // null is passed and the previous observation is dropped.
            updateLiveDataRegistration(0, vmErrorBeneficiaryTransfers);


                if (vmErrorBeneficiaryTransfers != null) {
                    // read vm.errorBeneficiaryTransfersLiveData.getValue()
                    vmErrorBeneficiaryTransfersValue = vmErrorBeneficiaryTransfers.getValue();
                }


                // A missing view model, LiveData or value leaves isError false, so the state
                // counts as no error.
                if (vmErrorBeneficiaryTransfersValue != null) {
                    // read vm.errorBeneficiaryTransfersLiveData.getValue().isError()
                    vmErrorBeneficiaryTransfersValueError = vmErrorBeneficiaryTransfersValue.isError();
                }


                vmErrorBeneficiaryTransfersValueNotError = !vmErrorBeneficiaryTransfersValueError;
            // Records the branch in bit 0x800 (no error) or 0x400 (error), so later steps know
            // which side of the list visibility test applies.
            if ((dirtyFlags & 0xa5L) != 0) {
                if (vmErrorBeneficiaryTransfersValueNotError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                if (vm != null) {
                    // read vm.progressBeneficiaryTransfersLiveData
                    vmProgressBeneficiaryTransfers = vm.getProgressBeneficiaryTransfersLiveData();
                }
            updateLiveDataRegistration(2, vmProgressBeneficiaryTransfers);


                if (vmProgressBeneficiaryTransfers != null) {
                    // read vm.progressBeneficiaryTransfersLiveData.getValue()
                    vmProgressBeneficiaryTransfersValue = vmProgressBeneficiaryTransfers.getValue();
                }


                // safeUnbox turns a null Boolean into false, so an unset loading flag hides the
                // progress animation.
                safeUnboxVmProgressBeneficiaryTransfers = ViewDataBinding.safeUnbox(vmProgressBeneficiaryTransfersValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                if (vm != null) {
                    // read vm.showExpiredIdMessage
                    vmShowExpiredIdMessage = vm.getShowExpiredIdMessage();
                }
            // Hooks the ObservableBoolean into slot 4 so that toggling it reaches
            // onShowExpiredIdMessageChanged.
            updateRegistration(4, vmShowExpiredIdMessage);


                if (vmShowExpiredIdMessage != null) {
                    // read vm.showExpiredIdMessage.get()
                    vmShowExpiredIdMessageGet = vmShowExpiredIdMessage.get();
                }
            // Bits 0x2000 and 0x1000 mark the shown and hidden cases; the visibility value
            // computed next is what is actually applied.
            if((dirtyFlags & 0xb0L) != 0) {
                if(vmShowExpiredIdMessageGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read vm.showExpiredIdMessage.get() ? View.VISIBLE : View.GONE
                vmShowExpiredIdMessageVisibility = ((vmShowExpiredIdMessageGet) ? (View.VISIBLE) : (View.GONE));
        }
    }
    if ((dirtyFlags & 0xc0L) != 0) {



                // A null item leaves every field null, which clears the texts and yields GONE for
                // the international icon but VISIBLE for the bank image.
                if (beneficiaryItem != null) {
                    beneficiaryItemNickname = beneficiaryItem.getNickname();
                    beneficiaryItemSwiftCode = beneficiaryItem.getBankSwiftCode();
                    beneficiaryItemBankImagePath = beneficiaryItem.getBankImagePath();
                    beneficiaryItemDetails = beneficiaryItem.getDetail();
                    beneficiaryItemUser = beneficiaryItem.getUser();
                    beneficiaryItemBankName = beneficiaryItem.getBankName();
                }


                // TextUtils.isEmpty is true for both null and "", so either hides the nickname
                // later.
                beneficiaryItemNicknameIsEmpty = TextUtils.isEmpty(beneficiaryItemNickname);


                // Only a non-null empty path counts as empty: "" gives GONE, while null keeps the
                // image VISIBLE and passes null to the circular image loader.
                if (beneficiaryItemBankImagePath != null) {
                    beneficiaryItemBankImagePathIsEmpty = beneficiaryItemBankImagePath.isEmpty();
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(beneficiaryItemBankImagePathIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // getFromList returns null for an empty list or an out-of-range index, so with no
                // details isInternational stays false and the icon is hidden.
                if (beneficiaryItemDetails != null) {
                    // read beneficiaryItem.detail.get(0)
                    beneficiaryItemDetailsGetZero = ViewDataBinding.getFromList(beneficiaryItemDetails, 0);
                }
                if (beneficiaryItemUser != null) {
                    // read beneficiaryItem.user.name
                    beneficiaryItemUserName = beneficiaryItemUser.getName();
                }


                // Bits 0x200 and 0x100 record whether a nickname exists; only 0x200 lets the name
                // comparison below run.
                beneficiaryItemNicknameNotEmpty = !beneficiaryItemNicknameIsEmpty;
                // read beneficiaryItem.bankImagePath.isEmpty() ? View.GONE : View.VISIBLE
                beneficiaryItemBankImageVisibility = ((beneficiaryItemBankImagePathIsEmpty) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0xc0L) != 0) {
                if(beneficiaryItemNicknameNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                if (beneficiaryItemDetailsGetZero != null) {
                    beneficiaryItemDetailsGetZeroIsInternational = beneficiaryItemDetailsGetZero.isInternational();
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(beneficiaryItemDetailsGetZeroIsInternational) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read beneficiaryItem.detail.get(0).isInternational() ? View.VISIBLE : View.GONE
                beneficiaryItemDetailsGetZeroIsInternationalVisibility = ((beneficiaryItemDetailsGetZeroIsInternational) ? (View.VISIBLE) : (View.GONE));
    }

    // Example: nickname "Work" with user name "Sam" gives true, while a nickname equal to the name
    // gives false; the result is overwritten below when the nickname is empty.
    if ((dirtyFlags & 0x200L) != 0) {
            // nickname is shown only when it differs from the user's name
            tvNicknameVisible = !(beneficiaryItemNickname != null && beneficiaryItemNickname.equals(beneficiaryItemUserName));
    }

    // Bit 0x800 is set only when there is no error, so the loading flag is consulted for the list
    // only in that case.
    if ((dirtyFlags & 0x800L) != 0) {

            if (vm != null) {
                // read vm.progressBeneficiaryTransfersLiveData
                vmProgressBeneficiaryTransfers = vm.getProgressBeneficiaryTransfersLiveData();
            }
        // Repeats the slot 2 registration because this block also runs when only the error
        // LiveData changed, in which case the 0xa4 block above is skipped.
        updateLiveDataRegistration(2, vmProgressBeneficiaryTransfers);


            // Reads the live value when the LiveData exists and otherwise falls back to the value
            // read earlier, with null becoming false. Example: no error and loading true give
            // rvTransfersVisible false; loading false gives true.
            safeUnboxVmProgressBeneficiaryTransfers = ViewDataBinding.safeUnbox(vmProgressBeneficiaryTransfers != null
                    ? vmProgressBeneficiaryTransfers.getValue() : vmProgressBeneficiaryTransfersValue);
            rvTransfersVisible = !safeUnboxVmProgressBeneficiaryTransfers;
    }

    // Forces the nickname hidden when the item did not change in this pass or has no nickname, so
    // the name comparison only counts when a nickname is present.
    if ((dirtyFlags & 0xc0L) == 0 || !beneficiaryItemNicknameNotEmpty) {
        tvNicknameVisible = false;
    }
    // Likewise, the list stays hidden whenever an error is shown, whatever the loading flag says.
    if ((dirtyFlags & 0xa5L) == 0 || !vmErrorBeneficiaryTransfersValueNotError) {
        rvTransfersVisible = false;
    }
    // Fixed labels are applied only on a full invalidation, since no variable feeds them; the
    // strings are keys passed to the localization helpers.
    if ((dirtyFlags & 0x80L) != 0) {

            ButtonsWithTitleKt.setLocalizedTitleText(btnDeleteBeneficiary, "delete_beneficiary");
            ButtonsWithTitleKt.setLocalizedTitleText(btnSendMoney, "send_money");
            ButtonsWithTitleKt.setLocalizedTitleText(btnUpdateBeneficiary, "update_beneficiary");
            ExtensionKt.setLocalizedText(tvLastTransfer, "last_transfer_currency");
    }
    // All item-derived views are written together, so a new item replaces every header value,
    // including nulls from a missing item.
    if ((dirtyFlags & 0xc0L) != 0) {

            this.imgBank.setVisibility(beneficiaryItemBankImageVisibility);
            BindingAdaptersKt.setImageUrlCircular(this.imgBank, beneficiaryItemBankImagePath, null);
            this.ivInternational.setVisibility(beneficiaryItemDetailsGetZeroIsInternationalVisibility);
            TextViewBindingAdapter.setText(this.mvUserName, beneficiaryItemUserName);
            TextViewBindingAdapter.setText(this.tvBeneficiaryBank, beneficiaryItemBankName);
            TextViewBindingAdapter.setText(this.tvBeneficiaryBankSwift, beneficiaryItemSwiftCode);
            // Visibility is applied before the text; an empty nickname is both hidden and written
            // as empty text.
            ViewKt.isVisible(this.tvNickname, tvNicknameVisible);
            TextViewBindingAdapter.setText(this.tvNickname, beneficiaryItemNickname);
    }
    // 0xa1 leaves out the progress bit, so a loading change alone does not reset the error layout;
    // with no view model a null state is passed.
    if ((dirtyFlags & 0xa1L) != 0) {

            this.layoutErrorTransfers.setErrorViewState(vmErrorBeneficiaryTransfersValue);
    }
    if ((dirtyFlags & 0xb0L) != 0) {

            // Only the include's root visibility is driven here; its content is bound by its own
            // binding.
            this.llWarningMessage.getRoot().setVisibility(vmShowExpiredIdMessageVisibility);
    }
    if ((dirtyFlags & 0xa4L) != 0) {

            ViewKt.isVisible(this.progressTransfers, safeUnboxVmProgressBeneficiaryTransfers);
    }
    if ((dirtyFlags & 0xa5L) != 0) {

            ViewKt.isVisible(this.rvTransfers, rvTransfersVisible);
    }
    // Runs the included bindings after this one so their pending changes are applied in the same
    // pass.
    executeBindingsOn(llWarningMessage);
    executeBindingsOn(layoutErrorTransfers);
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
