/*
 * Holds typed references to the views of the deposit transaction layout, together with one
 * bindable variable, the DepositListDetail shown in it. Static factories inflate
 * R.layout.fragment_deposit_transaction or bind an existing view. The short overloads supply
 * DataBindingUtil's default component and delegate to the overloads that take a component. The
 * item is read through getDepositItem and written through the abstract setDepositItem.
 * FragmentDepositTransactionBindingImpl implements that setter to store the item, mark it dirty
 * and request a rebind, so its texts follow the item.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.deposit.DepositListDetail;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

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

public abstract class FragmentDepositTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ProfileImageView ivDescriptionIcon;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvCardInfo;

  @NonNull
  public final MaterialTextView tvCardName;

  @NonNull
  public final MaterialTextView tvDepositDate;

  @NonNull
  public final MaterialTextView tvDepositDateTitle;

  @NonNull
  public final MaterialTextView tvDescriptionTitle;

  @NonNull
  public final MaterialTextView tvFromTitle;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Written only by the subclass's setDepositItem, which also marks it dirty. Assigning it
   * directly would not refresh the views.
   */
  @Bindable
  protected DepositListDetail mDepositItem;

  /**
   * The subclass supplies the views in this parameter order. _localFieldCount is passed on to
   * ViewDataBinding, and FragmentDepositTransactionBindingImpl uses 0.
   */
  protected FragmentDepositTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAccountIcon, ProfileImageView ivDescriptionIcon,
      MaterialTextView tvAmount, MaterialTextView tvCardInfo, MaterialTextView tvCardName,
      MaterialTextView tvDepositDate, MaterialTextView tvDepositDateTitle,
      MaterialTextView tvDescriptionTitle, MaterialTextView tvFromTitle,
      MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountIcon = ivAccountIcon;
    this.ivDescriptionIcon = ivDescriptionIcon;
    this.tvAmount = tvAmount;
    this.tvCardInfo = tvCardInfo;
    this.tvCardName = tvCardName;
    this.tvDepositDate = tvDepositDate;
    this.tvDepositDateTitle = tvDepositDateTitle;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvFromTitle = tvFromTitle;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentDepositTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDepositTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDepositTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDepositTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only shapes the
    // layout parameters.
    return ViewDataBinding.<FragmentDepositTransactionBinding>inflateInternal(inflater, R.layout.fragment_deposit_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDepositTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the root view itself.
    return ViewDataBinding.<FragmentDepositTransactionBinding>inflateInternal(inflater, R.layout.fragment_deposit_transaction, null, false, component);
  }

  @Deprecated
  public static FragmentDepositTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to have been inflated from fragment_deposit_transaction.
    return (FragmentDepositTransactionBinding)bind(component, view, R.layout.fragment_deposit_transaction);
  }

  @Nullable
  public DepositListDetail getDepositItem() {
    // Returns the last item passed to setDepositItem, or null if none has been set.
    return mDepositItem;
  }

  /**
   * An implementation must store the item and schedule a rebind so that the amount and name views
   * pick it up.
   */
  public abstract void setDepositItem(@Nullable DepositListDetail depositItem);
}
