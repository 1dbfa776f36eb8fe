/*
 * Declares the data-binding contract for the empty-budget information card, exposing its info
 * image and message text as typed fields. It has no bindable variables, so a binding only carries
 * views plus whatever fixed styling the implementing class applies. The inflate overloads without
 * a component argument pass DataBindingUtil's default component, and every inflate path ends in
 * ViewDataBinding.inflateInternal with this card's layout. The bind overloads delegate to
 * ViewDataBinding.bind and cast the result to this type.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBudgetEmptyInformationCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final MaterialTextView tvMessage;

  /**
   * The local-field count tells the base class how many observables the implementation may
   * register.
   */
  protected ItemBudgetEmptyInformationCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInfo, MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ItemBudgetEmptyInformationCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBudgetEmptyInformationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBudgetEmptyInformationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, no parent layout parameters are applied to the returned
    // root.
    return ViewDataBinding.<ItemBudgetEmptyInformationCardViewBinding>inflateInternal(inflater, R.layout.item_budget_empty_information_card_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBudgetEmptyInformationCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, inflateInternal attaches the root to parent, so parent must be
    // given in that case.
    return ViewDataBinding.<ItemBudgetEmptyInformationCardViewBinding>inflateInternal(inflater, R.layout.item_budget_empty_information_card_view, parent, attachToParent, component);
  }

  public static ItemBudgetEmptyInformationCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBudgetEmptyInformationCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this card's layout resource.
    return (ItemBudgetEmptyInformationCardViewBinding)bind(component, view, R.layout.item_budget_empty_information_card_view);
  }
}
