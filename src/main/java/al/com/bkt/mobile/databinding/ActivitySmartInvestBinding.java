/*
 * Holds the Smart Invest screen's back button, tab strip and ViewPager2 as final typed fields. It
 * creates the binding from activity_smart_invest either by inflating the layout or by wrapping a
 * view already built from it. The shorter factories add DataBindingUtil's default component and
 * delegate, so each path ends in inflateInternal or the base bind with the same layout id. The
 * library picks the concrete subclass, whose constructor fills all three fields.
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

/**
 * Binding for the Smart Invest screen: a back button, the tab strip and the pager of invest
 * actions.
 */
public abstract class ActivitySmartInvestBinding extends ViewDataBinding {
  /**
   * Back control, held as an ImageView; nothing in the binding sets its click handling.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final GaussianTabView gaussianTabView;

  /**
   * ViewPager2 for the invest actions; it stays empty until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 vpInvestActions;

  /**
   * Invoked by the subclass with the views it found. The base constructor runs first, then each
   * field is set once, in the order btnBack, gaussianTabView, vpInvestActions.
   */
  protected ActivitySmartInvestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, GaussianTabView gaussianTabView, ViewPager2 vpInvestActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.gaussianTabView = gaussianTabView;
    this.vpInvestActions = vpInvestActions;
  }

  @NonNull
  public static ActivitySmartInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the returned binding's root
    // stays detached.
    return ViewDataBinding.<ActivitySmartInvestBinding>inflateInternal(inflater, R.layout.activity_smart_invest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartInvestBinding>inflateInternal(inflater, R.layout.activity_smart_invest, null, false, component);
  }

  public static ActivitySmartInvestBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component; the view must come from
    // activity_smart_invest.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartInvestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_smart_invest, or the cast fails.
    return (ActivitySmartInvestBinding)bind(component, view, R.layout.activity_smart_invest);
  }
}
