/*
 * Queues one fluid-intake chart for upload and sends it once a network is available. The job is
 * persisted and shares the CHART_JOB group with the other chart jobs, so the queue runs them one
 * at a time. onRun calls submitRequest, which blocks on the request until the observer has handled
 * the response or the final error. For errors other than HTTP 500 the observer resends by itself,
 * and afterwards submitRequest records the chart through Utils whatever the outcome. Each send
 * reads the superuser token and org key from Hawk at the moment it is sent.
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
import renroVik.pointOfCare.models.ChartResponseModel;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.models.chart.FluidIntake;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;


public class CreateFluidChartJob extends Job {
    private FluidIntake chartModel;
    /**
     * Counts resends started from onFinalError. It is transient, so it is left out of the job's
     * serialized form. onRun does not reset it, so it keeps counting across runs of the same
     * in-memory instance.
     */
    private transient int resendCount;

    /**
     * The authorizationToken argument is not stored. Every send builds its header from the stored
     * superuser token instead.
     */
    public CreateFluidChartJob(String authorizationToken, FluidIntake chartModel) {
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("CHART_JOB").setGroupId("CHART_JOB"));
        this.chartModel = chartModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        submitRequest();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    /**
     * Only exceptions thrown while starting the request reach here. The response and its errors
     * arrive on the observer before onRun returns.
     */
    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.RETRY;
    }

    private void submitRequest() {
        ApiService service = ApiRestAdapter.createService(ApiService.class);

        // blockingSubscribe delivers each observer callback on the calling thread and returns only
        // after the stream ends. A resend started in a callback therefore nests inside this call
        // and finishes before the save below.
        service.createFluidChart("bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER),chartModel, (String) Hawk.get("org_key"))
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(new CustomJobRxObserver<ResponseModel<ChartResponseModel>>() {
                    @Override
                    public void recallRequest(String authorizationToken) {
                        // The token argument is ignored, because submitRequest reads the stored
                        // token again.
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
                        // An HTTP 500 is not resent. Any other final error starts another send,
                        // up to the job's retry limit.
                        if (!Utils.isHttpException500(e) && ++resendCount < CreateFluidChartJob.this.getRetryLimit()){
                            String token = "bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER);
                            recallRequest(token);
                        }
                    }
                });
        // Runs once the request has finished, so it is recorded whether or not the send
        // succeeds.
        Utils.saveInfoAboutNotesAndObs(true,"FluidIntake",chartModel);
    }
}
