/*
 * Exposes the views of the statistics detail row as final fields and holds its two bindable
 * values, a boolean selection flag and a TopStatisticsDetailWithPercent. Instances come from the
 * inflate overloads, which build the view tree from R.layout.item_statistics_detail, or from bind
 * on a view already inflated from that layout. Overloads without a component pass the default
 * component from DataBindingUtil. Writes go through the abstract setters so the subclass can
 * schedule a rebind, while the getters return the stored fields.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.account.summary.statistics.TopStatisticsDetailWithPercent;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemStatisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final LinearProgressIndicator overdraftIncomeProgress;

  @NonNull
  public final MaterialTextView txtAction;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtPercent;

  /**
   * Stays false until setSelectedType is called, and getSelectedType returns it directly.
   */
  @Bindable
  protected boolean mSelectedType;

  /**
   * Null until setDetail is called.
   */
  @Bindable
  protected TopStatisticsDetailWithPercent mDetail;

  /**
   * Takes views already located by the subclass; _localFieldCount is passed to the base class as
   * the number of observable fields it may watch.
   */
  protected ItemStatisticsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileImageView imgProfile, LinearProgressIndicator overdraftIncomeProgress,
      MaterialTextView txtAction, MaterialTextView txtAmount, MaterialTextView txtPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.overdraftIncomeProgress = overdraftIncomeProgress;
    this.txtAction = txtAction;
    this.txtAmount = txtAmount;
    this.txtPercent = txtPercent;
  }

  public abstract void setSelectedType(boolean selectedType);

  public abstract void setDetail(@Nullable TopStatisticsDetailWithPercent detail);

  public boolean getSelectedType() {
    return mSelectedType;
  }

  @Nullable
  public TopStatisticsDetailWithPercent getDetail() {
    return mDetail;
  }

  @NonNull
  public static ItemStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the row gets no layout params from a parent when
    // it is inflated.
    return ViewDataBinding.<ItemStatisticsDetailBinding>inflateInternal(inflater, R.layout.item_statistics_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStatisticsDetailBinding>inflateInternal(inflater, R.layout.item_statistics_detail, root, attachToRoot, component);
  }

  public static ItemStatisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatisticsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for the view, and the cast relies on the view
    // coming from item_statistics_detail.
    return (ItemStatisticsDetailBinding)bind(component, view, R.layout.item_statistics_detail);
  }
}
