/*
 * Holds typed references to the notification_select_country layout: a close ImageView, an
 * appcompat SearchView and a ListView under a LinearLayout root. inflate builds the tree and
 * delegates to bind, which resolves the three children in order and throws a NullPointerException
 * naming the first missing id. Unlike the RelativeLayout bindings, it keeps no separate view field
 * for the root.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.wellevex.sdk.base.R;

public final class NotificationSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * This is the androidx.appcompat SearchView, not the framework one, so the layout must use this
   * class for the field's type to match.
   */
  @NonNull
  public final SearchView filterText;

  @NonNull
  public final ListView listCountries;

  private NotificationSelectCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull SearchView filterText, @NonNull ListView listCountries) {
    this.rootView = rootView;
    this.close = close;
    this.filterText = filterText;
    this.listCountries = listCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches separately, so the returned root is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.notification_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSelectCountryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its id.
    int id;
    // Lookups stop at the first miss. With only list_countries absent, close and filter_text are
    // found and the message names list_countries.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.filter_text;
      SearchView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.list_countries;
      ListView listCountries = ViewBindings.findChildViewById(rootView, id);
      if (listCountries == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NotificationSelectCountryBinding((LinearLayout) rootView, close, filterText,
          listCountries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
