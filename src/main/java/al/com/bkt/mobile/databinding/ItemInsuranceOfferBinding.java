/*
 * Declares the typed view references and the bindable quote for the insurance-offer list item,
 * plus static entry points that inflate or bind its layout. A concrete subclass supplies setQuote
 * and the rebind logic. Callers obtain an instance from inflate or bind, then hand it a Quote. The
 * overloads without a component argument fill in the default binding component and forward to the
 * deprecated overloads, which do the work through ViewDataBinding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.data.model.insurance.Quote;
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

public abstract class ItemInsuranceOfferBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReadMore;

  @NonNull
  public final AppButton btnSelect;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final MaterialTextView tvOfferName;

  @NonNull
  public final MaterialTextView tvOfferPrice;

  @NonNull
  public final MaterialTextView tvShortDescription;

  /**
   * Holds the last quote stored by the subclass's setQuote. getQuote returns it unchanged and
   * returns null before any quote is set.
   */
  @Bindable
  protected Quote mQuote;

  /**
   * The view arguments are stored in the order they arrive. _localFieldCount is passed straight to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ItemInsuranceOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReadMore, AppButton btnSelect, ImageView ivCompanyLogo,
      MaterialTextView tvOfferName, MaterialTextView tvOfferPrice,
      MaterialTextView tvShortDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadMore = btnReadMore;
    this.btnSelect = btnSelect;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvOfferName = tvOfferName;
    this.tvOfferPrice = tvOfferPrice;
    this.tvShortDescription = tvShortDescription;
  }

  public abstract void setQuote(@Nullable Quote quote);

  @Nullable
  public Quote getQuote() {
    return mQuote;
  }

  @NonNull
  public static ItemInsuranceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInsuranceOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the offer layout id. The object returned is whatever
    // binding class is registered for that layout, cast to this type.
    return ViewDataBinding.<ItemInsuranceOfferBinding>inflateInternal(inflater, R.layout.item_insurance_offer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemInsuranceOfferBinding>inflateInternal(inflater, R.layout.item_insurance_offer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemInsuranceOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The cast assumes the view came from
    // the offer layout.
    return (ItemInsuranceOfferBinding)bind(component, view, R.layout.item_insurance_offer);
  }
}
