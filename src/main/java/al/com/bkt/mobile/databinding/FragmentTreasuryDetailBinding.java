/*
 * Declares the treasury detail layout's view fields, including key-value label and list views, and
 * its two bindable variables amountTitle and treasuryDetail, with static inflate and bind
 * factories. Setters are abstract and left to the concrete binding; getters return the stored
 * fields, which stay null until a setter runs. Every factory without a component argument uses
 * DataBindingUtil's default component and ends at the fragment_treasury_detail layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class FragmentTreasuryDetailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialTextView tvTreasuryAmount;

  @NonNull
  public final KeyValueLabel tvTreasuryBranch;

  @NonNull
  public final KeyValueLabel tvTreasuryEndDate;

  @NonNull
  public final KeyValueList tvTreasuryInterestRate;

  @NonNull
  public final KeyValueLabel tvTreasuryRate;

  @NonNull
  public final MaterialTextView tvTreasuryStartDate;

  @NonNull
  public final MaterialTextView tvTreasuryTitle;

  /**
   * Typed only as View, so callers must cast it themselves for anything beyond the base View
   * methods.
   */
  @NonNull
  public final View view;

  /**
   * Plain String title text, null until setAmountTitle runs.
   */
  @Bindable
  protected String mAmountTitle;

  @Bindable
  protected TreasuryDetail mTreasuryDetail;

  /**
   * Keeps each view reference the subclass passes in after locating it; the parameter order fixes
   * which view lands in which field.
   */
  protected FragmentTreasuryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, Guideline guideline2,
      MaterialTextView tvTreasuryAmount, KeyValueLabel tvTreasuryBranch,
      KeyValueLabel tvTreasuryEndDate, KeyValueList tvTreasuryInterestRate,
      KeyValueLabel tvTreasuryRate, MaterialTextView tvTreasuryStartDate,
      MaterialTextView tvTreasuryTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.tvTreasuryAmount = tvTreasuryAmount;
    this.tvTreasuryBranch = tvTreasuryBranch;
    this.tvTreasuryEndDate = tvTreasuryEndDate;
    this.tvTreasuryInterestRate = tvTreasuryInterestRate;
    this.tvTreasuryRate = tvTreasuryRate;
    this.tvTreasuryStartDate = tvTreasuryStartDate;
    this.tvTreasuryTitle = tvTreasuryTitle;
    this.view = view;
  }

  /**
   * Implemented by the concrete binding, which decides which views change when the title is set.
   */
  public abstract void setAmountTitle(@Nullable String amountTitle);

  @Nullable
  public String getAmountTitle() {
    return mAmountTitle;
  }

  public abstract void setTreasuryDetail(@Nullable TreasuryDetail treasuryDetail);

  @Nullable
  public TreasuryDetail getTreasuryDetail() {
    return mTreasuryDetail;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static FragmentTreasuryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root takes no layout parameters from a container.
   */
  @NonNull
  public static FragmentTreasuryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates the treasury detail layout unattached
   * and returns its typed binding.
   */
  @NonNull
  @Deprecated
  public static FragmentTreasuryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreasuryDetailBinding>inflateInternal(inflater, R.layout.fragment_treasury_detail, null, false, component);
  }

  /**
   * Same as the form above, but inflates against the given root and attaches it when attachToRoot
   * is true.
   */
  @NonNull
  @Deprecated
  public static FragmentTreasuryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreasuryDetailBinding>inflateInternal(inflater, R.layout.fragment_treasury_detail, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentTreasuryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTreasuryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bind result to this class so callers get the typed view fields directly.
    return (FragmentTreasuryDetailBinding)bind(component, view, R.layout.fragment_treasury_detail);
  }
}
