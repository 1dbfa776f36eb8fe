/*
 * Concrete binding for the add-family-member sheet. It shows a progress animation while loading,
 * and shows the SSN error text only when an error is flagged and loading is off. Both states
 * arrive as ObservableBoolean variables whose setters and change callbacks set dirty bits and
 * request a rebind. executeBindings then turns those bits into view updates. Localized texts for
 * the manual-add button, SSN field title and sheet title are applied only when the static bit is
 * set, which invalidateAll does.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class BottomSheetAddFamilyMemberBindingImpl extends BottomSheetAddFamilyMemberBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Lists only id-only views, slots 6 to 10. Slots 1 to 5 are the views with expressions, whose
    // tags the constructor clears, and slot 0 is the root.
    sViewsWithIds.put(R.id.iv_close, 6);
    sViewsWithIds.put(R.id.kvl_info, 7);
    sViewsWithIds.put(R.id.barrier_info, 8);
    sViewsWithIds.put(R.id.btn_add_member, 9);
    sViewsWithIds.put(R.id.rv_inputs, 10);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  // bit 0x1: loadingState, bit 0x2: errorState, bit 0x4: static texts
  private  long mDirtyFlags = -1L;
  public BottomSheetAddFamilyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root, five views with expressions and five id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds
     ));
  }
  private BottomSheetAddFamilyMemberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 holds the loading observable and slot 1 the error observable. These
    // numbers match updateRegistration and the onFieldChange switch.
    super(bindingComponent, root, 2
      , (androidx.constraintlayout.widget.Barrier) bindings[8]
      , (al.com.bkt.mobile.uicomponents.AppButton) bindings[5]
      , (al.com.bkt.mobile.uicomponents.AppButton) bindings[9]
      , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[2]
      , (android.widget.ImageView) bindings[6]
      , (com.seldalia.uicomponents.list.KeyValueList) bindings[7]
      , (com.airbnb.lottie.LottieAnimationView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      );
    this.btnAddManually.setTag(null);
    this.etSsn.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.nonBlockingProgress.setTag(null);
    this.tvFamilyMemberTitle.setTag(null);
    this.tvSsnError.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the static bit. Both observables are still re-read, because executeBindings
        // first tests mask 0x7, which includes 0x4.
        mDirtyFlags = 0x4L;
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
    // Id 146 is routed to the loading setter and 95 to the error setter. Any other id returns
    // false so the caller knows it was not consumed.
    if (146 == variableId) {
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
  public void setLoadingState(@Nullable ObservableBoolean LoadingState) {
    // Registering first moves change callbacks from the previous observable to this one, so later
    // changes reach onFieldChange with local id 0.
    updateRegistration(0, LoadingState);
    this.mLoadingState = LoadingState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that the variable itself was replaced, not just its value.
    notifyPropertyChanged(146);
    super.requestRebind();
  }
  @Override
  public void setErrorState(@Nullable ObservableBoolean ErrorState) {
    // Registers the error observable under local slot 1, replacing any earlier registration there.
    updateRegistration(1, ErrorState);
    this.mErrorState = ErrorState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The local id selects which variable changed: 0 for loading, 1 for error.
        return onLoadingStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onErrorStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onLoadingStateChanged(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
    // fieldId 0 means the observable's value changed. Any other id returns false, so no rebind is
    // requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onErrorStateChanged(androidx.databinding.ObservableBoolean ErrorState, int fieldId) {
    // Marks only the error bit, so the progress visibility is not recomputed for an error-only
    // change.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean loadingState = mLoadingState;
    androidx.databinding.ObservableBoolean errorState = mErrorState;

    boolean loadingStateInverseVal = false;
    boolean loadingStateGetVal = false;
    boolean errorStateGetVal = false;
    boolean ssnErrorVisible = false;

    // Mask 0x7 matches any of the three bits, so the loading value is recomputed whenever anything
    // is dirty.
    if ((dirtyFlags & 0x7L) != 0) {
        if (loadingState != null) {
          loadingStateGetVal = loadingState.get();
        }

        loadingStateInverseVal = !loadingStateGetVal;
        // the error state is only read while not loading
        if(loadingStateGetVal) {
          // Bits 0x8 and 0x10 exist only in this local copy for the current pass and are never
          // stored back.
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
    }
    // When loading is true, bit 0x10 stays clear, so errorState is not read and errorStateGetVal
    // stays false.
    if ((dirtyFlags & 0x10L) != 0) {
        if (errorState != null) {
          errorStateGetVal = errorState.get();
        }
    }
    // Example: loading false and error true gives inverse true, so the error shows. Loading true
    // hides it whatever the error is. A null loading observable counts as false, so a true error
    // is still shown.
    if ((dirtyFlags & 0x7L) != 0 && loadingStateInverseVal) {
        ssnErrorVisible = errorStateGetVal;
    }
    // Static texts depend on no variable, so they are set only when invalidateAll marked bit 0x4.
    if ((dirtyFlags & 0x4L) != 0) {
        al.com.bkt.localization.ExtensionKt.setLocalizedText(this.btnAddManually, "insurance_add_member_manually");
        al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etSsn, "insurance_parameter_ssn");
        al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvFamilyMemberTitle, "family_members");
    }
    // Mask 0x5 refreshes progress visibility when loading changed or on full invalidation, but not
    // for an error-only change.
    if ((dirtyFlags & 0x5L) != 0) {
        al.com.bkt.mobile.extensions.ViewKt.isVisible(this.nonBlockingProgress, loadingStateGetVal);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The error text depends on both values, so a change to either, or full invalidation,
        // refreshes it.
        al.com.bkt.mobile.extensions.ViewKt.isVisible(this.tvSsnError, ssnErrorVisible);
    }
  }
}
