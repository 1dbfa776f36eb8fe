/*
 * Gives typed access to the fragment container and navigation bar of the close-investment layout
 * and holds an optional view model for it. The subclass locates the views, passes them to the
 * constructor and implements setVm. getVm returns the last value set, or null. Instances come from
 * the inflate and bind overloads, which share one layout resource and fill in the default binding
 * component where none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.investment.close.InvestmentCloseViewModel;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityInvestmentCloseBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * The Bindable annotation gives this field a property id; only the subclass's setVm writes it.
   */
  @Bindable
  protected InvestmentCloseViewModel mVm;

  /**
   * Views arrive already located and cast by the subclass; the local field count is passed
   * straight to the base class.
   */
  protected ActivityInvestmentCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setVm(@Nullable InvestmentCloseViewModel vm);

  @Nullable
  public InvestmentCloseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInvestmentCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvestmentCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvestmentCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, with the layout resource fixed.
    return ViewDataBinding.<ActivityInvestmentCloseBinding>inflateInternal(inflater, R.layout.activity_investment_close, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInvestmentCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached for the caller to place.
    return ViewDataBinding.<ActivityInvestmentCloseBinding>inflateInternal(inflater, R.layout.activity_investment_close, null, false, component);
  }

  public static ActivityInvestmentCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvestmentCloseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (ActivityInvestmentCloseBinding)bind(component, view, R.layout.activity_investment_close);
  }
}
