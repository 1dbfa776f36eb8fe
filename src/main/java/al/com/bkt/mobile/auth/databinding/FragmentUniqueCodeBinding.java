/*
 * Gives a code entry screen three views of the fragment_unique_code layout: an AppButton, a
 * MaterialTextView, and a boxed character field. The views are held as public final fields that
 * the subclass sets once. Static factories either inflate the layout or wrap a root view that was
 * already inflated. The overloads without a component forward with the default binding component
 * to the ones that call ViewDataBinding.inflateInternal or the bind overload that takes a
 * component.
 */
package al.com.bkt.mobile.auth.databinding;

import al.com.bkt.mobile.auth.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.BoxedCharEditText;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the unique code screen: the code boxes, the show-code toggle and the next button.
 */
public abstract class FragmentUniqueCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  /**
   * Despite the btn prefix, this field is a MaterialTextView, not an AppButton, so only TextView
   * methods are available on it.
   */
  @NonNull
  public final MaterialTextView btnShowCode;

  /**
   * BoxedCharEditText comes from the uicomponents package; this binding only keeps the reference.
   */
  @NonNull
  public final BoxedCharEditText etUniqueCode;

  /**
   * The subclass passes the views in this order: next button, show-code text, code field. Each
   * argument has a different type, so a swap would not compile.
   */
  protected FragmentUniqueCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnNext, MaterialTextView btnShowCode, BoxedCharEditText etUniqueCode) {
    // The parent stores the component, the root and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnShowCode = btnShowCode;
    this.etUniqueCode = etUniqueCode;
  }

  @NonNull
  public static FragmentUniqueCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. When attachToRoot is false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniqueCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding subclass registered for this layout id.
    return ViewDataBinding.<FragmentUniqueCodeBinding>inflateInternal(inflater, R.layout.fragment_unique_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUniqueCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUniqueCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root without parent layout parameters.
    return ViewDataBinding.<FragmentUniqueCodeBinding>inflateInternal(inflater, R.layout.fragment_unique_code, null, false, component);
  }

  public static FragmentUniqueCodeBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUniqueCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_unique_code, or the cast fails.
    return (FragmentUniqueCodeBinding)bind(component, view, R.layout.fragment_unique_code);
  }
}
