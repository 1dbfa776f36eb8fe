/*
 * View binding for item_bottom_sheet_country, whose root view is itself the name text, so no child
 * lookup is needed.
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

public final class ItemBottomSheetCountryBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvName;

  private ItemBottomSheetCountryBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvName) {
    // rootView and tvName refer to the same MaterialTextView instance.
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_sheet_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetCountryBinding bind(@NonNull View rootView) {
    // The null check is explicit because there is no child lookup here that would otherwise fail
    // first. A root that is not a MaterialTextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView tvName = (MaterialTextView) rootView;

    // Both casts yield the same object, and passing it twice makes getRoot and tvName return one
    // view.
    MaterialTextView tvName1 = (MaterialTextView) rootView;

    return new ItemBottomSheetCountryBinding(tvName, tvName1);
  }
}
