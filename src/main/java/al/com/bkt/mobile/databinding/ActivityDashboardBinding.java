/*
 * Gives typed access to the views of the activity_dashboard layout. These are the buttons, the
 * profile and offers images, the main fragment container, two shadow views, the navigation view
 * with three tab items, and the outer container. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_dashboard layout id, and the variants without
 * a component pass DataBindingUtil.getDefaultComponent(). bind wraps a view that was already
 * inflated. The protected constructor receives each view from the subclass that locates them and
 * stores it in a final field, so the references stay fixed for the life of the binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppNavigationItem;
import al.com.bkt.mobile.uicomponents.AppNavigationView;
import al.com.bkt.mobile.uicomponents.GaussianView;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMyNetwork;

  @NonNull
  public final MaterialButton btnNotification;

  @NonNull
  public final ImageView btnPaymentsTransfers;

  @NonNull
  public final MaterialButton btnProfile;

  @NonNull
  public final View circleBottomShadow;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final GaussianView gaussianView;

  @NonNull
  public final ImageView ivOffers;

  @NonNull
  public final ProfileImageViewWithDropShadow ivProfile;

  @NonNull
  public final View linearBottomShadow;

  /**
   * The implementing class passes the layout's root view (slot 0) into this field.
   */
  @NonNull
  public final ConstraintLayout loginFragmentContainer;

  @NonNull
  public final AppNavigationView navView;

  /**
   * The three tab items are found by binding tag rather than by id in the implementing class,
   * which also sets their localized labels.
   */
  @NonNull
  public final AppNavigationItem tabMyFinance;

  @NonNull
  public final AppNavigationItem tabPaymentsTransfers;

  @NonNull
  public final AppNavigationItem tabProducts;

  /**
   * Parameters follow alphabetical field order, not layout order. Several share a type (three
   * MaterialButtons, three AppNavigationItems, two ImageViews and two plain Views), so passing two
   * of them in swapped positions would compile but bind the wrong views.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMyNetwork, MaterialButton btnNotification, ImageView btnPaymentsTransfers,
      MaterialButton btnProfile, View circleBottomShadow, FragmentContainerView fragmentContainer,
      GaussianView gaussianView, ImageView ivOffers, ProfileImageViewWithDropShadow ivProfile,
      View linearBottomShadow, ConstraintLayout loginFragmentContainer, AppNavigationView navView,
      AppNavigationItem tabMyFinance, AppNavigationItem tabPaymentsTransfers,
      AppNavigationItem tabProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyNetwork = btnMyNetwork;
    this.btnNotification = btnNotification;
    this.btnPaymentsTransfers = btnPaymentsTransfers;
    this.btnProfile = btnProfile;
    this.circleBottomShadow = circleBottomShadow;
    this.fragmentContainer = fragmentContainer;
    this.gaussianView = gaussianView;
    this.ivOffers = ivOffers;
    this.ivProfile = ivProfile;
    this.linearBottomShadow = linearBottomShadow;
    this.loginFragmentContainer = loginFragmentContainer;
    this.navView = navView;
    this.tabMyFinance = tabMyFinance;
    this.tabPaymentsTransfers = tabPaymentsTransfers;
    this.tabProducts = tabProducts;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a detached tree, and the caller attaches
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    // Delegates with the default component, and the view is expected to come from
    // activity_dashboard so the result is this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the result is cast to this type.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
