/*
 * Declares the typed view holder for the insurance categories screen. It holds final references to
 * the categories RecyclerView, the empty-state animation and the binding of the included large
 * error layout. It has no bindable variables, so callers get an instance through inflate or bind
 * and reach the views only through these fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentPublicInsuranceCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView illustrationEmpty;

  /**
   * This is the binding of the included layout, not a View; its view is reached through getRoot().
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorCategories;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Stores the views the subclass maps out of the inflated hierarchy. The int is the subclass's
   * observable slot count.
   */
  protected FragmentPublicInsuranceCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView illustrationEmpty,
      LayoutErrorLargeBinding layoutErrorCategories, RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationEmpty = illustrationEmpty;
    this.layoutErrorCategories = layoutErrorCategories;
    this.rvMenu = rvMenu;
  }

  @NonNull
  public static FragmentPublicInsuranceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicInsuranceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_public_insurance_categories and returns the binding created for it.
    return ViewDataBinding.<FragmentPublicInsuranceCategoriesBinding>inflateInternal(inflater, R.layout.fragment_public_insurance_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicInsuranceCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicInsuranceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentPublicInsuranceCategoriesBinding>inflateInternal(inflater, R.layout.fragment_public_insurance_categories, null, false, component);
  }

  public static FragmentPublicInsuranceCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicInsuranceCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentPublicInsuranceCategoriesBinding)bind(component, view, R.layout.fragment_public_insurance_categories);
  }
}
