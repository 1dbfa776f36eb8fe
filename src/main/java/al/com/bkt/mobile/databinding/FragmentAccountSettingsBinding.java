/*
 * Declares the typed views and three bindable variables (vm, sm and accountIconsErrorViewState)
 * for the account settings screen; a concrete subclass implements the three setters and applies
 * them to the views. Two error areas are exposed as nested LayoutErrorSmallBinding objects rather
 * than plain views. The inflate overloads end in ViewDataBinding.inflateInternal with the
 * fragment_account_settings layout, and bind passes an already inflated view of that layout to
 * ViewDataBinding.bind, using DataBindingUtil's default component when none is given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.authentication.ScopeManager;
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsViewModel;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppMenuButtons;
import al.com.bkt.mobile.uicomponents.AppTextField;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every view field is final and public, and is set once through the constructor by the subclass.
 */
public abstract class FragmentAccountSettingsBinding extends ViewDataBinding {
  /**
   * Barrier helpers from ConstraintLayout position views against several others and hold no data
   * of their own.
   */
  @NonNull
  public final Barrier barrierIps;

  @NonNull
  public final Barrier barrierIpsAccounts;

  @NonNull
  public final AppButton btnSave;

  @NonNull
  public final View divider;

  @NonNull
  public final AppTextField edtDescription;

  /**
   * Included error layout; its own views are reached through this nested binding.
   */
  @NonNull
  public final LayoutErrorSmallBinding errorEasyAddress;

  @NonNull
  public final AppMenuButtons iconsContainer;

  /**
   * A second included error layout, separate from errorEasyAddress, so each section has its own
   * error views.
   */
  @NonNull
  public final LayoutErrorSmallBinding layoutErrorAccountIcons;

  @NonNull
  public final LottieAnimationView loadingAccountIcons;

  @NonNull
  public final LottieAnimationView loadingEasyAddress;

  /**
   * Despite the name, this is a ConstraintLayout inside the layout, not the ViewGroup passed to
   * inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView rvLinkedAccounts;

  @NonNull
  public final MaterialTextView tvAccountIconTitle;

  @NonNull
  public final MaterialTextView tvLinkNewAddress;

  @NonNull
  public final MaterialTextView tvLinkedAccounts;

  @NonNull
  public final MaterialTextView tvNoEasyAddressInfo;

  /**
   * The bindable variables start null and change only through their abstract setters; each getter
   * returns the last value set.
   */
  @Bindable
  protected AccountSettingsViewModel mVm;

  @Bindable
  protected ScopeManager mSm;

  @Bindable
  protected ErrorViewState mAccountIconsErrorViewState;

  /**
   * The subclass passes the views in this exact order, including the two nested error bindings.
   */
  protected FragmentAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierIps, Barrier barrierIpsAccounts, AppButton btnSave,
      View divider, AppTextField edtDescription, LayoutErrorSmallBinding errorEasyAddress,
      AppMenuButtons iconsContainer, LayoutErrorSmallBinding layoutErrorAccountIcons,
      LottieAnimationView loadingAccountIcons, LottieAnimationView loadingEasyAddress,
      ConstraintLayout parent, RecyclerView rvLinkedAccounts, MaterialTextView tvAccountIconTitle,
      MaterialTextView tvLinkNewAddress, MaterialTextView tvLinkedAccounts,
      MaterialTextView tvNoEasyAddressInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierIps = barrierIps;
    this.barrierIpsAccounts = barrierIpsAccounts;
    this.btnSave = btnSave;
    this.divider = divider;
    this.edtDescription = edtDescription;
    this.errorEasyAddress = errorEasyAddress;
    this.iconsContainer = iconsContainer;
    this.layoutErrorAccountIcons = layoutErrorAccountIcons;
    this.loadingAccountIcons = loadingAccountIcons;
    this.loadingEasyAddress = loadingEasyAddress;
    this.parent = parent;
    this.rvLinkedAccounts = rvLinkedAccounts;
    this.tvAccountIconTitle = tvAccountIconTitle;
    this.tvLinkNewAddress = tvLinkNewAddress;
    this.tvLinkedAccounts = tvLinkedAccounts;
    this.tvNoEasyAddressInfo = tvNoEasyAddressInfo;
  }

  public abstract void setVm(@Nullable AccountSettingsViewModel vm);

  @Nullable
  public AccountSettingsViewModel getVm() {
    return mVm;
  }

  public abstract void setSm(@Nullable ScopeManager sm);

  @Nullable
  public ScopeManager getSm() {
    return mSm;
  }

  /**
   * Set separately from vm, so the error state for the icons section can be supplied on its own.
   */
  public abstract void setAccountIconsErrorViewState(
      @Nullable ErrorViewState accountIconsErrorViewState);

  @Nullable
  public ErrorViewState getAccountIconsErrorViewState() {
    return mAccountIconsErrorViewState;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot true adds the layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, null, false, component);
  }

  public static FragmentAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view and layout id, so the view
    // is expected to come from fragment_account_settings.
    return (FragmentAccountSettingsBinding)bind(component, view, R.layout.fragment_account_settings);
  }
}
