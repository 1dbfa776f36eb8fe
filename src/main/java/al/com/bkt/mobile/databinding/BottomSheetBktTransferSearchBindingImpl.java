/*
 * Binds the BKT transfer search sheet's views to four observable variables. It maps the inflated
 * view tree into an array and hands the typed views to the abstract parent. It then keeps
 * visibilities and the error text in step with the variables. The bitmask mDirtyFlags records what
 * changed: setters and observer callbacks set bits and request a rebind. executeBindings later
 * takes a snapshot of the mask, clears it under the instance lock, and updates only the views
 * whose inputs are marked. Bit 0x10 means a full rebind, which also applies the fixed localized
 * texts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BottomSheetBktTransferSearchBindingImpl extends BottomSheetBktTransferSearchBinding {
  /**
   * The layout includes no other layouts, so mapBindings gets no include table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no binding expression to their slot in the bindings array.
   * mapBindings finds the other slots from the views' binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_close, 8);
    sViewsWithIds.put(R.id.barrier_info, 9);
  }

  // views
  @NonNull
  private final NestedScrollView rootScrollView;

  private long mDirtyFlags = -1L;

  public BottomSheetBktTransferSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the size of the bindings array, so slots 0 to 9 must cover every view referenced
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BottomSheetBktTransferSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 matches the observer slots 0 to 3 used by the setters. The casts follow the parent
    // constructor's parameter order, not array order; for example, etSearch comes from slot 2 and
    // tvTitle from slot 1.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (al.com.bkt.mobile.uicomponents.AppButton) bindings[7]
        , (al.com.bkt.mobile.uicomponents.AppTextFieldSearchBox) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // Clears the binding tags used for mapping. ivClose and barrierInfo were found by id and carry
    // no such tag.
    this.btnValidateClient.setTag(null);
    this.etSearch.setTag(null);
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.nonBlockingProgress.setTag(null);
    this.rvInputs.setTag(null);
    this.tvError.setTag(null);
    this.tvSelectAccount.setTag(null);
    this.tvTitle.setTag(null);
    // Tagging the root lets the binding be looked up again from its root view.
    setRootTag(root);
    // Guarantees that the first executeBindings reads every variable and applies the localized
    // texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 hits every mask tested in executeBindings (0x11, 0x12, 0x14, 0x1c and 0x10), so
        // this single bit refreshes every view.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Dispatches a numeric variable id to its typed setter and returns false for unknown ids. The
    // casts are unchecked, so a value of the wrong type fails with ClassCastException.
    if (204 == variableId) {
      setResultState((androidx.databinding.ObservableBoolean) variable);
    }
    else if (93 == variableId) {
      setErrorMessage((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else if (146 == variableId) {
      setLoadingState((androidx.databinding.ObservableBoolean) variable);
    }
    else if (95 == variableId) {
      setErrorState((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResultState(@Nullable androidx.databinding.ObservableBoolean ResultState) {
    // Moves the observer in slot 0 to the new object, so later changes to its value arrive in
    // onFieldChange with localFieldId 0.
    updateRegistration(0, ResultState);
    this.mResultState = ResultState;
    synchronized(this) {
      // The mask is shared with executeBindings, which reads and clears it under the same lock.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that the variable was replaced, using the same id that
    // setVariable checks. requestRebind then schedules executeBindings.
    notifyPropertyChanged(204);
    super.requestRebind();
  }

  @Override
  public void setErrorMessage(@Nullable androidx.databinding.ObservableField<java.lang.String> ErrorMessage) {
    // Slot 1 and bit 0x2 belong to the error message, which feeds the text of tvError.
    updateRegistration(1, ErrorMessage);
    this.mErrorMessage = ErrorMessage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  @Override
  public void setLoadingState(@Nullable androidx.databinding.ObservableBoolean LoadingState) {
    // Slot 2 and bit 0x4 belong to the loading flag, which drives both the progress view and the
    // error visibility.
    updateRegistration(2, LoadingState);
    this.mLoadingState = LoadingState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(146);
    super.requestRebind();
  }

  @Override
  public void setErrorState(@Nullable androidx.databinding.ObservableBoolean ErrorState) {
    // Slot 3 and bit 0x8 belong to the error flag, which only matters while not loading.
    updateRegistration(3, ErrorState);
    this.mErrorState = ErrorState;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. A true result tells the base class
    // that a bit was set and a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeResultState((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeErrorState((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeResultState(androidx.databinding.ObservableBoolean ResultState, int fieldId) {
    // Only a whole-object change id marks the variable dirty; any other property id is ignored and
    // returns false.
    if (fieldId == al.com.bkt.mobile.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorMessage(androidx.databinding.ObservableField<java.lang.String> ErrorMessage, int fieldId) {
    if (fieldId == al.com.bkt.mobile.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
    if (fieldId == al.com.bkt.mobile.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorState(androidx.databinding.ObservableBoolean ErrorState, int fieldId) {
    if (fieldId == al.com.bkt.mobile.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking a snapshot and clearing the mask under the lock means a change that arrives during
    // this pass sets bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the fields into locals once keeps this pass consistent even if a setter replaces an
    // object meanwhile. A null variable leaves its value at false or null.
    androidx.databinding.ObservableBoolean resultState = mResultState;
    androidx.databinding.ObservableField<java.lang.String> errorMessage = mErrorMessage;
    java.lang.String errorMessageGet = null;
    androidx.databinding.ObservableBoolean loadingState = mLoadingState;
    boolean loadingStateGet = false;
    boolean resultStateGetNotLoadingStateGet = false;
    boolean resultStateGet = false;
    boolean errorStateGet = false;
    boolean loadingState_notLoadingStateGet = false;
    androidx.databinding.ObservableBoolean errorState = mErrorState;

    if ((dirtyFlags & 0x11L) != 0) {
        if (resultState != null) {
          // read resultState.get()
          resultStateGet = resultState.get();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        if (errorMessage != null) {
          // read errorMessage.get()
          errorMessageGet = errorMessage.get();
        }
    }
    // 0x1c covers loading, error or a full rebind, because tvError's visibility depends on both
    // flags.
    if ((dirtyFlags & 0x1cL) != 0) {
        if (loadingState != null) {
          // read loadingState.get()
          loadingStateGet = loadingState.get();
        }
        // read !loadingState.get()
        loadingState_notLoadingStateGet = !loadingStateGet;
        // Records which branch applies in local bits: 0x40 for not loading and 0x20 for loading.
        // errorState is then read only when its value can matter.
        if((dirtyFlags & 0x1cL) != 0) {
          if(loadingState_notLoadingStateGet) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {
        if (errorState != null) {
          // read errorState.get()
          errorStateGet = errorState.get();
        }
    }

    // tvError shows only when not loading and the error flag is true. For example, loading=false
    // and error=true gives visible, while loading=true hides it whatever the error flag is. A null
    // loadingState counts as not loading.
    if ((dirtyFlags & 0x1cL) != 0) {
          // read !loadingState.get() ? errorState.get() : false
          resultStateGetNotLoadingStateGet = loadingState_notLoadingStateGet ? errorStateGet : false;
    }
    // These resource keys do not depend on any variable, so they are applied only on a full
    // rebind.
    if ((dirtyFlags & 0x10L) != 0) {
        al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnValidateClient, "validate_client");
        al.com.bkt.mobile.uicomponents.AppTextFieldSearchBoxKt.setLocalizedBottomInfoText(this.etSearch, "search_bkt_customer_help_text");
        al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSelectAccount, "select_beneficiary_account");
        al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvTitle, "search_bkt_client");
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // The result list and its heading share the result flag; a null resultState hides both.
        al.com.bkt.mobile.extensions.ViewKt.isVisible(this.rvInputs, resultStateGet);
        al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvSelectAccount, resultStateGet);
    }
    // 0x14 is loadingState or a full rebind; the progress view follows the loading flag directly.
    if ((dirtyFlags & 0x14L) != 0) {
        al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, loadingStateGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvError, resultStateGetNotLoadingStateGet);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // A null message object or a null value clears the error text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, errorMessageGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): resultState
      flag 1 (0x2L): errorMessage
      flag 2 (0x4L): loadingState
      flag 3 (0x8L): errorState
      flag 4 (0x10L): full rebind
      flag 5 (0x20L): loadingState.get() is true
      flag 6 (0x40L): loadingState.get() is false
    flag mapping end*/
}
