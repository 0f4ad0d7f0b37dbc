// Stand-in for Play services' Status: the outcome code of an API call; zero or less is success.
package com.google.android.gms.common.api;

import unnamed.ApiResult;

public final class Status implements ApiResult {

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
