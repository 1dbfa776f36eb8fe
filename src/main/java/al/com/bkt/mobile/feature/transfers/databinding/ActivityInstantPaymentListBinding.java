/*
 * Gives typed access to the views of the activity_instant_payment_list layout: the root constraint
 * layout, a navigation bar and a fragment container. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a root view that is already
 * inflated. The two-argument and one-argument inflate forms fill in the default component from
 * DataBindingUtil and forward to the deprecated overloads that take the component explicitly. The
 * fields are final and set once by the concrete subclass.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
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

@SuppressWarnings("unchecked")
public abstract class ActivityInstantPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Container view from the layout into which fragments can be placed; set once in the
   * constructor.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Stores views already resolved by the subclass; _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected ActivityInstantPaymentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInstantPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component that DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstantPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityInstantPaymentListBinding>inflateInternal(inflater, R.layout.activity_instant_payment_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstantPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstantPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityInstantPaymentListBinding>inflateInternal(inflater, R.layout.activity_instant_payment_list, null, false, component);
  }

  public static ActivityInstantPaymentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstantPaymentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id, so view should be the root of
    // activity_instant_payment_list.
    return (ActivityInstantPaymentListBinding)bind(component, view, R.layout.activity_instant_payment_list);
  }
}
