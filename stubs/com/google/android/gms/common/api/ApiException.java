// Stand-in for Play services' ApiException: a failed API call, carrying its status.
package com.google.android.gms.common.api;

public final class ApiException extends Exception {

    public final Status status;

    public ApiException(Status status) {
        super("Status code " + status.statusCode);
        this.status = status;
    }
}
