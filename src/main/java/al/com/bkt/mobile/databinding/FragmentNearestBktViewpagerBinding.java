/*
 * Declares the typed view references for the nearest-branches pager layout and the static ways to
 * obtain them: inflating that layout or binding a view that is already inflated. Every inflate
 * overload ends in inflateInternal with the layout id, and every bind overload ends in
 * ViewDataBinding.bind. The concrete instance therefore comes from the data binding component
 * chosen at that point. The six view fields are final and are set once by the protected
 * constructor.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentNearestBktViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final View bgTopCurved;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final GaussianTabView gaussianTabView;

  @NonNull
  public final View topBgContainer;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final ViewPager2 vpNearestBkt;

  /**
   * Subclasses pass the views in the order of these parameters; this base keeps no bindable
   * variables of its own.
   */
  protected FragmentNearestBktViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgTopCurved, ImageView btnBack, GaussianTabView gaussianTabView,
      View topBgContainer, MaterialTextView tvTitle, ViewPager2 vpNearestBkt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopCurved = bgTopCurved;
    this.btnBack = btnBack;
    this.gaussianTabView = gaussianTabView;
    this.topBgContainer = topBgContainer;
    this.tvTitle = tvTitle;
    this.vpNearestBkt = vpNearestBkt;
  }

  @NonNull
  public static FragmentNearestBktViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and that overload inflates with no parent and
    // attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNearestBktViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearestBktViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearestBktViewpagerBinding>inflateInternal(inflater, R.layout.fragment_nearest_bkt_viewpager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNearestBktViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNearestBktViewpagerBinding>inflateInternal(inflater, R.layout.fragment_nearest_bkt_viewpager, null, false, component);
  }

  public static FragmentNearestBktViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearestBktViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by fragment_nearest_bkt_viewpager, so the cast holds only for a view
    // inflated from that layout.
    return (FragmentNearestBktViewpagerBinding)bind(component, view, R.layout.fragment_nearest_bkt_viewpager);
  }
}
