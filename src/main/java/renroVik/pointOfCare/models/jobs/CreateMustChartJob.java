/*
 * Queues one MUST chart for upload in the persisted CHART_JOB group and sends it once online.
 * onRun calls submitRequest, which blocks until the observer has handled the response or the final
 * error. For final errors other than HTTP 500 the observer resends by itself, up to the job's
 * retry limit. The chart is recorded through Utils once the send ends, whatever its result. Each
 * send reads the stored superuser token and org key.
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
import renroVik.pointOfCare.models.chart.Must;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;


public class CreateMustChartJob extends Job {

    private Must chartModel;

    /**
     * Counts resends from onFinalError. It is transient and never reset, so it spans every run of
     * this in-memory instance.
     */
    private transient int resubmitCount;

    public CreateMustChartJob(Must chartModel) {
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
     * Only exceptions thrown while starting the request reach here. Responses and their errors
     * arrive on the observer before onRun returns.
     */
    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return RetryConstraint.RETRY;
    }

    private void submitRequest() {
        ApiService service = ApiRestAdapter.createService(ApiService.class);

        // blockingSubscribe keeps every callback on this thread and returns after the stream ends,
        // so any resend finishes inside this call.
        service.createMustChart("bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER),chartModel, (String) Hawk.get("org_key"))
                .subscribeOn(Schedulers.io())
                .blockingSubscribe(new CustomJobRxObserver<ResponseModel<ChartResponseModel>>() {
                    @Override
                    public void recallRequest(String authorizationToken) {
                        // Ignores the token passed in, because the new send reads the stored
                        // token.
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
                        // Logged at debug level for every final error, including an HTTP 500 that
                        // will not be resent.
                        Log.d("error_msg_must","onfinalerror"+e.getMessage());

                        // An HTTP 500 is not resent; any other final error starts another send, up to the
                        // job's retry limit.
                        if (!Utils.isHttpException500(e) && ++resubmitCount < getRetryLimit()) {
                            String token = "bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER);
                            recallRequest(token);
                        }

                    }
                });

        // Runs once the request has finished, so it is recorded even if the send fails.
        Utils.saveInfoAboutNotesAndObs(true,"Must",chartModel);
    }

}
