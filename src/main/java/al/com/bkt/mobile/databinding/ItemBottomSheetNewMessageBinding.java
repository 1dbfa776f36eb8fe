/*
 * Declares the data-binding contract for the new-message bottom sheet: typed fields for the send
 * button, the Lottie progress animation, the message input and the toolbar, plus a bindable
 * loading-state observable. The loading state is stored in mLoadingState only by a subclass's
 * implementation of setLoadingState, while getLoadingState reads it back. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout, and the overloads without a component
 * argument pass DataBindingUtil's default component. The bind overloads likewise delegate to
 * ViewDataBinding.bind and cast the result to this type.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemBottomSheetNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnRegister;

  @NonNull
  public final LottieAnimationView employmentProgress;

  @NonNull
  public final EditText etSendMessage;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Null until setLoadingState is called, so getLoadingState can return null.
   */
  @Bindable
  protected ObservableBoolean mLoadingState;

  /**
   * The local-field count is passed up so the base class knows how many observables this binding
   * may register.
   */
  protected ItemBottomSheetNewMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnRegister, LottieAnimationView employmentProgress,
      EditText etSendMessage, CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.employmentProgress = employmentProgress;
    this.etSendMessage = etSendMessage;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here so the implementing class can register the observable and schedule a rebind
   * whenever it is replaced.
   */
  public abstract void setLoadingState(@Nullable ObservableBoolean loadingState);

  @Nullable
  public ObservableBoolean getLoadingState() {
    return mLoadingState;
  }

  @NonNull
  public static ItemBottomSheetNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBottomSheetNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no parent layout parameters
    // applied.
    return ViewDataBinding.<ItemBottomSheetNewMessageBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_new_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, inflateInternal attaches the root to parent, so parent must be
    // supplied in that case.
    return ViewDataBinding.<ItemBottomSheetNewMessageBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_new_message, parent, attachToParent, component);
  }

  public static ItemBottomSheetNewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetNewMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout matches this binding's layout resource.
    return (ItemBottomSheetNewMessageBinding)bind(component, view, R.layout.item_bottom_sheet_new_message);
  }
}
