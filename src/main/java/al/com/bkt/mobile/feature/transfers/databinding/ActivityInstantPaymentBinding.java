/*
 * Gives typed access to the views of the activity_instant_payment layout: a root constraint
 * layout, a navigation bar and a fragment container. The static inflate overloads create the view
 * tree from this layout id through ViewDataBinding.inflateInternal, while bind wraps a view tree
 * that was inflated elsewhere. The three final fields are filled once by the concrete subclass
 * constructor and never change afterwards.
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
public abstract class ActivityInstantPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Navigation bar from the layout, resolved once when the binding is built rather than looked up
   * on each use.
   */
  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * Only stores the views it is given; the local field count is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ActivityInstantPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInstantPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstantPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityInstantPaymentBinding>inflateInternal(inflater, R.layout.activity_instant_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstantPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstantPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached and the caller decides where to
    // place it.
    return ViewDataBinding.<ActivityInstantPaymentBinding>inflateInternal(inflater, R.layout.activity_instant_payment, null, false, component);
  }

  public static ActivityInstantPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstantPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so view should be the root of
    // activity_instant_payment.
    return (ActivityInstantPaymentBinding)bind(component, view, R.layout.activity_instant_payment);
  }
}
