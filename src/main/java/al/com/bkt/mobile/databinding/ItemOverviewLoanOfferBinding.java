/*
 * Declares the typed view holder for the loan offer list item. It keeps final references to eleven
 * child views and a bindable LoanOffer, and offers static inflate and bind factories that all
 * target the item_overview_loan_offer layout. The non-deprecated factories add the default binding
 * component and forward to the deprecated overloads, which do the real work. Callers get an
 * instance from a factory, push data with setItem, which a subclass implements, and read it back
 * with getItem.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanOffer;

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

public abstract class ItemOverviewLoanOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgItemIcon;

  @NonNull
  public final ImageView imgItemIcon2;

  @NonNull
  public final MaterialTextView txtLoanName;

  @NonNull
  public final MaterialTextView txtLoanName2;

  @NonNull
  public final MaterialTextView txtPaymentAmount;

  @NonNull
  public final MaterialTextView txtPaymentDate;

  @NonNull
  public final MaterialTextView txtPaymentName;

  @NonNull
  public final MaterialTextView txtPaymentName2;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewSizer;

  @Bindable
  protected LoanOffer mItem;

  /**
   * Receives views the subclass has already looked up, in this exact parameter order.
   * _localFieldCount is handed straight to the ViewDataBinding constructor.
   */
  protected ItemOverviewLoanOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgItemIcon, ImageView imgItemIcon2, MaterialTextView txtLoanName,
      MaterialTextView txtLoanName2, MaterialTextView txtPaymentAmount,
      MaterialTextView txtPaymentDate, MaterialTextView txtPaymentName,
      MaterialTextView txtPaymentName2, View viewBg, View viewBg2, View viewSizer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemIcon = imgItemIcon;
    this.imgItemIcon2 = imgItemIcon2;
    this.txtLoanName = txtLoanName;
    this.txtLoanName2 = txtLoanName2;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentName = txtPaymentName;
    this.txtPaymentName2 = txtPaymentName2;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewSizer = viewSizer;
  }

  public abstract void setItem(@Nullable LoanOffer item);

  @Nullable
  public LoanOffer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOverviewLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component so both inflate paths share one route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOverviewLoanOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOverviewLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemOverviewLoanOfferBinding>inflateInternal(inflater, R.layout.item_overview_loan_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOverviewLoanOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOverviewLoanOfferBinding>inflateInternal(inflater, R.layout.item_overview_loan_offer, null, false, component);
  }

  public static ItemOverviewLoanOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOverviewLoanOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build. The cast assumes view was inflated from
    // item_overview_loan_offer.
    return (ItemOverviewLoanOfferBinding)bind(component, view, R.layout.item_overview_loan_offer);
  }
}
