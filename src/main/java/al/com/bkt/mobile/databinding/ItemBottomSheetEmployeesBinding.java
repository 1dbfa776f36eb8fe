/*
 * View binding for item_bottom_sheet_employees, a ConstraintLayout row with a profile image, an
 * employee name and an employee number. inflate creates the layout and always finishes in bind.
 * bind looks up the three children in a fixed order and builds the binding only when all of them
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ItemBottomSheetEmployeesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfileImageView imgEmployee;

  @NonNull
  public final MaterialTextView tvEmployeeName;

  @NonNull
  public final MaterialTextView tvEmployeeNumber;

  private ItemBottomSheetEmployeesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfileImageView imgEmployee, @NonNull MaterialTextView tvEmployeeName,
      @NonNull MaterialTextView tvEmployeeNumber) {
    this.rootView = rootView;
    this.imgEmployee = imgEmployee;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEmployeeNumber = tvEmployeeNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asked to attach, so the parent only supplies
    // layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_bottom_sheet_employees, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetEmployeesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the id of the view that was
      // not found.
      id = R.id.img_employee;
      ProfileImageView imgEmployee = ViewBindings.findChildViewById(rootView, id);
      if (imgEmployee == null) {
        // Breaking out of the labeled block skips the constructor and falls through to the error
        // path.
        break missingId;
      }

      id = R.id.tv_employee_name;
      MaterialTextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_employee_number;
      MaterialTextView tvEmployeeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeNumber == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBottomSheetEmployeesBinding((ConstraintLayout) rootView, imgEmployee,
          tvEmployeeName, tvEmployeeNumber);
    }
    // getResourceName gives the full resource name of the missing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
