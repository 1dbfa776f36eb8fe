/*
 * Exposes the views of the customer insight detail layout as final fields and holds one bindable
 * TransactionItem, so a fragment can reach its views without lookups. Every static inflate and
 * bind overload funnels into ViewDataBinding using the fragment_customer_insight_detail resource,
 * and the resulting binding fills these fields through the protected constructor. Callers inflate
 * or bind first, then set the item; getItem only reads back what was last set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;

public abstract class FragmentCustomerInsightDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAccept;

  @NonNull
  public final AppButton btnReject;

  @NonNull
  public final Group groupSplitbills;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final ProfileImageView imgProfile;

  @NonNull
  public final ImageView imgSplitbill;

  @NonNull
  public final KeyValueLabel kvBalance;

  @NonNull
  public final KeyValueLabel kvFrom;

  /**
   * The only label whose text the binding writes: FragmentCustomerInsightDetailBindingImpl puts
   * the item user's name in its key and the item date in its value, while the other labels are
   * left to the caller.
   */
  @NonNull
  public final KeyValueLabel kvProfile;

  @NonNull
  public final KeyValueLabel kvSplitbill;

  @NonNull
  public final View topDivider;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvSplitbillTitle;

  /**
   * Last value passed to setItem, possibly null; executeBindings reads it when the item bit is
   * dirty, so assigning the field directly would skip the rebind.
   */
  @Bindable
  protected TransactionItem mItem;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount is the number of observed fields the subclass tracks, zero for
   * FragmentCustomerInsightDetailBindingImpl.
   */
  protected FragmentCustomerInsightDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnAccept, AppButton btnReject, Group groupSplitbills,
      ImageView imgFrom, ProfileImageView imgProfile, ImageView imgSplitbill,
      KeyValueLabel kvBalance, KeyValueLabel kvFrom, KeyValueLabel kvProfile,
      KeyValueLabel kvSplitbill, View topDivider, MaterialTextView tvFromTitle,
      MaterialTextView tvSplitbillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.groupSplitbills = groupSplitbills;
    this.imgFrom = imgFrom;
    this.imgProfile = imgProfile;
    this.imgSplitbill = imgSplitbill;
    this.kvBalance = kvBalance;
    this.kvFrom = kvFrom;
    this.kvProfile = kvProfile;
    this.kvSplitbill = kvSplitbill;
    this.topDivider = topDivider;
    this.tvFromTitle = tvFromTitle;
    this.tvSplitbillTitle = tvSplitbillTitle;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind, so views change on the
   * next binding pass rather than at once; a null item passes null texts to the profile label.
   */
  public abstract void setItem(@Nullable TransactionItem item);

  @Nullable
  public TransactionItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root only supplies layout
   * params and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentCustomerInsightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout root's layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentCustomerInsightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here; component is handed to the binding for this inflation
   * and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerInsightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerInsightDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_insight_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerInsightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerInsightDetailBinding>inflateInternal(inflater, R.layout.fragment_customer_insight_detail, null, false, component);
  }

  /**
   * The view must come from fragment_customer_insight_detail, since the lookup is keyed by that
   * layout id.
   */
  public static FragmentCustomerInsightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerInsightDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCustomerInsightDetailBinding)bind(component, view, R.layout.fragment_customer_insight_detail);
  }
}
