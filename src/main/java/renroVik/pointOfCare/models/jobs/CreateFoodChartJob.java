/*
 * Queues one food-intake chart for upload in the persisted CHART_JOB group. onRun records the
 * chart through Utils first, then sends it and waits for the first response with blockingFirst.
 * Any send error therefore leaves onRun and goes to shouldReRunOnThrowable, which cancels when the
 * error's cause is an HTTP 500 and retries otherwise. submitRequest is a separate, non-blocking
 * way to send the same chart, with its own resend counting in the observer. onRun does not call
 * it.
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
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.models.chart.FoodIntakeChart;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.constants.Globals;
import renroVik.pointOfCare.utils.rx.CustomJobRxObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;


public class CreateFoodChartJob extends Job {

    private FoodIntakeChart chartModel;

    /**
     * Counts resends made by submitRequest's observer. It is transient, so it is not part of the
     * job's serialized form, and it is never reset.
     */
    private transient int resubmitCount;

    public CreateFoodChartJob(FoodIntakeChart chartModel) {
        super(new Params(Priority.MID).requireNetwork().persist().groupBy("CHART_JOB").setGroupId("CHART_JOB"));
        this.chartModel = chartModel;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Saved before the send, so the chart is recorded even if the request throws. It is saved
        // again on every rerun after a retry.
        Utils.saveInfoAboutNotesAndObs(true,"FoodIntake",chartModel);
        ApiService service = ApiRestAdapter.createService(ApiService.class);
        // blockingFirst waits for the first response and rethrows a failure on this thread. A
        // stream that ends with no item throws NoSuchElementException.
        ResponseModel<FoodIntakeChart> response = service.createFoodChart("bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER), chartModel, (String) Hawk.get("org_key"))
                .blockingFirst();
        Log.e("CHART", response.getMessage() + " " + response.getData() + " " + response.getCode());
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    /**
     * Errors from the send in onRun reach here, checked ones wrapped by blockingFirst. HTTP 500
     * stops resending; other errors run again.
     */
    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // CANCEL ends the job with no further runs. RETRY makes the queue call onRun again, which
        // saves and sends again.
        if (Utils.isHttpException500(throwable.getCause())) {
            return RetryConstraint.CANCEL;
        }
        return RetryConstraint.RETRY;
    }

    public void submitRequest() {
        ApiService service = ApiRestAdapter.createService(ApiService.class);

        // subscribe returns at once and the observer runs later on an io thread. This method,
        // including the save below, finishes before the response is known.
        service.createFoodChart("bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER),chartModel, (String) Hawk.get("org_key"))
                .subscribeOn(Schedulers.io())
                .subscribe(new CustomJobRxObserver<ResponseModel<FoodIntakeChart>>() {
                    @Override
                    public void recallRequest(String authorizationToken) {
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
                    public void onNext(ResponseModel<FoodIntakeChart> chartResponseModelResponseModel) {
                        super.onNext(chartResponseModelResponseModel);
                        Log.e("CHART", chartResponseModelResponseModel.getMessage() + " " + chartResponseModelResponseModel.getData() + " " + chartResponseModelResponseModel.getCode());
                    }
                    @Override
                    public void onFinalError(Throwable e) {
                        // HTTP 500 stops resending; any other final error sends again, up to the
                        // job's retry limit.
                        if (!Utils.isHttpException500(e) && ++resubmitCount < getRetryLimit()){
                            String token = "bearer " + Hawk.get(Globals.AUTHORIZATION_TOKEN_KEY_SUPERUSER);
                            recallRequest(token);
                        }
                    }
                });


        // Runs right after the send is started, not after it completes.
        Utils.saveInfoAboutNotesAndObs(true,"FoodIntake",chartModel);


    }
}
