/*
 * Describes the binding for the branch directions screen: a title, back and close icons, car, foot
 * and my-location buttons, and a zoom toggle group with in and out buttons. It also holds a map
 * container card and anchor views, along with the included branch details layout. Two bindable
 * variables, the selected branch item and the list view model, sit in protected fields; their
 * setters are abstract and left to a concrete subclass. The static inflate and bind factories all
 * resolve to the fragment_nearest_bkt_directions layout id, and the shorter forms supply the
 * default binding component.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTListViewModel;
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNearestBktDirectionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnDirectionsCar;

  @NonNull
  public final MaterialButton btnDirectionsFoot;

  @NonNull
  public final MaterialButton btnDirectionsMyLocation;

  @NonNull
  public final MaterialButtonToggleGroup btnDirectionsZoomContainer;

  @NonNull
  public final MaterialButton btnDirectionsZoomIn;

  @NonNull
  public final MaterialButton btnDirectionsZoomOut;

  /**
   * Held as the binding of the included branch details layout, so its own views and variables are
   * reached through this field rather than as a View.
   */
  @NonNull
  public final LayoutBranchDirectionDetailsBinding layoutBranchDetails;

  @NonNull
  public final View mapBottomAnchorView;

  @NonNull
  public final CardView mapContainer;

  @NonNull
  public final View topBgContainer;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The selected branch and the view model may each be null, and the getters return whatever the
   * subclass setter last stored.
   */
  @Bindable
  protected TicketBranch mItem;

  @Bindable
  protected NearestBKTListViewModel mVm;

  /**
   * Only stores the views passed in by a subclass; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected FragmentNearestBktDirectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnClose,
      MaterialButton btnDirectionsCar, MaterialButton btnDirectionsFoot,
      MaterialButton btnDirectionsMyLocation,
      MaterialButtonToggleGroup btnDirectionsZoomContainer, MaterialButton btnDirectionsZoomIn,
      MaterialButton btnDirectionsZoomOut, LayoutBranchDirectionDetailsBinding layoutBranchDetails,
      View mapBottomAnchorView, CardView mapContainer, View topBgContainer,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnDirectionsCar = btnDirectionsCar;
    this.btnDirectionsFoot = btnDirectionsFoot;
    this.btnDirectionsMyLocation = btnDirectionsMyLocation;
    this.btnDirectionsZoomContainer = btnDirectionsZoomContainer;
    this.btnDirectionsZoomIn = btnDirectionsZoomIn;
    this.btnDirectionsZoomOut = btnDirectionsZoomOut;
    this.layoutBranchDetails = layoutBranchDetails;
    this.mapBottomAnchorView = mapBottomAnchorView;
    this.mapContainer = mapContainer;
    this.topBgContainer = topBgContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the subclass decides whether a new item or view model marks bits dirty and
   * requests a rebind.
   */
  public abstract void setItem(@Nullable TicketBranch item);

  @Nullable
  public TicketBranch getItem() {
    return mItem;
  }

  public abstract void setVm(@Nullable NearestBKTListViewModel vm);

  @Nullable
  public NearestBKTListViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and forwards to the two-argument form, which
   * inflates with no parent.
   */
  @NonNull
  public static FragmentNearestBktDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNearestBktDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form, keeping the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearestBktDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given parent supplies layout parameters, and attachToRoot decides whether the inflated
    // views are added to it.
    return ViewDataBinding.<FragmentNearestBktDirectionsBinding>inflateInternal(inflater, R.layout.fragment_nearest_bkt_directions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNearestBktDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated views come back detached from any hierarchy.
    return ViewDataBinding.<FragmentNearestBktDirectionsBinding>inflateInternal(inflater, R.layout.fragment_nearest_bkt_directions, null, false, component);
  }

  public static FragmentNearestBktDirectionsBinding bind(@NonNull View view) {
    // For a view that is already inflated, this forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearestBktDirectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts the result to this type.
    return (FragmentNearestBktDirectionsBinding)bind(component, view, R.layout.fragment_nearest_bkt_directions);
  }
}
