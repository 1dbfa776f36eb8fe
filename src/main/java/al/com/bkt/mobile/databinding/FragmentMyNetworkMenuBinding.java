/*
 * Abstract data-binding base for the my-network menu layout. It exposes the layout's views as
 * final public fields and holds four bindable variables that a subclass fills in through the
 * abstract setters. The views are the action buttons, two nested error-layout bindings, loading
 * and empty animations, two beneficiary lists, the search bar and a separator. The static inflate
 * and bind factories each create or attach a binding for R.layout.fragment_my_network_menu, either
 * with the default binding component or with one passed in.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.dashboard.mynetwork.menu.MyNetworkMenuViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.SearchBarWithButtons;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMyNetworkMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddFromContactList;

  @NonNull
  public final AppButton btnRequestMoney;

  @NonNull
  public final AppButton btnSendMoney;

  /**
   * This field is a nested binding object rather than a view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutErrorMediumBinding layoutErrorMobileBeneficiaries;

  @NonNull
  public final LayoutErrorMediumBinding layoutErrorMostFrequentBeneficiaries;

  @NonNull
  public final LottieAnimationView loadingMobileBeneficiaries;

  @NonNull
  public final LottieAnimationView loadingMostFrequentBeneficiaries;

  @NonNull
  public final LottieAnimationView lvEmptyMobileBeneficiaries;

  @NonNull
  public final Group mobileBeneficiaryGroup;

  @NonNull
  public final RecyclerView rvMobileBeneficiaries;

  @NonNull
  public final RecyclerView rvMostFrequentBeneficiaries;

  @NonNull
  public final SearchBarWithButtons searchBar;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvEmptyMobileBeneficiaries;

  /**
   * It stays null until the subclass setter stores a value; the getter below returns it unchanged.
   */
  @Bindable
  protected ErrorViewState mMobileBeneficiariesErrorViewState;

  /**
   * The boxed Boolean allows a third state, null, before any value is set; code that unboxes it
   * must check for null first.
   */
  @Bindable
  protected Boolean mMobileBeneficiariesEmptyViewState;

  @Bindable
  protected Boolean mMobileBeneficiariesLoadingViewState;

  @Bindable
  protected MyNetworkMenuViewModel mVm;

  /**
   * The super call receives _localFieldCount, the number of observables the subclass tracks. The
   * view arguments come from the subclass's own lookup and are only stored here.
   */
  protected FragmentMyNetworkMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddFromContactList, AppButton btnRequestMoney, AppButton btnSendMoney,
      LayoutErrorMediumBinding layoutErrorMobileBeneficiaries,
      LayoutErrorMediumBinding layoutErrorMostFrequentBeneficiaries,
      LottieAnimationView loadingMobileBeneficiaries,
      LottieAnimationView loadingMostFrequentBeneficiaries,
      LottieAnimationView lvEmptyMobileBeneficiaries, Group mobileBeneficiaryGroup,
      RecyclerView rvMobileBeneficiaries, RecyclerView rvMostFrequentBeneficiaries,
      SearchBarWithButtons searchBar, View separator, MaterialTextView tvEmptyMobileBeneficiaries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFromContactList = btnAddFromContactList;
    this.btnRequestMoney = btnRequestMoney;
    this.btnSendMoney = btnSendMoney;
    this.layoutErrorMobileBeneficiaries = layoutErrorMobileBeneficiaries;
    this.layoutErrorMostFrequentBeneficiaries = layoutErrorMostFrequentBeneficiaries;
    this.loadingMobileBeneficiaries = loadingMobileBeneficiaries;
    this.loadingMostFrequentBeneficiaries = loadingMostFrequentBeneficiaries;
    this.lvEmptyMobileBeneficiaries = lvEmptyMobileBeneficiaries;
    this.mobileBeneficiaryGroup = mobileBeneficiaryGroup;
    this.rvMobileBeneficiaries = rvMobileBeneficiaries;
    this.rvMostFrequentBeneficiaries = rvMostFrequentBeneficiaries;
    this.searchBar = searchBar;
    this.separator = separator;
    this.tvEmptyMobileBeneficiaries = tvEmptyMobileBeneficiaries;
  }

  @Nullable
  public ErrorViewState getMobileBeneficiariesErrorViewState() {
    return mMobileBeneficiariesErrorViewState;
  }

  /**
   * Each abstract setter is implemented by the generated subclass, which stores the value and
   * schedules a rebind.
   */
  public abstract void setMobileBeneficiariesErrorViewState(@Nullable ErrorViewState value);

  @Nullable
  public Boolean getMobileBeneficiariesEmptyViewState() {
    return mMobileBeneficiariesEmptyViewState;
  }

  public abstract void setMobileBeneficiariesEmptyViewState(@Nullable Boolean value);

  @Nullable
  public Boolean getMobileBeneficiariesLoadingViewState() {
    return mMobileBeneficiariesLoadingViewState;
  }

  public abstract void setMobileBeneficiariesLoadingViewState(@Nullable Boolean value);

  @Nullable
  public MyNetworkMenuViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable MyNetworkMenuViewModel value);

  @NonNull
  public static FragmentMyNetworkMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied and the root is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyNetworkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyNetworkMenuBinding>inflateInternal(inflater, R.layout.fragment_my_network_menu, null, false, component);
  }

  @NonNull
  public static FragmentMyNetworkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyNetworkMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyNetworkMenuBinding>inflateInternal(inflater, R.layout.fragment_my_network_menu, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout rather than inflating a new one.
   */
  public static FragmentMyNetworkMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyNetworkMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_my_network_menu, which is the layout id
    // passed here.
    return (FragmentMyNetworkMenuBinding)bind(component, view, R.layout.fragment_my_network_menu);
  }
}
