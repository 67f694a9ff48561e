/*
 * Queues one combined fluid chart for upload once a network is available, persisting the job in
 * the CHART_JOB group it shares with the other chart jobs. onRun clears sendError and then calls
 * submitRequest, which blocks until the observer has seen the response or the final error. onRun
 * then rethrows any error the observer stored, so the job queue's own retry handling takes over.
 * The chart is recorded through Utils after each send, regardless of outcome.
 */
package renroVik.pointOfCare.models.jobs;

import android.util.Log;

import com.birbit.android.jobqueue.AsyncAddCallback;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.models.ChartResponseModel;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;


public class CreateFluidCombinedJob extends Job {

    private FluidCombinedChartApiModel chartModel;

    /**
     * Carries a final error out of the observer callback so onRun can rethrow it. It is transient,
     * so it is never stored with the job.
     */
    private transient Throwable sendError;

    public CreateFluidCombinedJob(FluidCombinedChartApiModel chartModel) {
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("CHART_JOB").setGroupId("CHART_JOB"));
        this.chartModel = chartModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Cleared before each run so that an error left over from an earlier run of this instance
        // is not rethrown now.
        sendError = null;
        submitRequest();
        if (sendError != null) {
            throw sendError;
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    /**
     * The send finishes inside onRun, and a final error other than HTTP 500 is thrown from onRun,
     * so it reaches here and the queue retries within its run limit.
     */
    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.RETRY;
    }

    private void submitRequest() {
        ApiService service = ApiRestAdapter.createService(ApiService.class);

        // blockingSubscribe runs the observer callbacks on this thread and waits for the stream to
        // end. That is what lets onRun read sendError as soon as this method returns.
        service.createFluidCombined("bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER),chartModel, (String) Hawk.get("org_key"))
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(new CustomJobRxObserver<ResponseModel<ChartResponseModel>>() {
                    @Override
                    public void recallRequest(String authorizationToken) {
                        // Any token passed in is ignored, because the new send reads the stored
                        // superuser token.
                        submitRequest();
                    }

                    @Override
                    public void addJobInQueue(AsyncAddCallback callback) {
                        String token = "bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER);
                        recallRequest(token);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseModel<ChartResponseModel> chartResponseModelResponseModel) {
                        super.onNext(chartResponseModelResponseModel);
                        Log.e("CHART", chartResponseModelResponseModel.getMessage() + " " + chartResponseModelResponseModel.getData() + " " + chartResponseModelResponseModel.getCode());
                    }
                    @Override
                    public void onFinalError(Throwable e) {
                        // HTTP 500 errors are not resent. Every other final error fails the run so
                        // the queue retries the job.
                        if (!Utils.isHttpException500(e)){
                            // An HTTP 500 leaves sendError null, so onRun returns normally and the
                            // queue treats the job as done.
                            sendError = e;
                        }
                    }
                });

        // Called once the send has finished, so it is saved even if the send failed.
        Utils.saveInfoAboutNotesAndObs(true,"FluidCombined",chartModel);
    }
}
