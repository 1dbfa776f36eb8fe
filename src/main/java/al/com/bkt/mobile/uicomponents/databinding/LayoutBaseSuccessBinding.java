/*
 * Abstract binding for layout_base_success, exposing its ten id-bearing views as public final
 * fields that the constructor sets once. Callers get an instance from the inflate overloads, which
 * all end in ViewDataBinding.inflateInternal with that layout id, or from bind for a tree that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component,
 * and the deprecated ones take it explicitly. The concrete binding behind the returned object is
 * supplied by the data binding runtime for that layout id.
 */
package al.com.bkt.mobile.uicomponents.databinding;

import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.IllustrationView;
import al.com.bkt.mobile.uicomponents.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the shared success screen: the illustration, the info text, the warning card, room
 * for extra rows, the receipt action buttons and the primary and tertiary buttons.
 */
public abstract class LayoutBaseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtonContainer;

  @NonNull
  public final AppButton appBtnPrimary;

  @NonNull
  public final AppButton appBtnTertiary;

  @NonNull
  public final CardView cvWarningInfo;

  @NonNull
  public final LinearLayout extraInfoContainer;

  @NonNull
  public final IllustrationView ivSuccess;

  @NonNull
  public final ImageView ivWarningInfo;

  @NonNull
  public final MaterialTextView tvWarningDescription;

  @NonNull
  public final MaterialTextView tvWarningTitle;

  @NonNull
  public final MaterialTextView txtInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0. The view arguments come in alphabetical order of field name, not in the order of the
   * layout, so a subclass must match positions with care.
   */
  protected LayoutBaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtonContainer, AppButton appBtnPrimary, AppButton appBtnTertiary,
      CardView cvWarningInfo, LinearLayout extraInfoContainer, IllustrationView ivSuccess,
      ImageView ivWarningInfo, MaterialTextView tvWarningDescription,
      MaterialTextView tvWarningTitle, MaterialTextView txtInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonContainer = actionButtonContainer;
    this.appBtnPrimary = appBtnPrimary;
    this.appBtnTertiary = appBtnTertiary;
    this.cvWarningInfo = cvWarningInfo;
    this.extraInfoContainer = extraInfoContainer;
    this.ivSuccess = ivSuccess;
    this.ivWarningInfo = ivWarningInfo;
    this.tvWarningDescription = tvWarningDescription;
    this.tvWarningTitle = tvWarningTitle;
    this.txtInfo = txtInfo;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tree, which is
   * not added to it.
   */
  @NonNull
  public static LayoutBaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseSuccessBinding>inflateInternal(inflater, R.layout.layout_base_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static LayoutBaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseSuccessBinding>inflateInternal(inflater, R.layout.layout_base_success, null, false, component);
  }

  public static LayoutBaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_base_success, or the cast fails.
    return (LayoutBaseSuccessBinding)bind(component, view, R.layout.layout_base_success);
  }
}
