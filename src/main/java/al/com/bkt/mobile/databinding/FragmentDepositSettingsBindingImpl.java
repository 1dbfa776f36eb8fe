/*
 * Wires the deposit settings layout to its binding and applies its fixed localized labels. The
 * public constructor collects seven views with mapBindings, passes six of them to the parent,
 * clears their binding tags and calls invalidateAll to set dirty bit 0x1. When executeBindings
 * runs, it takes and resets the flags under the lock and, if 0x1 was set, gives the close button,
 * the e-mail field title and the two statement texts their localized strings by key. There are no
 * variables or observed fields, so invalidateAll is the only source of rebinds.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDepositSettingsBindingImpl extends FragmentDepositSettingsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 5 and 6 are found by id. For example, R.id.sw_send_statement goes to bindings[6], which
   * becomes swSendStatement. Slots 0–4 are the views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts as all bits set, so a pending bind is reported from the start.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root ConstraintLayout at slot 0, held only so its tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    final SparseIntArray viewIdValues$ = new SparseIntArray();
    sViewsWithIds=viewIdValues$;
    viewIdValues$.put(R.id.divider, 5);
    viewIdValues$.put(R.id.sw_send_statement, 6);
  }

  public FragmentDepositSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots, indices 0–6, matching the highest index 6 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDepositSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order must match the parent constructor. For example, bindings[3] becomes etMail and
    // bindings[1] becomes tvStatementHeader.
    super(bindingComponent, root, 0
        , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
        , (android.view.View) bindings[5]
        , (al.com.bkt.mobile.uicomponents.AppTextField) bindings[3]
        , (al.com.bkt.mobile.uicomponents.AppSwitch) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.btnCloseDeposit.setTag(null);
    this.etMail.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSendStatement.setTag(null);
    this.tvStatementHeader.setTag(null);
    // Registers this binding on root, then schedules the first label pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x1 outright, replacing the initial -1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True for any nonzero flags, including -1 before the constructor finishes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and answers true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a concurrent invalidateAll is kept for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only after invalidateAll. A second pass without invalidateAll finds 0 and leaves the
    // texts as they are.
    if ((dirtyFlags & 0x1L) != 0) {
      // read ButtonsWithTitleKt.setLocalizedTitleText(btnCloseDeposit, "close_deposit")
      al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnCloseDeposit, "close_deposit");
      // read AppTextFieldKt.setLocalizedTitleText(etMail, "email")
      al.com.bkt.mobile.uicomponents.AppTextFieldKt.setLocalizedTitleText(this.etMail, "email");
      // read ExtensionKt.setLocalizedText(tvSendStatement, "send_account_statement")
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvSendStatement, "send_account_statement");
      // read ExtensionKt.setLocalizedText(tvStatementHeader, "statements")
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvStatementHeader, "statements");
    }
  }
}
