/*
 * A pending result built around a fixed Status. When a failed result is requested, it returns that
 * stored status and ignores the status it is given.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public final Status status;

    public StatusPendingResult(Status status) {
        super(null);
        this.status = status;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return this.status;
    }
}
