/*
 * Binds the activity_loyalty_cards layout to a typed object holding its fragment container and
 * navigation toolbar. The argument-free inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.activity_loyalty_cards to ViewDataBinding, which creates the concrete subclass for
 * that layout and returns it typed as this class.
 */
package al.com.bkt.mobile.feature.loyalty.databinding;

import al.com.bkt.mobile.feature.loyalty.R;
import al.com.bkt.mobile.uicomponents.CustomizedNavigationBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityLoyaltyCardsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final CustomizedNavigationBar toolbar;

  /**
   * The subclass locates both views before calling this, so the fields are set once and never
   * change afterwards.
   */
  protected ActivityLoyaltyCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      CustomizedNavigationBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoyaltyCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root right away; either way the
    // binding, not the parent, is returned.
    return ViewDataBinding.<ActivityLoyaltyCardsBinding>inflateInternal(inflater, R.layout.activity_loyalty_cards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must attach it.
    return ViewDataBinding.<ActivityLoyaltyCardsBinding>inflateInternal(inflater, R.layout.activity_loyalty_cards, null, false, component);
  }

  @Deprecated
  public static ActivityLoyaltyCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The found binding is cast to this type; a binding from another layout would throw
    // ClassCastException here.
    return (ActivityLoyaltyCardsBinding)bind(component, view, R.layout.activity_loyalty_cards);
  }
}
