/*
 * Declares the binding for the eAlbania instructions layout, giving typed access to its image and
 * instructions container. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_e_albania_instructions. When no component is
 * passed, it substitutes the DataBindingUtil default component, and it casts the result to this
 * type.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEAlbaniaInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eAlbaniaImage;

  @NonNull
  public final LinearLayout llInstructionsContainer;

  /**
   * The local field count is passed on so the base class can size its observer slots; both view
   * references are final and set only here.
   */
  protected FragmentEAlbaniaInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView eAlbaniaImage, LinearLayout llInstructionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eAlbaniaImage = eAlbaniaImage;
    this.llInstructionsContainer = llInstructionsContainer;
  }

  @NonNull
  public static FragmentEAlbaniaInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated views.
   */
  @NonNull
  public static FragmentEAlbaniaInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEAlbaniaInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEAlbaniaInstructionsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_e_albania_instructions, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentEAlbaniaInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEAlbaniaInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEAlbaniaInstructionsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_e_albania_instructions, null, false, component);
  }

  @Deprecated
  public static FragmentEAlbaniaInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEAlbaniaInstructionsBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_e_albania_instructions);
  }
}
