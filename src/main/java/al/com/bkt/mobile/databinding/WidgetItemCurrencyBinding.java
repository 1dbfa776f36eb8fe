/*
 * Binds the widget_item_currency layout: its LinearLayout root plus seven required child views
 * (one ImageView, two LinearLayouts and four TextViews), found by id. inflate creates the view and
 * always passes it to bind. bind looks the views up in a fixed order and either returns a binding
 * with no null fields or throws for the first id it cannot find.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCurrenciesValue;

  @NonNull
  public final TextView tvBankBuys;

  @NonNull
  public final TextView tvBankSells;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvCurrencyTitle;

  private WidgetItemCurrencyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llCurrenciesValue,
      @NonNull TextView tvBankBuys, @NonNull TextView tvBankSells,
      @NonNull TextView tvCurrencySymbol, @NonNull TextView tvCurrencyTitle) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.linearLayout = linearLayout;
    this.llCurrenciesValue = llCurrenciesValue;
    this.tvBankBuys = tvBankBuys;
    this.tvBankSells = tvBankSells;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvCurrencyTitle = tvCurrencyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root itself; attaching is done
    // below, and only when asked.
    View root = inflater.inflate(R.layout.widget_item_currency, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemCurrencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search order decides the error. If img_flag is found and linearLayout is missing, id
      // is left at R.id.linearLayout and the remaining five lookups are skipped.
      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_currencies_value;
      LinearLayout llCurrenciesValue = ViewBindings.findChildViewById(rootView, id);
      if (llCurrenciesValue == null) {
        break missingId;
      }

      id = R.id.tv_bank_buys;
      TextView tvBankBuys = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBuys == null) {
        break missingId;
      }

      id = R.id.tv_bank_sells;
      TextView tvBankSells = ViewBindings.findChildViewById(rootView, id);
      if (tvBankSells == null) {
        break missingId;
      }

      id = R.id.tv_currency_symbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tv_currency_title;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      return new WidgetItemCurrencyBinding((LinearLayout) rootView, imgFlag, linearLayout,
          llCurrenciesValue, tvBankBuys, tvBankSells, tvCurrencySymbol, tvCurrencyTitle);
    }
    // Turns the failing id into its resource name for the exception text; the exception type stays
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
