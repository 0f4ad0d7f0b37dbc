/*
 * Wraps a ConnectivityManager in a final field set once by the constructor, adding no behavior of
 * its own.
 */
package unnamed;

import android.net.ConnectivityManager;

/** The device's connectivity service. */
public final class Connectivity {
    public final ConnectivityManager service;

    public Connectivity(ConnectivityManager service) {
        this.service = service;
    }
}
