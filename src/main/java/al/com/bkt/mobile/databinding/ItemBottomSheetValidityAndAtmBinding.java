/*
 * Wraps the validity-and-ATM bottom-sheet item layout, a LinearLayout root holding one value text
 * view, and exposes that view as a typed field. Inflation goes through inflate, which then calls
 * bind; bind looks up the child and throws with its resource name if it is missing. An already
 * inflated root can be passed to bind directly.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ItemBottomSheetValidityAndAtmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvItemValue;

  private ItemBottomSheetValidityAndAtmBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvItemValue) {
    this.rootView = rootView;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetValidityAndAtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetValidityAndAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is a separate step below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_sheet_validity_and_atm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetValidityAndAtmBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id set to the value view's id, which the error path
    // uses to name the missing view.
    missingId: {
      id = R.id.tv_item_value;
      MaterialTextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new ItemBottomSheetValidityAndAtmBinding((LinearLayout) rootView, tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
