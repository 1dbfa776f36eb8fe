/*
 * Declares the typed view references and the view-model variable for the Visa Plus home layout,
 * and offers static entry points that either inflate that layout or bind a view already inflated
 * from it. FragmentVisaPlusHomeBindingImpl supplies setVm and the logic that keeps these views in
 * step with the model. This class only stores what its constructor receives and returns mVm.
 */
package al.com.bkt.mobile.feature.transfers.databinding;

import al.com.bkt.mobile.feature.transfers.R;
import al.com.bkt.mobile.feature.transfers.visaplus.ui.home.VisaPlusHomeViewModel;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;
import al.com.bkt.mobile.uicomponents.DebitCardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentVisaPlusHomeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bgAddCard;

  @NonNull
  public final ButtonsWithTitle btnDelete;

  @NonNull
  public final ButtonsWithTitle btnModify;

  @NonNull
  public final AppButton btnNewTransfer;

  @NonNull
  public final Group groupAlias;

  @NonNull
  public final View helperAddCardClick;

  @NonNull
  public final ImageView ivAddCard;

  /**
   * A nested binding for the included error layout rather than a View; the include's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutErrorLargeBinding layoutErrorAlias;

  @NonNull
  public final LottieAnimationView loadingAlias;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final DebitCardView viewCard;

  /**
   * Written only through setVm, so getVm returns null until a model has been set.
   */
  @Bindable
  protected VisaPlusHomeViewModel mVm;

  /**
   * Each view argument is stored as given; _localFieldCount tells the base class how many observed
   * slots to allocate.
   */
  protected FragmentVisaPlusHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, View bgAddCard, ButtonsWithTitle btnDelete, ButtonsWithTitle btnModify,
      AppButton btnNewTransfer, Group groupAlias, View helperAddCardClick, ImageView ivAddCard,
      LayoutErrorLargeBinding layoutErrorAlias, LottieAnimationView loadingAlias, View separator,
      TextView tvAddCard, DebitCardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bgAddCard = bgAddCard;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.btnNewTransfer = btnNewTransfer;
    this.groupAlias = groupAlias;
    this.helperAddCardClick = helperAddCardClick;
    this.ivAddCard = ivAddCard;
    this.layoutErrorAlias = layoutErrorAlias;
    this.loadingAlias = loadingAlias;
    this.separator = separator;
    this.tvAddCard = tvAddCard;
    this.viewCard = viewCard;
  }

  /**
   * FragmentVisaPlusHomeBindingImpl stores the model, marks its dirty bit and requests a rebind,
   * so the views pick up the new model's state on the next pass.
   */
  public abstract void setVm(@Nullable VisaPlusHomeViewModel vm);

  @Nullable
  public VisaPlusHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVisaPlusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisaPlusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisaPlusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; with attachToRoot true the new view is added to
    // root at once.
    return (FragmentVisaPlusHomeBinding)ViewDataBinding.<FragmentVisaPlusHomeBinding>inflateInternal(inflater, R.layout.fragment_visa_plus_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVisaPlusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisaPlusHomeBinding>inflateInternal(inflater, R.layout.fragment_visa_plus_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_visa_plus_home instead of inflating a new one.
   */
  public static FragmentVisaPlusHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisaPlusHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder pick the binding class that matches this view.
    return (FragmentVisaPlusHomeBinding)bind(component, view, R.layout.fragment_visa_plus_home);
  }
}
