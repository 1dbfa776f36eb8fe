/*
 * Binds the dialog_contries layout to typed fields. inflate builds the view tree, and bind looks
 * up the search field and the list by id and wraps them. getRoot hands back the outer
 * LinearLayout. Callers use either inflate overload, or bind on a view they already inflated;
 * every path ends in bind, which throws if a required child is absent.
 */
package eu.wellevex.sdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.wellevex.sdk.base.R;

public final class DialogContriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchView filterText;

  @NonNull
  public final ListView listCountries;

  @NonNull
  public final LinearLayout view;

  private DialogContriesBinding(@NonNull LinearLayout rootView, @NonNull SearchView filterText,
      @NonNull ListView listCountries, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.filterText = filterText;
    this.listCountries = listCountries;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters while false defers attaching; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_contries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContriesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child not
    // found, in the order listed.
    missingId: {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout view = (LinearLayout) rootView;

      return new DialogContriesBinding((LinearLayout) rootView, filterText, listCountries, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
