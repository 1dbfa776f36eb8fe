/*
 * Declares the view fields and two bindable strings for the onboarding item layout, together with
 * static factories. The subclass supplies the setters and the binding pass. Each inflate overload
 * ends in inflateInternal with the same layout resource, and each bind overload casts the binding
 * found for a view. Callers therefore get this abstract type without naming the implementation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemInvestmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Holds the description text. setInfoDesc in the implementation writes it and getInfoDesc reads
   * it back.
   */
  @Bindable
  protected String mInfoDesc;

  /**
   * Holds the title text, mirroring mInfoDesc, and is read by getInfoTitle.
   */
  @Bindable
  protected String mInfoTitle;

  /**
   * The views arrive already resolved from the subclass's bindings array, and this constructor
   * only stores them.
   */
  protected ItemInvestmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, MaterialTextView tvSubtitle, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value and schedules a rebind rather than writing the view
   * directly.
   */
  public abstract void setInfoDesc(@Nullable String infoDesc);

  @Nullable
  public String getInfoDesc() {
    return mInfoDesc;
  }

  public abstract void setInfoTitle(@Nullable String infoTitle);

  @Nullable
  public String getInfoTitle() {
    return mInfoTitle;
  }

  @NonNull
  public static ItemInvestmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvestmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvestmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ItemInvestmentOnboardingBinding>inflateInternal(inflater, R.layout.item_investment_onboarding, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemInvestmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemInvestmentOnboardingBinding>inflateInternal(inflater, R.layout.item_investment_onboarding, root, attachToRoot, component);
  }

  public static ItemInvestmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvestmentOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_investment_onboarding, since bind
    // looks the binding up by that layout id.
    return (ItemInvestmentOnboardingBinding)bind(component, view, R.layout.item_investment_onboarding);
  }
}
