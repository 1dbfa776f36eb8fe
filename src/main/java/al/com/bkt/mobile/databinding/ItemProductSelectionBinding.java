/*
 * View-binding holder for item_product_selection: inflate builds the view tree, and bind looks up
 * three MaterialTextView children by id and returns an object that holds them together with the
 * ConstraintLayout root. Nothing is observed or rebound, and every field is fixed at construction.
 * A lookup fails fast with a NullPointerException that names the first missing view.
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

public final class ItemProductSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView tvMaturityDate;

  @NonNull
  public final MaterialTextView tvProductMinAmount;

  @NonNull
  public final MaterialTextView tvProductName;

  private ItemProductSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvMaturityDate, @NonNull MaterialTextView tvProductMinAmount,
      @NonNull MaterialTextView tvProductName) {
    this.rootView = rootView;
    this.tvMaturityDate = tvMaturityDate;
    this.tvProductMinAmount = tvProductMinAmount;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item root rather than parent; when
    // attachToParent is true the root is added by hand, and parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_product_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id pointing
    // at the missing view; the checks run in the order maturity date, minimum amount, name.
    missingId: {
      id = R.id.tv_maturity_date;
      MaterialTextView tvMaturityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaturityDate == null) {
        break missingId;
      }

      id = R.id.tv_product_min_amount;
      MaterialTextView tvProductMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      MaterialTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new ItemProductSelectionBinding((ConstraintLayout) rootView, tvMaturityDate,
          tvProductMinAmount, tvProductName);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
