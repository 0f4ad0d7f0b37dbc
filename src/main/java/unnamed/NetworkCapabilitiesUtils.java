/*
 * Turns a network's capabilities into a list of connection-kind names, so callers get plain
 * strings rather than NetworkCapabilities flags.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.util.ArrayList;

public final class NetworkCapabilitiesUtils {

    /**
     * The kinds of connection a network gives ("wifi", "ethernet", "vpn", "mobile", "bluetooth",
     * "other"), or "none" when it gives no internet.
     */
    public static ArrayList toList(NetworkCapabilities capabilities) {
        ArrayList<String> list = new ArrayList<>();
        // A null capabilities object and a network without internet both give the single entry
        // "none", so the returned list is never empty.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            list.add("none");
            return list;
        }
        // transports and names are parallel arrays, where index i of one matches index i of the
        // other, so they must change together; a VPN over Wi-Fi yields ["wifi", "vpn"] in that
        // order.
        int[] transports = {NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_ETHERNET,
                NetworkCapabilities.TRANSPORT_VPN, NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_BLUETOOTH};
        String[] names = {"wifi", "ethernet", "vpn", "mobile", "bluetooth"};
        for (int i = 0; i < transports.length; i++) {
            if (capabilities.hasTransport(transports[i])) {
                list.add(names[i]);
            }
        }
        // A network with internet but none of the five listed transports falls back to "other".
        if (list.isEmpty()) {
            list.add("other");
        }
        return list;
    }
}
