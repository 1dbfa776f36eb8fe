/*
 * Binds the loan bottom-sheet item layout, whose root view is itself a single MaterialTextView
 * with no children to look up. Both inflate overloads end in bind, which only checks the view for
 * null and casts it, so the whole item is reached through getRoot.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ItemBottomSheetLoanBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private ItemBottomSheetLoanBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_sheet_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetLoanBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is the parameter name. A
    // non-null view that is not a MaterialTextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBottomSheetLoanBinding((MaterialTextView) rootView);
  }
}
