/*
 * Binding for the item_installment_header layout, exposing its title text view and a bindable
 * title string. Callers set the string through the abstract setTitle, which the concrete subclass
 * implements so that it marks the binding dirty and schedules the text update. getTitle only
 * returns the last value stored. The static bind and inflate overloads go through deprecated
 * variants that pass the layout id to the base class helpers.
 */
package al.com.bkt.mobile.cards.databinding;

import al.com.bkt.mobile.cards.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemInstallmentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvTitle;

  @Bindable
  protected String mTitle;

  protected ItemInstallmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public static ItemInstallmentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstallmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Implementations must store the value in mTitle, because executeBindings reads the field rather
   * than an argument.
   */
  public abstract void setTitle(@Nullable String title);

  @Deprecated
  public static ItemInstallmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInstallmentHeaderBinding)bind(component, view, R.layout.item_installment_header);
  }

  @Deprecated
  @NonNull
  public static ItemInstallmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInstallmentHeaderBinding)inflateInternal(inflater, R.layout.item_installment_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstallmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false.
    return (ItemInstallmentHeaderBinding)inflateInternal(inflater, R.layout.item_installment_header, null, false, component);
  }
}
