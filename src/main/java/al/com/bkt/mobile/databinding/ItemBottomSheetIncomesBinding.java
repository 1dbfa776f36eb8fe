/*
 * Wraps the income bottom-sheet item layout, a ConstraintLayout root holding one title text view,
 * and exposes that text view as a typed field. Both inflate overloads end in bind, which looks up
 * the child under the given root and throws if it is absent. The one-argument inflate delegates
 * with no parent and no attaching.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ItemBottomSheetIncomesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvIncomeTitle;

  private ItemBottomSheetIncomesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvIncomeTitle) {
    this.rootView = rootView;
    this.tvIncomeTitle = tvIncomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetIncomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetIncomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take the parent's layout parameters
    // without adding the view; attaching happens separately below. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_sheet_incomes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetIncomesBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block to the shared error path, and id still
    // holds the id of the view that was not found.
    missingId: {
      id = R.id.tv_income_title;
      MaterialTextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemBottomSheetIncomesBinding((ConstraintLayout) rootView, tvIncomeTitle);
    }
    // The resource name of the missing id goes into the exception message so the failing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
