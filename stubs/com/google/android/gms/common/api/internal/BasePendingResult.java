// Stand-in for Play services' BasePendingResult: a result still to come from an API client.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import unnamed.ApiResult;

public abstract class BasePendingResult {

    public final Object apiClient;

    protected BasePendingResult(Object apiClient) {
        this.apiClient = apiClient;
    }

    /** The result to hand out when the call fails with the given status. */
    public abstract ApiResult createFailedResult(Status status);
}
