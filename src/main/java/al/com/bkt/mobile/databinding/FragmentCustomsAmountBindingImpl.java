/*
 * Concrete binding for the customs amount screen, which nests a layout_error_medium binding inside
 * its ConstraintLayout and keeps both in step. mDirtyFlags holds three bits: 0x1 when the included
 * binding reports a change, 0x2 when the error state is set, and 0x4 for the captions and drop
 * shadow set by invalidateAll. Setters and child callbacks only record bits and request a rebind;
 * executeBindings snapshots and clears them under the lock, applies the matching blocks, then runs
 * the child's own bindings. Invalidation, pending checks and the lifecycle owner are passed down
 * to the child.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentCustomsAmountBindingImpl extends FragmentCustomsAmountBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sixteen slots: the root at 0, tagged views 1 to 8, the included layout at 9 and id-only
    // views 10 to 15; setIncludes says the view at slot 1 holds one layout_error_medium whose
    // binding goes to slot 9.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(1, 
            new String[] {"layout_error_medium"},
            new int[] {9},
            new int[] {al.com.bkt.mobile.framework.R.layout.layout_error_medium});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(al.com.bkt.mobile.R.id.guideline_start, 10);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.guideline_end, 11);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.info_view, 12);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.edt_amount, 13);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_amount_error, 14);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_default_currency, 15);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentCustomsAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentCustomsAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the included binding, registered as field 0 by setContainedBinding below,
    // so its changes reach onFieldChange.
    super(bindingComponent, root, 1
        , (al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker) bindings[3]
        , (al.com.bkt.mobile.uicomponents.AppButton) bindings[8]
        , (al.com.bkt.mobile.uicomponents.AppAmountInputView) bindings[13]
        , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (al.com.bkt.mobile.uicomponents.InformationView) bindings[12]
        , (al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[14]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[15]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    this.accountPicker.setTag(null);
    this.btnNext.setTag(null);
    this.etDescription.setTag(null);
    // Registers the child so its change notifications arrive in onFieldChange as localFieldId 0.
    setContainedBinding(this.layoutCustomPayments);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvAmount.setTag(null);
    this.tvCurrency.setTag(null);
    this.tvFrom.setTag(null);
    this.tvOverdraftInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4; the state block still runs because it tests mask 0x6 (0x4 & 0x6 = 0x4), and
        // the child is invalidated too so its views are rebound through executeBindingsOn in the
        // same pass.
        mDirtyFlags = 0x4L;
    }
    layoutCustomPayments.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, since the child is flushed during this
    // binding's executeBindings.
    if (layoutCustomPayments.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 67 matches the id setCustomAmountsErrorViewState reports; any other id returns false.
    if (67 == variableId) {
      setCustomAmountsErrorViewState((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCustomAmountsErrorViewState(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState CustomAmountsErrorViewState) {
    this.mCustomAmountsErrorViewState = CustomAmountsErrorViewState;
    synchronized(this) {
      // OR keeps pending 0x1 or 0x4 bits from being lost if the state arrives before the rebind
      // runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the child binding works with the same lifecycle owner as this one.
    layoutCustomPayments.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutCustomPayments((al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutCustomPayments(al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding LayoutCustomPayments, int fieldId) {
    // fieldId 0 is a change of the whole child object; it only sets 0x1, which no block below
    // tests, and returning true makes the base class request a rebind in which executeBindingsOn
    // flushes the child.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    al.com.bkt.mobile.framework.viewstate.ErrorViewState customAmountsErrorViewState = mCustomAmountsErrorViewState;
    boolean customAmountsErrorViewStateIsError = false;
    boolean customAmountsErrorViewStateIsErrorNot = false;

    // State block for bit 0x2 or 0x4; the account picker gets the negation of isError through
    // ViewKt.isVisible, e.g. a null state yields true and a state with isError true yields false.
    if ((dirtyFlags & 0x6L) != 0) {



        if (customAmountsErrorViewState != null) {
          // read customAmountsErrorViewState.isError
          customAmountsErrorViewStateIsError = customAmountsErrorViewState.isError();
        }


        // read !customAmountsErrorViewState.isError
        customAmountsErrorViewStateIsErrorNot = !customAmountsErrorViewStateIsError;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      al.com.bkt.mobile.extensions.ViewKt.isVisible(this.accountPicker, customAmountsErrorViewStateIsErrorNot);
      // The child gets the state even when it is null and applies it in its own pass at the end of
      // this method.
      this.layoutCustomPayments.setErrorViewState(customAmountsErrorViewState);
    }
    // Constants applied only after invalidateAll; a state change alone gives flags 0x2, and 0x2 &
    // 0x4 is 0, so they are skipped.
    if ((dirtyFlags & 0x4L) != 0) {

      ExtensionKt.setLocalizedText(this.btnNext, "next");
      al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etDescription, "description");
      ExtensionKt.setLocalizedText(this.tvAmount, "amount");
      ExtensionKt.setLocalizedText(this.tvCurrency, "currency");
      ExtensionKt.setLocalizedText(this.tvFrom, "text_from");
      // Shadow sizes and colour are read from the view's resources at bind time rather than fixed
      // numbers.
      al.com.bkt.mobile.extensions.ViewKt.addDropShadow(this.tvOverdraftInfo, this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_large), this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), getColorFromResource(this.tvOverdraftInfo, al.com.bkt.mobile.uicomponents.R.color.sky_blue_transparent_10), this.tvOverdraftInfo.getResources().getDimension(al.com.bkt.mobile.uicomponents.R.dimen.space_small), false, true);
    }
    // Runs last so the child binds with the state set just above; it also flushes child work
    // flagged only by 0x1.
    executeBindingsOn(layoutCustomPayments);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutCustomPayments
      flag 1 (0x2L): customAmountsErrorViewState
      flag 2 (0x4L): null
    flag mapping end*/
}
