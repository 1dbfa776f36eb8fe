/*
 * Implements the claims-details binding by locating views once, recording changes as bits and
 * applying them in executeBindings. The constructor maps the hierarchy into a 19-slot array, casts
 * the slots into the base class fields, registers both included error layouts as contained
 * bindings and calls invalidateAll so the first pass sets everything. Setters and change callbacks
 * only set bits in mDirtyFlags under the object's lock and request a rebind; executeBindings takes
 * and clears the mask and runs only the blocks whose bits are set. Bits: 0x1 info error layout
 * changed, 0x2 list error layout changed, 0x4 error state set, 0x8 full refresh.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.extensions.ViewKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorMediumBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.ExpandableDropDownView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class FragmentClaimsDetailsBindingImpl extends FragmentClaimsDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the inner ConstraintLayout, includes two layout_error_medium layouts placed in slots
    // 7 and 8, which the constructor casts into the info and list error bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, 
        new String[] {"layout_error_medium", "layout_error_medium"},
        new int[] {7, 8},
        new int[] {R.layout.layout_error_medium, R.layout.layout_error_medium});
    // Views reached only by id go into slots 9 to 18; slots 0 to 6 are the tagged views the
    // constructor casts by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(al.com.bkt.mobile.R.id.guideline50, 9);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.ic_barcode_title, 10);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_status, 11);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_case_id, 12);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_category, 13);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_claims_open_date, 14);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_claims_open_time, 15);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_desc_details, 16);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.expandable_message_history, 17);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier_message_history, 18);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  // monitor flags
  private long mDirtyFlags = -1L;

  public FragmentClaimsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentClaimsDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (Barrier) bindings[18]
        , (MaterialButton) bindings[6]
        , (ConstraintLayout) bindings[2]
        , (ExpandableDropDownView) bindings[17]
        , (Guideline) bindings[9]
        , (ImageView) bindings[10]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[4]
        , (LayoutErrorMediumBinding) bindings[7]
        , (LayoutErrorMediumBinding) bindings[8]
        , (MaterialTextView) bindings[12]
        , (MaterialTextView) bindings[13]
        , (MaterialTextView) bindings[14]
        , (MaterialTextView) bindings[15]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[16]
        , (MaterialTextView) bindings[11]
        );
    // Clears the tags that mapBindings used to find these views.
    this.btnAddMessage.setTag(null);
    this.clLimitInfo.setTag(null);
    this.kvOpenDateTitle.setTag(null);
    this.kvOpenTime.setTag(null);
    setContainedBinding(this.layoutErrorCustomerClaimsDetailInfo);
    setContainedBinding(this.layoutErrorCustomerClaimsDetailList);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvDesc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: pending 0x1 to 0x4 bits are dropped, because the 0x8 pass, through
        // the 0xc mask, redoes the error-state block as well as the localized texts.
        mDirtyFlags = 0x8L;
    }
    layoutErrorCustomerClaimsDetailInfo.invalidateAll();
    layoutErrorCustomerClaimsDetailList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Also reports work pending in either included layout, since their bindings are run from this
    // binding's executeBindings.
    if (layoutErrorCustomerClaimsDetailInfo.hasPendingBindings()) {
        return true;
    }
    if (layoutErrorCustomerClaimsDetailList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 44 is the binding id of claimsDetailsErrorViewState
    if (44 == variableId) {
      setClaimsDetailsErrorViewState((ErrorViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClaimsDetailsErrorViewState(@Nullable ErrorViewState ClaimsDetailsErrorViewState) {
    // The field is written before the bit is set, so the next executeBindings reads the new value;
    // notifyPropertyChanged(44) tells callbacks registered on this binding that the property
    // changed.
    this.mClaimsDetailsErrorViewState = ClaimsDetailsErrorViewState;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on to both included layouts so their observations follow the same lifecycle
    // as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    layoutErrorCustomerClaimsDetailInfo.setLifecycleOwner(lifecycleOwner);
    layoutErrorCustomerClaimsDetailList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is handled as the info error layout and 1 as the list one; any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onErrorInfoChanged((LayoutErrorMediumBinding) object, fieldId);
      case 1 :
        return onErrorListChanged((LayoutErrorMediumBinding) object, fieldId);
    }
    return false;
  }
  private boolean onErrorInfoChanged(LayoutErrorMediumBinding ErrorInfo, int fieldId) {
    // field id 0 stands for any change of the contained binding
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onErrorListChanged(LayoutErrorMediumBinding ErrorList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask under the lock, so a change arriving during this pass sets a
    // fresh bit and is bound in the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean ClaimsDetailsErrorViewStateIsNotError = false;
    ErrorViewState claimsDetailsErrorViewState = mClaimsDetailsErrorViewState;

    // Mask 0xc is 0x4 or 0x8, so this runs when the error state was set or on a full refresh.
    // Despite its name, the local first holds isError() and is then negated: a null state leaves
    // it false, which becomes true, while isError() returning true ends as false.
    if ((dirtyFlags & 0xcL) != 0) {

                    if (claimsDetailsErrorViewState != null) {
                        // read ClaimsDetailsErrorViewState.isError()
                        ClaimsDetailsErrorViewStateIsNotError = claimsDetailsErrorViewState.isError();
                    }


                    // read !ClaimsDetailsErrorViewState.isError()
                    ClaimsDetailsErrorViewStateIsNotError = !ClaimsDetailsErrorViewStateIsNotError;
    }
    // Only invalidateAll sets bit 0x8, so these localized keys are applied on the first pass and
    // after each full invalidation, never on error-state changes alone.
    if ((dirtyFlags & 0x8L) != 0) {

            ExtensionKt.setLocalizedText(this.btnAddMessage, "new_message");
            ExtensionKt.setLocalizedText(this.kvOpenDateTitle, "opening_date");
            ExtensionKt.setLocalizedText(this.kvOpenTime, "opening_time");
            ExtensionKt.setLocalizedText(this.tvDesc, "description");
    }
    if ((dirtyFlags & 0xcL) != 0) {

            // clLimitInfo gets !isError(), while both error layouts receive the same state object,
            // null included.
            ViewKt.isVisible(this.clLimitInfo, ClaimsDetailsErrorViewStateIsNotError);
            this.layoutErrorCustomerClaimsDetailInfo.setErrorViewState(claimsDetailsErrorViewState);
            this.layoutErrorCustomerClaimsDetailList.setErrorViewState(claimsDetailsErrorViewState);
    }
    // Runs the included layouts' own pending bindings on every pass, whatever bits were set here.
    executeBindingsOn(layoutErrorCustomerClaimsDetailInfo);
    executeBindingsOn(layoutErrorCustomerClaimsDetailList);
  }
}
