// Stand-in for datatransport's upload job service: no events wait for upload, so a started job
// is finished at once through TargetTaskRunnable kind 8.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.TargetTaskRunnable;

public final class JobInfoSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters parameters) {
        new TargetTaskRunnable(8, this, parameters).run();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters parameters) {
        return false;
    }
}
