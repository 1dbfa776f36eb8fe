/*
 * Exposes the views of the fragment_add_pos_success layout as typed final fields, so callers use
 * ten widgets directly instead of looking them up: two AppButton, two ButtonsWithTitle, an
 * ImageView and five MaterialTextView. The static inflate overloads build the view tree from that
 * layout and return its binding, while bind wraps a tree that already exists. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated explicit-component
 * overloads, and those hand the layout id to ViewDataBinding, which creates the concrete binding.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAddPosSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAction;

  @NonNull
  public final AppButton btnCheck;

  @NonNull
  public final ButtonsWithTitle btnSave;

  @NonNull
  public final ButtonsWithTitle btnShare;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final MaterialTextView tvCorpName;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescription2;

  @NonNull
  public final MaterialTextView tvDescription3;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Subclasses pass in the views they located. Each one is stored once in a final field, so a
   * reference read from this binding stays the same for the binding's whole life.
   */
  protected FragmentAddPosSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnAction, AppButton btnCheck, ButtonsWithTitle btnSave,
      ButtonsWithTitle btnShare, ImageView ivQr, MaterialTextView tvCorpName,
      MaterialTextView tvDescription, MaterialTextView tvDescription2,
      MaterialTextView tvDescription3, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnCheck = btnCheck;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.ivQr = ivQr;
    this.tvCorpName = tvCorpName;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAddPosSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, root only supplies layout parameters for the
    // inflated tree, which is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddPosSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAddPosSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPosSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_pos_success and returns the binding created
    // for that layout, typed here as this class.
    return ViewDataBinding.<FragmentAddPosSuccessBinding>inflateInternal(inflater, R.layout.fragment_add_pos_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddPosSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the XML are not applied. The caller
    // must add the returned root to a container itself.
    return ViewDataBinding.<FragmentAddPosSuccessBinding>inflateInternal(inflater, R.layout.fragment_add_pos_success, null, false, component);
  }

  @Deprecated
  public static FragmentAddPosSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view was inflated from fragment_add_pos_success, because
    // ViewDataBinding.bind picks the binding class from the layout id.
    return (FragmentAddPosSuccessBinding)bind(component, view, R.layout.fragment_add_pos_success);
  }
}
