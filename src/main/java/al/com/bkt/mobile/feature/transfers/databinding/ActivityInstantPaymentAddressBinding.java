/*
 * Gives typed access to the three views of the activity_instant_payment_address layout: the root
 * constraint layout, a navigation bar and a fragment container. Callers either inflate the layout
 * through the static inflate overloads, which all end in ViewDataBinding.inflateInternal with this
 * layout id, or wrap an already inflated root view with bind. The concrete subclass sets the three
 * final fields once in its constructor, so they are filled before any caller receives the binding.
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
public abstract class ActivityInstantPaymentAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * The views arrive already resolved from the layout and are stored as given; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ActivityInstantPaymentAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInstantPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so the result matches a
    // call to the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstantPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstantPaymentAddressBinding>inflateInternal(inflater, R.layout.activity_instant_payment_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstantPaymentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstantPaymentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityInstantPaymentAddressBinding>inflateInternal(inflater, R.layout.activity_instant_payment_address, null, false, component);
  }

  public static ActivityInstantPaymentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstantPaymentAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id is cast to this type, so the view passed in should be
    // the root of activity_instant_payment_address.
    return (ActivityInstantPaymentAddressBinding)bind(component, view, R.layout.activity_instant_payment_address);
  }
}
