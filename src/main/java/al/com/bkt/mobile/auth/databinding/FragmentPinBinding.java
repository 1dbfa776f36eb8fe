/*
 * Abstract binding for the fragment_pin layout, giving typed access to its next button,
 * BoxedCharEditText PIN input, toggle image and text, and top info text. It declares no variables,
 * so callers inflate or bind and then work with the fields directly. All inflate and bind
 * overloads end in ViewDataBinding with R.layout.fragment_pin, using DataBindingUtil's default
 * component when none is given.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.BoxedCharEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPinBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final BoxedCharEditText etPin;

  @NonNull
  public final ImageView ivTogglePin;

  @NonNull
  public final MaterialTextView tvTogglePin;

  @NonNull
  public final MaterialTextView tvTopInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the five views are
   * stored as passed.
   */
  protected FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, BoxedCharEditText etPin, ImageView ivTogglePin,
      MaterialTextView tvTogglePin, MaterialTextView tvTopInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etPin = etPin;
    this.ivTogglePin = ivTogglePin;
    this.tvTogglePin = tvTogglePin;
    this.tvTopInfo = tvTopInfo;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, null, false, component);
  }

  public static FragmentPinBinding bind(@NonNull View view) {
    // Wraps an already inflated view, expected to be the root of a fragment_pin layout for the
    // cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPinBinding)bind(component, view, R.layout.fragment_pin);
  }
}
