/*
 * On each display-info change, reports a network code to listener: 9 when the override type is NR
 * NSA or NR advanced, and 5 for any other override, including none.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/** Tells an LTE network (5) from one shown as 5G (NR, 9) by its display info. */
public final class TelephonyCallbackAdapter extends TelephonyCallback
        implements TelephonyCallback.DisplayInfoListener {
    public final ConnectivityListener listener;

    public TelephonyCallbackAdapter(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        // For example, OVERRIDE_NETWORK_TYPE_LTE_CA also gives 5.
        listener.onChanged(override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED ? 9 : 5);
    }
}
