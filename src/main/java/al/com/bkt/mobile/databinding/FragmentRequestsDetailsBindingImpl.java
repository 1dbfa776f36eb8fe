/*
 * Binds the request-details screen: it holds an error view state and a QR ticket model and turns
 * them into view visibility, the ticket status text and fixed localized labels. Setters store a
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, then touches only the views whose inputs changed. The embedded
 * large-error layout is kept in step: invalidation, the lifecycle owner, pending-binding checks
 * and binding execution are all forwarded to it. Bit 0x8 marks a full refresh, 0x2 the error
 * state, 0x4 the ticket and 0x1 a change reported by the embedded layout.
 */
package al.com.bkt.mobile.databinding;

import al.com.bkt.mobile.framework.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The super constructor receives the public views; the three views with no public field are kept
 * in the private fields below.
 */
public class FragmentRequestsDetailsBindingImpl extends FragmentRequestsDetailsBinding  {

    /**
     * Describes the one included layout among 17 view slots: the view at slot 1 hosts
     * layout_error_large, and its binding lands in slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped from resource id to their slot (10 and
     * 12 to 16), so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[]{"layout_error_large"},
                new int[]{11},
                new int[]{R.layout.layout_error_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(al.com.bkt.mobile.R.id.separator, 10);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.iv_requests_qrcode, 12);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.alphaView, 13);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.cl_limit_info, 14);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.ic_barcode_title, 15);
        sViewsWithIds.put(al.com.bkt.mobile.R.id.tv_request_amount, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;

    /**
     * Scans the inflated hierarchy once with mapBindings, filling a 17-entry array indexed by the
     * slots above, and hands it to the private constructor.
     */
    public FragmentRequestsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRequestsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, and onFieldChange treats field 0 as the
        // included error layout. Each array index must match the slot given by sIncludes,
        // sViewsWithIds or the layout tags, or the cast fails.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[13]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[9]
            , (al.com.bkt.mobile.uicomponents.ButtonsWithTitle) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[5]
            , (com.seldalia.uicomponents.label.KeyValueLabel) bindings[6]
            , (al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing these tags releases the markers that were used to find bound views while
        // mapping.
        this.btnCancel.setTag(null);
        this.btnShare.setTag(null);
        this.kvRequestCreatedDate.setTag(null);
        this.kvRequestExpirationDate.setTag(null);
        // Links the included binding to this one, so rebind requests from the include are routed
        // through this binding.
        setContainedBinding(this.layoutErrorTicketDetails);
        this.llActionButtonContainer.setTag(null);
        // Slot 0 is the root scroll view, slot 1 the container whose visibility follows the error
        // state, and slot 2 the group shown when the ticket is not open.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLimitInformation.setTag(null);
        this.tvTicketStatus.setTag(null);
        // Tags the root with this binding so that a later lookup on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 alone stands for a full refresh: every mask tested in executeBindings (0xe, 0xc,
        // 0xa, 0x8) contains it, so all branches run.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        layoutErrorTicketDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or the included layout still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutErrorTicketDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setErrorTicketDetailsLiveData((al.com.bkt.mobile.framework.viewstate.ErrorViewState) variable);
        }
        else if (234 == variableId) {
            setTicket((al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. That bit drives the include's view state and, together with the ticket, the
     * visibility of the details container.
     */
    public void setErrorTicketDetailsLiveData(@Nullable al.com.bkt.mobile.framework.viewstate.ErrorViewState ErrorTicketDetailsLiveData) {
        this.mErrorTicketDetailsLiveData = ErrorTicketDetailsLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. That bit reruns the status text, the two status-dependent visibilities and the
     * visibility of the details container.
     */
    public void setTicket(@Nullable al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included layout observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutErrorTicketDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error layout, is observed; any other id is reported as
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutErrorTicketDetails((al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutErrorTicketDetails(al.com.bkt.mobile.framework.databinding.LayoutErrorLargeBinding LayoutErrorTicketDetails, int fieldId) {
        // Field id 0 is the catch-all property id; it sets bit 0x1 and returns true so a rebind
        // follows. Other field ids are ignored.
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
        // Snapshots and clears the bits under the lock, so a setter that runs during binding
        // leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once so the whole pass works on one consistent pair of values.
        al.com.bkt.mobile.framework.viewstate.ErrorViewState errorTicketDetailsLiveData = mErrorTicketDetailsLiveData;
        al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel ticket = mTicket;
        boolean isErrorTicketDetails = false;
        boolean notErrorTicketDetails = false;
        int viewTicketNoData = 0;
        String statusTicket = null;
        int viewBtnContainer = 0;
        int viewBtnContainerNoData = 0;

        // 0xe means the error state, the ticket or a full refresh changed. A null error state
        // counts as not in error.
        if((dirtyFlags & 0xeL) != 0) {

                if (errorTicketDetailsLiveData != null) {
                    // read errorTicketDetailsLiveData.isError()
                    isErrorTicketDetails = errorTicketDetailsLiveData.isError();
                }

                // read !errorTicketDetailsLiveData.isError()
                notErrorTicketDetails = !isErrorTicketDetails;
            // 0x200 and 0x100 record which side of the error test was taken; 0x100 (in error) lets
            // the ticket null check below count.
            if((dirtyFlags & 0xeL) != 0) {
                if(notErrorTicketDetails) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xc means the ticket or a full refresh changed. A null ticket is read as status id 0
        // with a null status text.
        if((dirtyFlags & 0xcL) != 0) {
                // read TicketStatusType.OPENED.getStatusId()
                int ticketStatusTypeOPENEDGetStatusId = al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.TicketStatusType.OPENED.getStatusId();
                // read ticket.getStatusId()
                int ticketGetStatusId = 0;
                if (ticket != null) {
                    ticketGetStatusId = ticket.getStatusId();
                    // read ticket.getStatus()
                    statusTicket = ticket.getStatus();
                }

                // read ticket.getStatusId() != TicketStatusType.OPENED.getStatusId()
                boolean ticketTicketGetStatusIdTicketStatusTypeOPENEDGetStatusId1 = (ticketGetStatusId) != (ticketStatusTypeOPENEDGetStatusId);
                // read ticket.getStatusId() == TicketStatusType.OPENED.getStatusId()
                boolean ticketTicketGetStatusIdTicketStatusTypeOPENEDGetStatusId = (ticketGetStatusId) == (ticketStatusTypeOPENEDGetStatusId);

            // 0x80/0x40 and 0x20/0x10 record which way each status comparison went.
            if((dirtyFlags & 0xcL) != 0) {
                if(ticketTicketGetStatusIdTicketStatusTypeOPENEDGetStatusId1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Exactly one of the two status visibilities is VISIBLE. For example, a status id
            // equal to OPENED's gives the button container VISIBLE and the slot 2 group GONE; any
            // other id gives the reverse.
            if((dirtyFlags & 0xcL) != 0) {
                if(ticketTicketGetStatusIdTicketStatusTypeOPENEDGetStatusId) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ticket.getStatusId() == TicketStatusType.OPENED.getStatusId() ? View.VISIBLE : View.GONE
                viewBtnContainer = ((ticketTicketGetStatusIdTicketStatusTypeOPENEDGetStatusId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read ticket.getStatusId() != TicketStatusType.OPENED.getStatusId() ? View.VISIBLE : View.GONE
                viewBtnContainerNoData = ((ticketTicketGetStatusIdTicketStatusTypeOPENEDGetStatusId1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // ticket != null is only read while the error state is shown
        boolean ticketNotNull = ((dirtyFlags & 0x100L) != 0) && (ticket != null);
        // The details container shows when not in error, or when in error but a ticket is present.
        // For example, isError true and ticket null gives notError false, sets 0x100, makes
        // ticketNotNull false, and slot 1 is GONE; with a ticket it stays VISIBLE.
        if((dirtyFlags & 0xeL) != 0) {
                // read !errorTicketDetailsLiveData.isError() ? true : ticket != null
                boolean showTicketDetails = ((notErrorTicketDetails) ? (true) : (ticketNotNull));
            if((dirtyFlags & 0xeL) != 0) {
                if(showTicketDetails) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                viewTicketNoData = ((showTicketDetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full refresh: fixed labels looked up by localization key.
        if ((dirtyFlags & 0x8L) != 0) {

            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnCancel, "cancel");
            al.com.bkt.mobile.uicomponents.ButtonsWithTitleKt.setLocalizedTitleText(this.btnShare, "share");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvRequestCreatedDate, "created_on");
            al.com.bkt.mobile.util.BindingAdaptersKt.setLocalizedKeyText(this.kvRequestExpirationDate, "expiration_date");
            al.com.bkt.localization.ExtensionKt.setLocalizedText(this.tvLimitInformation, "text_generated_qr");
        }
        // 0xa means the error state or a full refresh changed; the state, possibly null, is passed
        // to the include.
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutErrorTicketDetails.setErrorViewState(errorTicketDetailsLiveData);
        }
        // A null ticket leaves the status text null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llActionButtonContainer.setVisibility(viewBtnContainer);
            this.mboundView2.setVisibility(viewBtnContainerNoData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicketStatus, statusTicket);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(viewTicketNoData);
        }
        // Runs the include's pending bindings on every pass, after this layout's own views are
        // written.
        executeBindingsOn(layoutErrorTicketDetails);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
