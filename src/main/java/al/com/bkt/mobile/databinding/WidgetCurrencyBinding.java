/*
 * Binds the widget_currency layout to typed fields. It inflates the layout, or takes a view
 * inflated elsewhere, then finds nine required child views by id and stores them with the
 * RelativeLayout root. The constructor is private, so every instance comes from bind, either
 * directly or through inflate. bind either returns a binding in which every field is non-null or
 * throws, naming the first id in its fixed search order that it could not find.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetCurrencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final ListView listCurrencies;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlWidgetHeader;

  @NonNull
  public final TextView tvBankBuysTitle;

  @NonNull
  public final TextView tvBankSellsTitle;

  @NonNull
  public final TextView tvCurrencyTitle;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvLastUpdated;

  private WidgetCurrencyBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRefresh,
      @NonNull ListView listCurrencies, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlWidgetHeader, @NonNull TextView tvBankBuysTitle,
      @NonNull TextView tvBankSellsTitle, @NonNull TextView tvCurrencyTitle,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvLastUpdated) {
    // Stores the references exactly as given, without checks; bind calls this only after every
    // lookup has returned non-null.
    this.rootView = rootView;
    this.flRefresh = flRefresh;
    this.listCurrencies = listCurrencies;
    this.progressBar = progressBar;
    this.rlWidgetHeader = rlWidgetHeader;
    this.tvBankBuysTitle = tvBankBuysTitle;
    this.tvBankSellsTitle = tvBankSellsTitle;
    this.tvCurrencyTitle = tvCurrencyTitle;
    this.tvErrorMessage = tvErrorMessage;
    this.tvLastUpdated = tvLastUpdated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the returned view
    // is the layout root and not the parent. Passing parent still lets the root's layout params be
    // built for that container.
    View root = inflater.inflate(R.layout.widget_currency, parent, false);
    if (attachToParent) {
      // If parent is null and attachToParent is true, this throws NullPointerException after
      // inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCurrencyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the failing id. For example,
      // if fl_refresh is present but list_currencies is absent, the second check breaks with id
      // equal to R.id.list_currencies, and the other seven views are never searched.
      id = R.id.fl_refresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.list_currencies;
      ListView listCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (listCurrencies == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_widget_header;
      RelativeLayout rlWidgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlWidgetHeader == null) {
        break missingId;
      }

      id = R.id.tv_bank_buys_title;
      TextView tvBankBuysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBuysTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_sells_title;
      TextView tvBankSellsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankSellsTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_title;
      TextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_lastUpdated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new WidgetCurrencyBinding((RelativeLayout) rootView, flRefresh, listCurrencies,
          progressBar, rlWidgetHeader, tvBankBuysTitle, tvBankSellsTitle, tvCurrencyTitle,
          tvErrorMessage, tvLastUpdated);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
