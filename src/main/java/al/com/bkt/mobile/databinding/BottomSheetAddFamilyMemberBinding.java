/*
 * Exposes typed references to the views of the bottom_sheet_add_family_member layout, plus two
 * bindable ObservableBoolean variables the layout reads: error state and loading state. The
 * getters return the stored fields directly. The setters are abstract so the subclass can register
 * each observable for change callbacks and schedule a rebind. Static bind and inflate factories
 * route through the default component into ViewDataBinding's bind or inflateInternal with this
 * layout id, casting the result.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class BottomSheetAddFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final AppButton btnAddManually;

  @NonNull
  public final AppButton btnAddMember;

  @NonNull
  public final AppTextField etSsn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final KeyValueList kvlInfo;

  @NonNull
  public final LottieAnimationView nonBlockingProgress;

  @NonNull
  public final RecyclerView rvInputs;

  @NonNull
  public final MaterialTextView tvFamilyMemberTitle;

  @NonNull
  public final MaterialTextView tvSsnError;

  /**
   * Set by the subclass setter and may be null. The subclass reads a null value as false.
   */
  @Bindable
  protected ObservableBoolean mErrorState;

  /**
   * Set by the subclass setter and may be null, which the subclass reads as false. It also decides
   * whether the error state is shown at all.
   */
  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * The subclass passes 2 as _localFieldCount, one registration slot per observable variable.
   */
  protected BottomSheetAddFamilyMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierInfo, AppButton btnAddManually, AppButton btnAddMember,
      AppTextField etSsn, ImageView ivClose, KeyValueList kvlInfo,
      LottieAnimationView nonBlockingProgress, RecyclerView rvInputs,
      MaterialTextView tvFamilyMemberTitle, MaterialTextView tvSsnError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierInfo = barrierInfo;
    this.btnAddManually = btnAddManually;
    this.btnAddMember = btnAddMember;
    this.etSsn = etSsn;
    this.ivClose = ivClose;
    this.kvlInfo = kvlInfo;
    this.nonBlockingProgress = nonBlockingProgress;
    this.rvInputs = rvInputs;
    this.tvFamilyMemberTitle = tvFamilyMemberTitle;
    this.tvSsnError = tvSsnError;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static BottomSheetAddFamilyMemberBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the same instance last passed to setErrorState, or null if none was set.
   */
  @Nullable
  public ObservableBoolean getErrorState() {
    return mErrorState;
  }

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  /**
   * Implementations must store the value, register it so its changes trigger rebinds, and request
   * a rebind themselves.
   */
  public abstract void setErrorState(@Nullable ObservableBoolean errorState);

  /**
   * Same contract as setErrorState, for the loading observable.
   */
  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Deprecated
  public static BottomSheetAddFamilyMemberBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    return (BottomSheetAddFamilyMemberBinding)bind(component, view, R.layout.bottom_sheet_add_family_member);
  }

  @Deprecated
  @NonNull
  public static BottomSheetAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return (BottomSheetAddFamilyMemberBinding)inflateInternal(inflater, R.layout.bottom_sheet_add_family_member, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAddFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return (BottomSheetAddFamilyMemberBinding)inflateInternal(inflater, R.layout.bottom_sheet_add_family_member, null, false, component);
  }
}
