/*
 * Holds one process-wide job queue for deferred requests and offers an Observable that enqueues a
 * job. getJobManager(Context) creates the queue on first call; the no-argument getJobManager and
 * addJobInQueue only read the stored instance, so the context overload must have run first. Queue
 * lifecycle events and the queue's own debug output go to the Android log.
 */
package renroVik.pointOfCare.utils;

import android.content.Context;
import android.util.Log;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.JobManagerCallback;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

/**
 * This class is using for configure JobManager for offline action state    to queue
 */
public class RequestsJobManager {

    /**
     * Shared by all callers; only configureJobManager assigns it.
     */
    private static JobManager jobManager;
    public static final String ACTION_STATE_TAG = "ACTION_STATE_JOB";
    public static final String CHART_JOB_TAG = "CHART_JOB";
    public static final String TOKEN_JOB_TAG = "TOKEN_JOB";

    /**
     * Method that return the JobManager instance
     *
     * @return an actual JobManager instance
     */
    public synchronized static JobManager getJobManager() {
        // Returns null until getJobManager(Context) has run once.
        return jobManager;
    }

    /**
     * Method that init and return the jobs
     * @param context - used to configure the JobManager on first call
     * @return a JobManager instance
     */
    public synchronized static JobManager getJobManager(Context context) {
        if (jobManager == null)
            configureJobManager(context);

        return jobManager;
    }

    /**
     * This method it will configure the jobs queue and will init it
     */
    private static synchronized void configureJobManager(Context context) {
        // Rechecked here under the same class lock, so the queue is built at most once.
        if (jobManager == null) {
            // With one consumer as both minimum and maximum, jobs run one at a time; an idle
            // consumer is kept alive for 120 seconds.
            Configuration.Builder builder = new Configuration.Builder(context)
                    .minConsumerCount(1)
                    .maxConsumerCount(1)
                    .loadFactor(1)
                    .consumerKeepAlive(120)
                    .customLogger(new CustomLogger() {
                        private static final String TAG = "JOBS";

                        @Override
                        public boolean isDebugEnabled() {
                            // Debug output is always enabled, while v() below discards verbose
                            // messages.
                            return true;
                        }

                        @Override
                        public void d(String text, Object... args) {
                            // text is a format string filled in with args.
                            Log.d(TAG, String.format(text, args));
                        }

                        @Override
                        public void e(Throwable t, String text, Object... args) {
                            Log.e(TAG, String.format(text, args), t);
                        }

                        @Override
                        public void e(String text, Object... args) {
                            Log.e(TAG, String.format(text, args));
                        }

                        @Override
                        public void v(String text, Object... args) {
                        }
                    });
            jobManager = new JobManager(builder.build());
            // Every lifecycle callback is logged at error level with the job id, plus the result
            // code or cancel details.
            jobManager.addCallback(new JobManagerCallback() {
                @Override
                public void onJobAdded(Job job) {
                    Log.e("job added", job.getId());
                }

                @Override
                public void onJobRun(Job job, int resultCode) {
                    Log.e("job runned", job.getId() + " " + resultCode);
                }

                @Override
                public void onJobCancelled(Job job, boolean byCancelRequest, Throwable throwable) {
                    Log.e("job canceled", job.getId() + " " + byCancelRequest + " " + (throwable != null ? throwable.getMessage() : ""));
                }

                @Override
                public void onDone(Job job) {
                    Log.e("job done", job.getId());
                }

                @Override
                public void onAfterJobRun(Job job, int resultCode) {
                    Log.e("job after run", job.getId() + " " + resultCode);
                }
            });
        }
    }

    public Observable<Boolean> addJobInQueue(Job job){
        // Each subscription enqueues the job again; the callback emits true and completes once the
        // queue has added it, and no false value is ever emitted.
        return Observable.create((ObservableOnSubscribe<Boolean>) e -> getJobManager().addJobInBackground(job, () -> {
            e.onNext(true);
            e.onComplete();
        }));
    }
}
