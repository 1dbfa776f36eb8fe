/*
 * Typed handle for the item_pension_offer layout. It exposes the read-more and select buttons, the
 * company logo image and two text views as final fields, and one bindable variable, the pension
 * offer. inflate and bind pass the layout id to ViewDataBinding, which returns the concrete
 * binding; that binding maps the offer onto the views after setOffer is called. getOffer only
 * returns the last value set.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer;
import al.com.bkt.mobile.uicomponents.AppButton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPensionOfferBinding extends ViewDataBinding {
  /**
   * Last offer passed to setOffer, null until then.
   */
  @Bindable
  protected PensionOffer mOffer;

  @NonNull
  public final MaterialButton btnReadMore;

  @NonNull
  public final AppButton btnSelect;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final MaterialTextView tvOfferName;

  @NonNull
  public final MaterialTextView tvShortDescription;

  /**
   * Argument order must match the subclass casts: read-more, select, logo, name, description.
   */
  protected ItemPensionOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReadMore, AppButton btnSelect, ImageView ivCompanyLogo,
      MaterialTextView tvOfferName, MaterialTextView tvShortDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadMore = btnReadMore;
    this.btnSelect = btnSelect;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvOfferName = tvOfferName;
    this.tvShortDescription = tvShortDescription;
  }

  /**
   * Stores the offer and schedules a rebind of the logo, name and description; the button labels
   * are not affected.
   */
  public abstract void setOffer(@Nullable PensionOffer offer);

  @Nullable
  public PensionOffer getOffer() {
    return mOffer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the card.
   */
  @NonNull
  public static ItemPensionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPensionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPensionOfferBinding>inflateInternal(inflater, R.layout.item_pension_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemPensionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPensionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPensionOfferBinding>inflateInternal(inflater, R.layout.item_pension_offer, null, false, component);
  }

  /**
   * For a view already inflated from item_pension_offer, using the default binding component.
   */
  public static ItemPensionOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPensionOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPensionOfferBinding)bind(component, view, R.layout.item_pension_offer);
  }
}
