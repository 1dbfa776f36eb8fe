/*
 * Keeps the transfer messages screen's views in step with the view model's loading flag, empty
 * flag, customer information and conversation error. Each source has a bit in mDirtyFlags: layout
 * 0x1, loading 0x2, empty 0x4, user info 0x8, error 0x10, vm 0x20 and full refresh 0x40. setVm and
 * invalidateAll set bits and request a rebind, the onChange handlers set bits and return true so
 * the base class schedules one, and executeBindings later reads and clears them. Inside
 * executeBindings, higher bits record which side of each condition was taken, so a source is read
 * only when a result needs it. Progress, content, message box and empty-state visibility combine
 * loading, empty and error, and the included error layout gets the current error state in the same
 * pass.
 */
package al.com.bkt.mobile.common.transaction.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.common.transaction.BR;
import al.com.bkt.mobile.common.transaction.data.conversation.CustomerInformation;
import al.com.bkt.mobile.common.transaction.ui.conversation.TransferMessagesViewModel;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.vanniktech.emoji.EmojiEditText;

public class FragmentTransferMessagesBindingImpl extends FragmentTransferMessagesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 15 slots match the count given to mapBindings; the include found under view 1 (the inner
    // ConstraintLayout) is stored in slot 10 as a LayoutErrorLargeBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
        new String[] {"layout_error_large"},
        new int[] {10},
        new int[] {R.layout.layout_error_large});
    // Views with an id but no binding expression are found by id and placed in slots 11 to 14; the
    // bound views fill the lower slots from their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.tv_amount, 11);
    sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.barrier_amount, 12);
    sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.iv_emoji_toggle, 13);
    sViewsWithIds.put(al.com.bkt.mobile.common.transaction.R.id.iv_send_message, 14);
  }
  /**
   * The root (slot 0) and inner container (slot 1) have no public field and are kept here only so
   * their tags can be cleared.
   */
  @NonNull
  private final NestedScrollView nestedScrollView;
  @NonNull
  private final ConstraintLayout constraintLayout;

  public FragmentTransferMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 15-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentTransferMessagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 5 covers the observed ids 0 to 4 handled in onFieldChange; for example
    // slot 7 becomes animationEmptyMessages and slot 2 becomes nonBlockingProgress.
    super(bindingComponent, root, 5
      , (LottieAnimationView) bindings[7]
      , (Barrier) bindings[12]
      , (ConstraintLayout) bindings[8]
      , (EmojiEditText) bindings[9]
      , (ImageView) bindings[13]
      , (ProfileImageView) bindings[3]
      , (ImageView) bindings[14]
      , (LayoutErrorLargeBinding) bindings[10]
      , (LottieAnimationView) bindings[2]
      , (RecyclerView) bindings[5]
      , (MaterialTextView) bindings[11]
      , (MaterialTextView) bindings[6]
      , (MaterialTextView) bindings[4]
      );
    // Clears the binding tags that the mapping step relied on to find these views.
    this.animationEmptyMessages.setTag(null);
    this.clMessageBox.setTag(null);
    this.edtMessage.setTag(null);
    this.ivProfileImage.setTag(null);
    // Registers the included error binding as contained in this one; its pending work is run at
    // the end of executeBindings.
    setContainedBinding(this.layoutErrorMessages);
    this.nestedScrollView = (NestedScrollView) bindings[0];
    this.nestedScrollView.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[1];
    this.constraintLayout.setTag(null);
    this.nonBlockingProgress.setTag(null);
    this.rvMessages.setTag(null);
    this.tvEmptyMessages.setTag(null);
    this.tvUserName.setTag(null);
    // Tags the root with this binding so later lookups on the same view return this instance.
    setRootTag(root);
    // Starts with the full-refresh bit so the first pass applies every value, including the static
    // hint and empty text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing: 0x40 alone is enough because every mask tested in
        // executeBindings includes it.
        mDirtyFlags = 0x40L;
    }
    // The included layout is invalidated separately because its state is not covered by this
    // binding's flags.
    layoutErrorMessages.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts, so a caller waiting for bindings also waits
    // for the error view.
    if (layoutErrorMessages.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // vm is the only variable here; any other id returns false so the caller knows it was not
    // applied.
    if (BR.vm == variableId) {
      setVm((TransferMessagesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable TransferMessagesViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x20 is part of every model mask (0x72, 0x76, 0x68, 0x70), so a new vm re-reads every
      // source.
      mDirtyFlags |= 0x20L;
    }
    // Observers of this binding learn of the new vm now; the view updates wait for
    // executeBindings.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding observes with the same lifecycle as this one.
    layoutErrorMessages.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and each
    // case sets that source's dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutErrorMessages((LayoutErrorLargeBinding) object, fieldId);
      case 1 :
        return onChangeLoadingState((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeEmptyMessagesState((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeUserInformationLiveData((LiveData<CustomerInformation>) object, fieldId);
      case 4 :
        return onChangeConversationErrorLiveData((LiveData<ErrorViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutErrorMessages(LayoutErrorLargeBinding LayoutErrorMessages, int fieldId) {
    // Only a whole-object change (BR._all) marks the source dirty; any other property id returns
    // false and causes no rebind. The four handlers below follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingState(ObservableBoolean LoadingState,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyMessagesState(ObservableBoolean EmptyMessagesState,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserInformationLiveData(
      LiveData<CustomerInformation> UserInformationLiveData,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConversationErrorLiveData(
      LiveData<ErrorViewState> ConversationErrorLiveData,
      int fieldId) {
    if (fieldId == BR._all) {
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
    // Flags are copied and cleared under the lock, so a change arriving while views are updated
    // sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String VmUserInformationLiveDataGetValueCustomerName = null;
    ErrorViewState VmConversationErrorLiveDataGetValue = null;
    boolean vmEmptyMessagesStateGet = false;
    boolean vmEmptyMessagesStateGetBooleanFalseBooleanTrueVmEmptyMessagesStateGet = false;
    boolean loadingStateGet = false;
    boolean vmConversationErrorLiveDataGetValueIsError = false;
    boolean vmEmptyMessagesStateGet1 = false;
    boolean vmLoadingStateGetBooleanFalseBooleanTrueVmLoadingStateGet = false;
    ObservableBoolean vmLoadingState = null;
    ObservableBoolean vmEmptyMessagesState = null;
    boolean vmLoadingStateGet = false;
    boolean vmConversationErrorLiveDataGetValueIsErrorNot = false;
    boolean contentVisible = false;
    boolean messageBoxVisible = false;
    LiveData<ErrorViewState> vmConversationErrorLiveData = null;
    LiveData<CustomerInformation> vmUserInformationLiveData = null;
    CustomerInformation VmUserInformationLiveDataGetValue = null;
    // mVm is read once; every later null check refers to this local copy.
    TransferMessagesViewModel vm = mVm;

    // 0x7e is every source bit except the included layout's 0x1, so a change in that layout alone
    // skips all model reads.
    if ((dirtyFlags & 0x7eL) != 0) {


      // 0x72 means loading, error, vm or full refresh is dirty; the loading value and its negation
      // each record their branch (0x100 or 0x80 for loading, 0x10000 or 0x8000 for not loading).
      if ((dirtyFlags & 0x72L) != 0) {
            if (vm != null) {
              // read vm.loadingState
              vmLoadingState = vm.getLoadingState();
            }
            // Ties slot 1 to the current ObservableBoolean so its changes reach
            // onChangeLoadingState; with a null vm nothing is observed in that slot.
            updateRegistration(1, vmLoadingState);


            if (vmLoadingState != null) {
              // read vm.loadingState.get()
              loadingStateGet = vmLoadingState.get();
            }
            // Branch bits go only into the local copy and tell the later blocks whether the error
            // state must be read.
            if((dirtyFlags & 0x72L) != 0) {
              if(loadingStateGet) {
                dirtyFlags |= 0x100L;
              }
              else {
                dirtyFlags |= 0x80L;
              }
            }


        // read !vm.loadingState.get()
        vmLoadingStateGetBooleanFalseBooleanTrueVmLoadingStateGet = !loadingStateGet;
        if((dirtyFlags & 0x72L) != 0) {
              if(vmLoadingStateGetBooleanFalseBooleanTrueVmLoadingStateGet) {
                dirtyFlags |= 0x10000L;
              }
              else {
                dirtyFlags |= 0x8000L;
              }
        }
      }

      // 0x76 adds the empty-state bit; a true empty flag sets 0x1000, which is the only case where
      // the empty rule needs the error value.
      if ((dirtyFlags & 0x76L) != 0) {


            if (vm != null) {
              // read vm.emptyMessagesState
              vmEmptyMessagesState = vm.getEmptyMessagesState();
            }
            updateRegistration(2, vmEmptyMessagesState);


            if (vmEmptyMessagesState != null) {
              // read vm.emptyMessagesState.get()
              vmEmptyMessagesStateGet = vmEmptyMessagesState.get();
            }
            if((dirtyFlags & 0x76L) != 0) {
              if(vmEmptyMessagesStateGet) {
                dirtyFlags |= 0x1000L;
              }
              else {
                dirtyFlags |= 0x800L;
              }
            }
      }
      // 0x68 means only user info, vm or full refresh rebuild the name; a null vm, an unset
      // LiveData or a missing CustomerInformation leaves it null.
      if ((dirtyFlags & 0x68L) != 0) {


            if (vm != null) {
              // read vm.userInformationLiveData
              vmUserInformationLiveData = vm.getUserInformationLiveData();
            }
            updateLiveDataRegistration(3, vmUserInformationLiveData);


            if (vmUserInformationLiveData != null) {
              // read vm.userInformationLiveData.getValue()
              VmUserInformationLiveDataGetValue = vmUserInformationLiveData.getValue();
            }


            if (VmUserInformationLiveDataGetValue != null) {
              // read vm.userInformationLiveData.getValue().customerName
              VmUserInformationLiveDataGetValueCustomerName = VmUserInformationLiveDataGetValue.getCustomerName();
            }
      }
      // The error value is fetched for the included layout whenever error, vm or full refresh is
      // dirty, whether or not any visibility rule needs isError.
      if ((dirtyFlags & 0x70L) != 0) {



            if (vm != null) {
              // read vm.conversationErrorLiveData
              vmConversationErrorLiveData = vm.getConversationErrorLiveData();
            }
            updateLiveDataRegistration(4, vmConversationErrorLiveData);


            if (vmConversationErrorLiveData != null) {
              // read vm.conversationErrorLiveData.getValue()
              VmConversationErrorLiveDataGetValue = vmConversationErrorLiveData.getValue();
            }
      }
    }
    // read !vm.conversationErrorLiveData.getValue().isError()
    if ((dirtyFlags & 0x1000L) != 0) {


          // Reached only when empty is true (0x1000); if the error LiveData has no value, isError
          // stays false and its negation is true.
          if (vm != null) {
            // read vm.conversationErrorLiveData
            vmConversationErrorLiveData = vm.getConversationErrorLiveData();
          }
          updateLiveDataRegistration(4, vmConversationErrorLiveData);


          if (vmConversationErrorLiveData != null) {
            // read vm.conversationErrorLiveData.getValue()
            VmConversationErrorLiveDataGetValue = vmConversationErrorLiveData.getValue();
          }


          if (VmConversationErrorLiveDataGetValue != null) {
            // read vm.conversationErrorLiveData.getValue().isError()
            vmConversationErrorLiveDataGetValueIsError = VmConversationErrorLiveDataGetValue.isError();
          }


      // read !vm.conversationErrorLiveData.getValue().isError()
      vmConversationErrorLiveDataGetValueIsErrorNot = !vmConversationErrorLiveDataGetValueIsError;
    }
    // Empty and no error; a true result sets 0x4000, which makes the next block read loading even
    // when only the empty flag changed.
    if ((dirtyFlags & 0x76L) != 0) {


      // read vm.emptyMessagesState.get() ? !vm.conversationErrorLiveData.getValue().isError() : false
      vmEmptyMessagesStateGetBooleanFalseBooleanTrueVmEmptyMessagesStateGet = (vmEmptyMessagesStateGet)?(vmConversationErrorLiveDataGetValueIsErrorNot):(false);
      if((dirtyFlags & 0x76L) != 0) {
            if(vmEmptyMessagesStateGetBooleanFalseBooleanTrueVmEmptyMessagesStateGet) {
              dirtyFlags |= 0x4000L;
            }
            else {
              dirtyFlags |= 0x2000L;
            }
      }
    }
    // read !vm.loadingState.get()
    if ((dirtyFlags & 0x4000L) != 0) {


          // When only 0x4 is dirty the loading block above was skipped, so loading is read here;
          // the 0x72 checks inside record branch bits only if those sources were dirty too.
          if (vm != null) {
            // read vm.loadingState
            vmLoadingState = vm.getLoadingState();
          }
          updateRegistration(1, vmLoadingState);


          if (vmLoadingState != null) {
            // read vm.loadingState.get()
            loadingStateGet = vmLoadingState.get();
          }
          if((dirtyFlags & 0x72L) != 0) {
            if(loadingStateGet) {
              dirtyFlags |= 0x100L;
            }
            else {
              dirtyFlags |= 0x80L;
            }
          }


      // read !vm.loadingState.get()
      vmLoadingStateGetBooleanFalseBooleanTrueVmLoadingStateGet = !loadingStateGet;
      if((dirtyFlags & 0x72L) != 0) {
            if(vmLoadingStateGetBooleanFalseBooleanTrueVmLoadingStateGet) {
              dirtyFlags |= 0x10000L;
            }
            else {
              dirtyFlags |= 0x8000L;
            }
      }
    }
    // empty state shows only when there are no messages, no error and no loading
    if ((dirtyFlags & 0x76L) != 0) {
      // Example: empty true, an error value with isError false and loading true give false, so the
      // empty animation and text stay hidden while loading.
      vmEmptyMessagesStateGet1 = (vmEmptyMessagesStateGetBooleanFalseBooleanTrueVmEmptyMessagesStateGet)?(vmLoadingStateGetBooleanFalseBooleanTrueVmLoadingStateGet):(false);
    }
    // read !vm.conversationErrorLiveData.getValue().isError()
    if ((dirtyFlags & 0x10100L) != 0) {


          // Runs when 0x100 or 0x10000 is set, so whenever the loading block ran, isError is read
          // here for the visibility rules below.
          if (vm != null) {
            // read vm.conversationErrorLiveData
            vmConversationErrorLiveData = vm.getConversationErrorLiveData();
          }
          updateLiveDataRegistration(4, vmConversationErrorLiveData);


          if (vmConversationErrorLiveData != null) {
            // read vm.conversationErrorLiveData.getValue()
            VmConversationErrorLiveDataGetValue = vmConversationErrorLiveData.getValue();
          }


          if (VmConversationErrorLiveDataGetValue != null) {
            // read vm.conversationErrorLiveData.getValue().isError()
            vmConversationErrorLiveDataGetValueIsError = VmConversationErrorLiveDataGetValue.isError();
          }


      // read !vm.conversationErrorLiveData.getValue().isError()
      vmConversationErrorLiveDataGetValueIsErrorNot = !vmConversationErrorLiveDataGetValueIsError;
    }
    // Progress shows when loading and no error; content shows when neither loading nor error.
    // Example: loading false and no error value give content and message box visible and progress
    // hidden; a null vm reaches the same result because every read falls back to false.
    if ((dirtyFlags & 0x72L) != 0) {


      // read !vm.conversationErrorLiveData.getValue().isError() ? vm.loadingState.get() : false
      vmLoadingStateGet = (vmConversationErrorLiveDataGetValueIsErrorNot)?(loadingStateGet):(false);
      // read !vm.loadingState.get() ? !vm.conversationErrorLiveData.getValue().isError() : false
      contentVisible = (vmLoadingStateGetBooleanFalseBooleanTrueVmLoadingStateGet)?(vmConversationErrorLiveDataGetValueIsErrorNot):(false);
      if((dirtyFlags & 0x72L) != 0) {
            if(contentVisible) {
              dirtyFlags |= 0x400L;
            }
            else {
              dirtyFlags |= 0x200L;
            }
      }
      // Needs contentVisible and not loading, and contentVisible already needs not loading, so
      // this equals contentVisible.
      messageBoxVisible = (contentVisible)?(vmLoadingStateGetBooleanFalseBooleanTrueVmLoadingStateGet):(false);
    }
    if ((dirtyFlags & 0x76L) != 0) {
          // The animation and the text share one result, so they show and hide together.
          ViewKt.isVisible(this.animationEmptyMessages, vmEmptyMessagesStateGet1);
          ViewKt.isVisible(this.tvEmptyMessages, vmEmptyMessagesStateGet1);
    }
    // Only the full-refresh bit reaches here, so the hint and empty text are set on the first pass
    // and after invalidateAll, never on model changes.
    if ((dirtyFlags & 0x40L) != 0) {
      BindingAdaptersKt.setLocalizedHintText(this.edtMessage, edtMessage.getResources().getString(al.com.bkt.localization.R.string.send_message_placeholder_text));
      // The text is given as a localization key string, not as a resource id.
      ExtensionKt.setLocalizedText(this.tvEmptyMessages, "transfer_chat_empty_message");
    }
    if ((dirtyFlags & 0x70L) != 0) {
          // Gets null when there is no vm or the LiveData has no value; how that is shown is left
          // to the included binding.
          this.layoutErrorMessages.setErrorViewState(VmConversationErrorLiveDataGetValue);
    }
    if ((dirtyFlags & 0x72L) != 0) {
          ViewKt.isVisible(this.clMessageBox, messageBoxVisible);
          // Profile image, list and name share contentVisible, so they always appear together.
          ViewKt.isVisible(this.ivProfileImage, contentVisible);
          ViewKt.isVisible(this.nonBlockingProgress, vmLoadingStateGet);
          ViewKt.isVisible(this.rvMessages, contentVisible);
          ViewKt.isVisible(this.tvUserName, contentVisible);
    }
    if ((dirtyFlags & 0x68L) != 0) {
          // Set only under 0x68, so a loading or error change leaves the name text as it was.
          TextViewBindingAdapter.setText(this.tvUserName, VmUserInformationLiveDataGetValueCustomerName);
    }
    // Runs the included binding's pending work after its state was set above, so the error view
    // updates in the same pass.
    executeBindingsOn(layoutErrorMessages);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
