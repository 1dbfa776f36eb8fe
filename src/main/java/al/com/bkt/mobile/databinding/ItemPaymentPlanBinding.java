/*
 * Holds final references to the thirteen views of the item_payment_plan layout: two
 * ConstraintLayouts, an ImageView and ten MaterialTextViews. It has no bindable data. Its static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with that
 * layout id. The two non-deprecated overloads first supply DataBindingUtil.getDefaultComponent().
 * A subclass passes the views in through the constructor and sets their fixed content.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPaymentPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout cvRoot;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvDateTitle;

  @NonNull
  public final MaterialTextView tvIndex;

  @NonNull
  public final MaterialTextView tvInterest;

  @NonNull
  public final MaterialTextView tvInterestTitle;

  @NonNull
  public final MaterialTextView tvPeriod;

  @NonNull
  public final MaterialTextView tvPeriodTitle;

  @NonNull
  public final MaterialTextView tvPrincipal;

  @NonNull
  public final MaterialTextView tvPrincipalTitle;

  /**
   * Arguments are assigned by position, so a subclass must pass the views in exactly this order.
   * Two views of the same type passed the wrong way round would still compile, but would put
   * content in the wrong place.
   */
  protected ItemPaymentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout cvRoot, ImageView imgExpand,
      MaterialTextView tvAmount, MaterialTextView tvDate, MaterialTextView tvDateTitle,
      MaterialTextView tvIndex, MaterialTextView tvInterest, MaterialTextView tvInterestTitle,
      MaterialTextView tvPeriod, MaterialTextView tvPeriodTitle, MaterialTextView tvPrincipal,
      MaterialTextView tvPrincipalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.cvRoot = cvRoot;
    this.imgExpand = imgExpand;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvIndex = tvIndex;
    this.tvInterest = tvInterest;
    this.tvInterestTitle = tvInterestTitle;
    this.tvPeriod = tvPeriod;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvPrincipal = tvPrincipal;
    this.tvPrincipalTitle = tvPrincipalTitle;
  }

  @NonNull
  public static ItemPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentPlanBinding>inflateInternal(inflater, R.layout.item_payment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root element is not given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentPlanBinding>inflateInternal(inflater, R.layout.item_payment_plan, null, false, component);
  }

  public static ItemPaymentPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_payment_plan.
    return (ItemPaymentPlanBinding)bind(component, view, R.layout.item_payment_plan);
  }
}
