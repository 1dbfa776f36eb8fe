/*
 * Abstract binding for the card validation layout, holding a fragment container, the root
 * ConstraintLayout and a navigation bar. The static bind and inflate methods that take no
 * component supply DataBindingUtil's default one to the deprecated overloads. Those overloads give
 * R.layout.activity_card_validation to ViewDataBinding's bind or inflateInternal and downcast the
 * result. The views come from a concrete subclass through the protected constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityCardValidationBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout loginParent;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Stores the three views in final fields. loginParent is the layout's root view, as the subclass
   * passes array slot 0 for it.
   */
  protected ActivityCardValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ConstraintLayout loginParent,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.loginParent = loginParent;
    this.toolbar = toolbar;
  }

  /**
   * Binds an already inflated view using the default component by delegating to the deprecated
   * two-argument overload.
   */
  public static ActivityCardValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for this layout; a view from another layout fails at the
    // downcast.
    return (ActivityCardValidationBinding)bind(component, view, R.layout.activity_card_validation);
  }

  @Deprecated
  @NonNull
  public static ActivityCardValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag pass through unchanged; with a null root nothing is attached.
    return (ActivityCardValidationBinding)inflateInternal(inflater, R.layout.activity_card_validation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the view tree detached for the
    // caller to place.
    return (ActivityCardValidationBinding)inflateInternal(inflater, R.layout.activity_card_validation, null, false, component);
  }
}
