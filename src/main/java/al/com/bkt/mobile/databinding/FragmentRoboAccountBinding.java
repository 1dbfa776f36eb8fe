/*
 * Abstract binding for the robo account layout that holds final references to its two buttons, its
 * success image and its two text views, and provides static factories. The inflate overloads
 * without a component forward to those that take the default DataBindingComponent. Those call
 * inflateInternal with fragment_robo_account, and bind attaches to a view that already uses that
 * layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Declares no bindable variables; the subclass supplies the binding logic.
 */
public abstract class FragmentRoboAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConvert;

  @NonNull
  public final AppButton btnOpen;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final MaterialTextView txtInfo;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Each view reference is assigned once here and is final, so it stays fixed for the life of the
   * binding.
   */
  protected FragmentRoboAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnConvert, AppButton btnOpen, AppCompatImageView ivSuccess,
      MaterialTextView txtInfo, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConvert = btnConvert;
    this.btnOpen = btnOpen;
    this.ivSuccess = ivSuccess;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentRoboAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoboAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view, inflated without a
    // parent's layout params.
    return ViewDataBinding.<FragmentRoboAccountBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_robo_account, null, false, component);
  }

  @NonNull
  public static FragmentRoboAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoboAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoboAccountBinding>inflateInternal(inflater, al.com.bkt.mobile.R.layout.fragment_robo_account, root, attachToRoot, component);
  }

  public static FragmentRoboAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoboAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the component first and casts the result to this type.
    return (FragmentRoboAccountBinding)bind(component, view, al.com.bkt.mobile.R.layout.fragment_robo_account);
  }
}
