/*
 * Exposes the fragment_map_view layout as a typed binding. The public final fields hold the views
 * found at inflation. Two @Bindable fields hold a MapViewModel and an ErrorViewState; a concrete
 * subclass writes them through the abstract setters, and the getters read them back. Every static
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload in
 * ViewDataBinding.bind, with the same layout id. Callers therefore either inflate new views or
 * attach to an existing view tree of that layout. The subclass constructor supplies every view
 * reference.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.MapViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class FragmentMapViewBinding extends ViewDataBinding {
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

  @NonNull
  public final MaterialButton btnFilter;

  /**
   * Binding of the included small error layout, not a view; the subclass pushes the error state
   * into it and runs its bindings together with this one's.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorBranchDetails;

  @NonNull
  public final View mapBottomAnchorView;

  @NonNull
  public final CardView mapContainer;

  /**
   * Protected so only the subclass setter writes it; read back by the getter and by the subclass
   * when it rebinds the included error layout, and null is allowed.
   */
  @Bindable
  protected ErrorViewState mBranchCoordinateErrorViewState;

  @Bindable
  protected MapViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners; each view argument is stored once and cannot be reassigned because the fields are
   * final.
   */
  protected FragmentMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDirectionsCar, MaterialButton btnDirectionsFoot,
      MaterialButton btnDirectionsMyLocation, MaterialButtonToggleGroup btnDirectionsZoomContainer,
      MaterialButton btnDirectionsZoomIn, MaterialButton btnDirectionsZoomOut,
      MaterialButton btnFilter, LayoutErrorSmallBinding layoutErrorBranchDetails,
      View mapBottomAnchorView, CardView mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirectionsCar = btnDirectionsCar;
    this.btnDirectionsFoot = btnDirectionsFoot;
    this.btnDirectionsMyLocation = btnDirectionsMyLocation;
    this.btnDirectionsZoomContainer = btnDirectionsZoomContainer;
    this.btnDirectionsZoomIn = btnDirectionsZoomIn;
    this.btnDirectionsZoomOut = btnDirectionsZoomOut;
    this.btnFilter = btnFilter;
    this.layoutErrorBranchDetails = layoutErrorBranchDetails;
    this.mapBottomAnchorView = mapBottomAnchorView;
    this.mapContainer = mapContainer;
  }

  public abstract void setBranchCoordinateErrorViewState(@Nullable ErrorViewState branchCoordinateErrorViewState);

  @Nullable
  public ErrorViewState getBranchCoordinateErrorViewState() {
    return mBranchCoordinateErrorViewState;
  }

  public abstract void setVm(@Nullable MapViewModel vm);

  @Nullable
  public MapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the boolean decides whether the inflated tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapViewBinding>inflateInternal(inflater, R.layout.fragment_map_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no parent layout
    // parameters until a caller attaches it.
    return ViewDataBinding.<FragmentMapViewBinding>inflateInternal(inflater, R.layout.fragment_map_view, null, false, component);
  }

  public static FragmentMapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view; the cast holds only for a view tree from
    // fragment_map_view.
    return (FragmentMapViewBinding)bind(component, view, R.layout.fragment_map_view);
  }
}
