/*
 * Turns a View click into a call on a shared Listener, passing the callbackId fixed at
 * construction. One listener can then handle clicks from several views and tell them apart by that
 * id.
 */
package al.com.bkt.mobile.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int callbackId;
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener._internalCallbackOnClick(callbackId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
