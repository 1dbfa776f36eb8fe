/*
 * Binds the questionnaire item layout to a drop-down picker and a question text view. It declares
 * no bindable variables, so callers fill both views themselves through the public fields. Every
 * inflate and bind overload resolves to item_investment_questionnaire and returns this abstract
 * type.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;
import al.com.bkt.mobile.uicomponents.DropDownPickerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemInvestmentQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final DropDownPickerView dropDownChoices;

  @NonNull
  public final MaterialTextView tvQuestion;

  /**
   * Stores the two views that the subclass resolved by id from its bindings array.
   */
  protected ItemInvestmentQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DropDownPickerView dropDownChoices, MaterialTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownChoices = dropDownChoices;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ItemInvestmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvestmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvestmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<ItemInvestmentQuestionnaireBinding>inflateInternal(inflater, R.layout.item_investment_questionnaire, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemInvestmentQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvestmentQuestionnaireBinding>inflateInternal(inflater, R.layout.item_investment_questionnaire, root, attachToRoot, component);
  }

  public static ItemInvestmentQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvestmentQuestionnaireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_investment_questionnaire.
    return (ItemInvestmentQuestionnaireBinding)bind(component, view, R.layout.item_investment_questionnaire);
  }
}
