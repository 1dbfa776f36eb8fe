/*
 * Abstract binding for the ATK payment summary layout. It exposes ten views as final fields: the
 * confirm button, image, two key-value labels, key-value list, selected-account view and four text
 * views. There is no bindable variable. Every static inflate and bind method resolves to
 * inflateInternal or to the base bind with fragment_atk_payment_summary, using the default binding
 * component when none is passed. The subclass locates the views and applies fixed texts.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountView;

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

public abstract class FragmentAtkPaymentSummaryBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null once constructed. They are assigned only by the
   * constructor from views the subclass has already located.
   */
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final ImageView imgAtk;

  @NonNull
  public final KeyValueLabel kvDescription;

  @NonNull
  public final KeyValueLabel kvPaymentDate;

  @NonNull
  public final KeyValueList kvlAtkDetails;

  @NonNull
  public final SelectedAccountView selectedAccountView;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountTitle;

  @NonNull
  public final MaterialTextView tvAtkPaymentDetailsTitle;

  @NonNull
  public final MaterialTextView tvFrom;

  /**
   * The subclass passes views in this exact parameter order after mapping them. _localFieldCount
   * sets how many observable fields the base class tracks.
   */
  protected FragmentAtkPaymentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnConfirm, ImageView imgAtk, KeyValueLabel kvDescription,
      KeyValueLabel kvPaymentDate, KeyValueList kvlAtkDetails, SelectedAccountView selectedAccountView,
      MaterialTextView tvAmount, MaterialTextView tvAmountTitle,
      MaterialTextView tvAtkPaymentDetailsTitle, MaterialTextView tvFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgAtk = imgAtk;
    this.kvDescription = kvDescription;
    this.kvPaymentDate = kvPaymentDate;
    this.kvlAtkDetails = kvlAtkDetails;
    this.selectedAccountView = selectedAccountView;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAtkPaymentDetailsTitle = tvAtkPaymentDetailsTitle;
    this.tvFrom = tvFrom;
  }

  @NonNull
  public static FragmentAtkPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with an optional parent. attachToRoot follows LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAtkPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAtkPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate call ends here with this layout's id and the given component.
    return ViewDataBinding.<FragmentAtkPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_atk_payment_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAtkPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentAtkPaymentSummaryBinding>inflateInternal(inflater, R.layout.fragment_atk_payment_summary, null, false, component);
  }

  public static FragmentAtkPaymentSummaryBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAtkPaymentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, and the layout id selects which binding is
    // created.
    return (FragmentAtkPaymentSummaryBinding)bind(component, view, R.layout.fragment_atk_payment_summary);
  }
}
