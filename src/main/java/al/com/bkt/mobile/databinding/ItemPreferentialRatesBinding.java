/*
 * Holds typed references to the seven views of the item_preferential_rates layout: two AppButtons,
 * two ImageViews, a KeyValueList, a KeyValueLabel and a status text view. It exposes no bindable
 * variable. Its static factories either inflate the layout or attach to an existing root view.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which calls into ViewDataBinding with the layout id.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.seldalia.uicomponents.label.KeyValueLabel;
import com.seldalia.uicomponents.list.KeyValueList;

public abstract class ItemPreferentialRatesBinding extends ViewDataBinding {
  /**
   * The subclass sets this button's text once, from a localization key, during its first binding
   * pass.
   */
  @NonNull
  public final AppButton btnAccept;

  @NonNull
  public final AppButton btnReject;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView ivTimer;

  /**
   * The subclass writes no content to this list, so any rows it shows must be added by code that
   * holds the binding.
   */
  @NonNull
  public final KeyValueList kvlRateInfo;

  /**
   * Receives a localized key text from the subclass's binding pass; the other labels here are left
   * to code outside the binding.
   */
  @NonNull
  public final KeyValueLabel kvlTimer;

  @NonNull
  public final MaterialTextView tvStatus;

  protected ItemPreferentialRatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnAccept, AppButton btnReject, ImageView imgStatus,
      ImageView ivTimer, KeyValueList kvlRateInfo, KeyValueLabel kvlTimer,
      MaterialTextView tvStatus) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.imgStatus = imgStatus;
    this.ivTimer = ivTimer;
    this.kvlRateInfo = kvlRateInfo;
    this.kvlTimer = kvlTimer;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemPreferentialRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the card is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreferentialRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreferentialRatesBinding>inflateInternal(inflater, R.layout.item_preferential_rates, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreferentialRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreferentialRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no layout parameters come from a
    // container.
    return ViewDataBinding.<ItemPreferentialRatesBinding>inflateInternal(inflater, R.layout.item_preferential_rates, null, false, component);
  }

  public static ItemPreferentialRatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreferentialRatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_preferential_rates layout.
    return (ItemPreferentialRatesBinding)bind(component, view, R.layout.item_preferential_rates);
  }
}
