/*
 * Wires the deposit information layout to its binding and fills in its fixed localized labels. The
 * public constructor walks the view tree once with mapBindings into a 15-slot array, hands the
 * typed slots to the abstract parent and clears the tags on the views it found by tag. It then
 * calls invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and, when 0x1 was set, applies localized text keys to the
 * buttons, the credit info titles, the sort label, the search hint and the close-deposit note. The
 * binding holds no variables or observed fields, so only invalidateAll can schedule new work.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class FragmentDepositInformationBindingImpl extends FragmentDepositInformationBinding {
  /**
   * Passed as null to mapBindings, so no included layout bindings are mapped.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 8–14 for the views that mapBindings locates by id. For example,
   * R.id.divider is stored in bindings[8], which becomes the divider field. Slots 0–7 hold the
   * views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  /**
   * The NestedScrollView at slot 0 is the layout root. It is kept only so that its tag can be
   * cleared.
   */
  @NonNull
  private final NestedScrollView mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * The sort-by label at slot 7. It receives localized text but has no public field.
   */
  @NonNull
  private final MaterialTextView mboundView7;

  static {
    final SparseIntArray viewIdValues$ = new SparseIntArray();
    sViewsWithIds=viewIdValues$;
    viewIdValues$.put(R.id.divider, 8);
    viewIdValues$.put(R.id.barrier_buttons, 9);
    viewIdValues$.put(R.id.rv_filters, 10);
    viewIdValues$.put(R.id.container_sort_type, 11);
    viewIdValues$.put(R.id.container_sort_item, 12);
    viewIdValues$.put(R.id.txt_sort_name, 13);
    viewIdValues$.put(R.id.rv_deposit_accountings, 14);
  }

  public FragmentDepositInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the slot count, covering indices 0–14. It must be one more than the highest index used
    // below and in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentDepositInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array order must match the parent's parameter order. For example, bindings[4] becomes
    // btnDepositClose and bindings[3] becomes btnDepositDetails. A local field count of 0 agrees
    // with onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[4]
        , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (al.com.bkt.mobile.uicomponents.CreditInfoView) bindings[2]
        , (android.view.View) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (al.com.bkt.mobile.uicomponents.SearchBarWithButtons) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[13]
        );
    // Clears the tags that mapBindings used to locate these views, leaving the tags free for other
    // use.
    this.btnDepositClose.setTag(null);
    this.btnDepositDetails.setTag(null);
    this.creditInfoView.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.searchBar.setTag(null);
    this.tvCloseDepositInfo.setTag(null);
    // Stores this binding on the root view, so that later bind or getBinding calls on the same
    // root can find it instead of creating a new one.
    setRootTag(root);
    // Schedules the first pass of executeBindings, which applies the localized labels.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which is also read and cleared in hasPendingBindings and
    // executeBindings.
    synchronized(this) {
        // Assigns instead of OR-ing, so the initial -1 becomes exactly 0x1, the only bit
        // executeBindings checks.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1 and the 0x1 left by
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for any variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so an invalidateAll that arrives during
    // binding sets the bit again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After the constructor the flags equal 0x1, so the labels are set once. A later pass with no
    // new invalidateAll sees 0 and changes nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      // read ButtonsWithTitleKt.setLocalizedTitleText(btnDepositClose, "close_deposit")
      al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnDepositClose, "close_deposit");
      // read ButtonsWithTitleKt.setLocalizedTitleText(btnDepositDetails, "details")
      al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnDepositDetails, "details");
      // read BindingAdaptersKt.setLocalizedFirstTitleText(creditInfoView, "amount")
      al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedFirstTitleText(this.creditInfoView, "amount");
      // read BindingAdaptersKt.setLocalizedSecondTitleText(creditInfoView, "interest")
      al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedSecondTitleText(this.creditInfoView, "interest");
      // read ExtensionKt.setLocalizedText(mboundView7, "sort_by")
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.mboundView7, "sort_by");
      // read SearchBarWithButtonsKt.setLocalizedHintText(searchBar, "search")
      al.com.bkt.mobile.uicomponents.SearchBarWithButtonsKt.setLocalizedHintText(this.searchBar, "search");
      // read ExtensionKt.setLocalizedText(tvCloseDepositInfo, "close_deposit_in_branch_info")
      al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvCloseDepositInfo, "close_deposit_in_branch_info");
    }
  }
}
