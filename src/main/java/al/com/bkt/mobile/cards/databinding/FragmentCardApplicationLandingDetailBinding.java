/*
 * Declares the card application detail screen's tab view, pager, card holder text and order
 * button. It also holds one bindable value, data, which the subclass turns into the card image and
 * description. setData is abstract: the subclass stores the value, marks it dirty and requests a
 * rebind. getData returns the stored value, which is null until set. The static factories inflate
 * or bind fragment_card_application_landing_detail, using DataBindingUtil's default component when
 * none is given.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.GaussianTabView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the card application detail screen: the card image, name and holder, the tabs with
 * their pages and the order button.
 */
public abstract class FragmentCardApplicationLandingDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnOrder;

  /**
   * The public view fields are final, fixed at construction to the views found in the inflated
   * tree.
   */
  @NonNull
  public final GaussianTabView gaussianTabView;

  @NonNull
  public final MaterialTextView tvCardHolder;

  @NonNull
  public final ViewPager2 vpCardApplication;

  /**
   * Written by the subclass setter; the card image and the description both read from its selected
   * card type.
   */
  @Bindable
  protected CreditCardApplicationDomainData mData;

  /**
   * The subclass passes the views in this order after finding them in its bindings array.
   */
  protected FragmentCardApplicationLandingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnOrder, GaussianTabView gaussianTabView,
      MaterialTextView tvCardHolder, ViewPager2 vpCardApplication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrder = btnOrder;
    this.gaussianTabView = gaussianTabView;
    this.tvCardHolder = tvCardHolder;
    this.vpCardApplication = vpCardApplication;
  }

  /**
   * A null value, or one without a selected card type, leaves the image url and the description
   * null on the next pass.
   */
  public abstract void setData(@Nullable CreditCardApplicationDomainData data);

  @Nullable
  public CreditCardApplicationDomainData getData() {
    return mData;
  }

  @NonNull
  public static FragmentCardApplicationLandingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardApplicationLandingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // left detached.
    return ViewDataBinding.<FragmentCardApplicationLandingDetailBinding>inflateInternal(inflater, R.layout.fragment_card_application_landing_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardApplicationLandingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardApplicationLandingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardApplicationLandingDetailBinding>inflateInternal(inflater, R.layout.fragment_card_application_landing_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than creating a new one.
   */
  public static FragmentCardApplicationLandingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardApplicationLandingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_card_application_landing_detail, or the cast fails.
    return (FragmentCardApplicationLandingDetailBinding)bind(component, view, R.layout.fragment_card_application_landing_detail);
  }
}
