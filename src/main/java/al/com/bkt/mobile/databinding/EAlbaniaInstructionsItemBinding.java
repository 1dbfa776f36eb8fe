/*
 * Wraps one instruction row layout: bind looks up its check icon and instruction text by id under
 * a ConstraintLayout root, and the inflate overloads inflate the row layout first and then hand
 * its root to bind.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class EAlbaniaInstructionsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final MaterialTextView tvInstruction;

  /**
   * Private, so instances come only from bind, after both child views were found.
   */
  private EAlbaniaInstructionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull MaterialTextView tvInstruction) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EAlbaniaInstructionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EAlbaniaInstructionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned root is the row
    // itself; passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.e_albania_instructions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EAlbaniaInstructionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails leaves id set to that view's id and breaks out of the block, so a
    // missing iv_check is reported before a missing tv_instruction.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      MaterialTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new EAlbaniaInstructionsItemBinding((ConstraintLayout) rootView, ivCheck,
          tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
