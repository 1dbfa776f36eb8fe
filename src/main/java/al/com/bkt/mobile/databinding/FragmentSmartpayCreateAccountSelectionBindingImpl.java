/*
 * Concrete binding for the account-selection layout: it sets the localized labels once, and on
 * each rebind copies the error state into the included error layout and hides the content while an
 * error is shown. Changes travel through the mDirtyFlags bitmask. Setters and field-change
 * callbacks OR in bits and request a rebind, and executeBindings takes and clears the mask under
 * the object lock, then updates only the views whose bits are set. Bit 0x1 comes from the included
 * error binding, 0x2 from a new error state and 0x4 from a full invalidation.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.localization.ExtensionKt;
import al.com.bkt.mobile.framework.R;
import al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding;
import al.com.bkt.mobile.framework.viewstate.ErrorViewState;
import al.com.bkt.mobile.uicomponents.AppButton;
import al.com.bkt.mobile.uicomponents.AppTextField;
import al.com.bkt.mobile.uicomponents.AppTextFieldKt;
import al.com.bkt.mobile.uicomponents.accountpicker.AccountPicker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

public class FragmentSmartpayCreateAccountSelectionBindingImpl extends FragmentSmartpayCreateAccountSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are eight binding slots in all; slot 0, the root, contains the included
    // layout_error_large, whose binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_error_large"},
        new int[] {5},
        new int[] {R.layout.layout_error_large});
    // Views that have an id but no bound expression are found by id and placed in slots 6 and 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(al.com.bkt.mobile.R.id.accountPicker, 6);
    sViewsWithIds.put(al.com.bkt.mobile.R.id.barrier, 7);
  }

  // views
  @NonNull
  private final FrameLayout rootFrame;

  @NonNull
  private final ConstraintLayout contentLayout;

  /**
   * Starts with all bits set; the invalidateAll call in the constructor replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;
  public FragmentSmartpayCreateAccountSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills an 8-slot array using the includes and ids above; the
    // private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSmartpayCreateAccountSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the count of observed local fields: field 0 is the included error binding, whose
    // changes arrive through onFieldChange.
    super(bindingComponent, root, 1
        , (AccountPicker) bindings[6]
        , (Barrier) bindings[7]
        , (AppButton) bindings[4]
        , (AppTextField) bindings[3]
        , (LayoutErrorLargeBinding) bindings[5]
        , (MaterialTextView) bindings[2]
        );
    // The tags used to find these views are cleared once the views are held in fields.
    this.btnNext.setTag(null);
    this.etAccountDescription.setTag(null);
    // Registers the included binding as a child of this one, so hasPendingBindings and
    // invalidateAll can reach it.
    setContainedBinding(this.layoutErrorLinkedAccounts);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.tvLinkedAccount.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings set the labels and the initial error state, because 0x4
    // falls inside both the 0x4 mask and the 0x6 mask.
    invalidateAll();
  }


  /**
   * Only fieldId 0 marks this binding dirty; any other id returns false, meaning the change was
   * not handled.
   */
  private boolean onChangeLayoutErrorLinkedAccounts(LayoutErrorLargeBinding LayoutErrorLinkedAccounts, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A parent with no dirty bits still reports pending work if the included error layout has
    // changes it has not run yet.
    if (layoutErrorLinkedAccounts.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: earlier bits are replaced by 0x4, which is enough
        // because both update branches test masks that contain 0x4.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the child as well, so its views refresh in the same pass.
    layoutErrorLinkedAccounts.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutErrorLinkedAccounts((LayoutErrorLargeBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setErrorLinkedAccounts(@Nullable ErrorViewState ErrorLinkedAccounts) {
    this.mErrorLinkedAccounts = ErrorLinkedAccounts;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Uses the same id, 92, that setVariable matches, so property observers and generic setters
    // refer to this variable alike.
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included layout uses the same lifecycle owner as this one.
    layoutErrorLinkedAccounts.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller the variable does not belong to this
    // layout.
    if (92 == variableId) {
      setErrorLinkedAccounts((ErrorViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the mask under the lock, so changes made during binding set fresh bits
      // for the next pass and are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ErrorViewState errorLinkedAccounts = mErrorLinkedAccounts;
    int contentLayoutVISIBLEGONE = 0;

    // Runs on a new error state (0x2) or a full invalidation (0x4). For example,
    // setErrorLinkedAccounts with isError() true leaves the flags at 0x2, so contentLayout becomes
    // GONE; a null state counts as no error and leaves it VISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {
      boolean errorLinkedAccountsIsError = false;
      if (errorLinkedAccounts != null) {
        errorLinkedAccountsIsError = errorLinkedAccounts.isError();
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(errorLinkedAccountsIsError) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

      // the content is hidden while the error view is shown
      contentLayoutVISIBLEGONE = ((errorLinkedAccountsIsError) ? (View.GONE) : (View.VISIBLE));
    }
    // The label keys never change, so they are written only on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
        ExtensionKt.setLocalizedText(this.btnNext, "next");
        AppTextFieldKt.setLocalizedSecondaryTitleText(this.etAccountDescription, "optional");
        AppTextFieldKt.setLocalizedTitleText(this.etAccountDescription, "account_description");
        ExtensionKt.setLocalizedText(this.tvLinkedAccount, "linked_account");
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // The error view receives the same state, possibly null, that decided the content's
        // visibility.
        this.layoutErrorLinkedAccounts.setErrorViewState(errorLinkedAccounts);
        this.contentLayout.setVisibility(contentLayoutVISIBLEGONE);
    }
    // Runs the included layout's pending bindings after this one's, so the error state handed over
    // just above takes effect.
    executeBindingsOn(layoutErrorLinkedAccounts);
  }
}
