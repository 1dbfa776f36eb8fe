/*
 * Gives typed access to the fragment container and navigation bar of
 * activity_credit_card_application. It has static factories that inflate that layout or wrap a
 * view tree inflated elsewhere. The inflate overloads without a component fill in
 * DataBindingUtil's default and forward to the overloads that take one. Those call inflateInternal
 * with R.layout.activity_credit_card_application, and bind resolves the same id through the base
 * class. The returned object is the concrete subclass, whose constructor assigns both fields.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for activity_credit_card_application.
 */
public abstract class ActivityCreditCardApplicationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from a view the subclass has already found. It hosts this
   * screen's fragments.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  protected ActivityCreditCardApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreditCardApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers without one can still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityCreditCardApplicationBinding>inflateInternal(inflater, R.layout.activity_credit_card_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditCardApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is neither attached nor given a container's
    // layout parameters.
    return ViewDataBinding.<ActivityCreditCardApplicationBinding>inflateInternal(inflater, R.layout.activity_credit_card_application, null, false, component);
  }

  public static ActivityCreditCardApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_credit_card_application, or the cast fails.
    return (ActivityCreditCardApplicationBinding)bind(component, view, R.layout.activity_credit_card_application);
  }
}
