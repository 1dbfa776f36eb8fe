/*
 * Holds the three named views of the warning dialog layout: an OK button, a message and a title.
 * Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_warning. DataBindingUtil.getDefaultComponent() is filled in when no component is
 * given.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogWarningBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * A concrete subclass passes views it has already located, in field order. The fields are final,
   * so the binding keeps pointing at the same views for its whole life.
   */
  protected DialogWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, MaterialTextView txtMessage, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. This form delegates to the
   * four-argument form with the default component.
   */
  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point for inflation with a parent.
    return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment to one.
    return ViewDataBinding.<DialogWarningBinding>inflateInternal(inflater, R.layout.dialog_warning, null, false, component);
  }

  public static DialogWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.dialog_warning.
    return (DialogWarningBinding)bind(component, view, R.layout.dialog_warning);
  }
}
