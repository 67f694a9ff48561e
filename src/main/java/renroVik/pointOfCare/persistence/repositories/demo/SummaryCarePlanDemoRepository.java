/*
 * Serves a fixed demo summary care plan from a bundled JSON asset. The asset is read as UTF-8
 * text, parsed by Gson into the API model, converted to the domain model by the API converter, and
 * emitted once before the stream completes.
 */
package renroVik.pointOfCare.persistence.repositories.demo;

import com.google.gson.Gson;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.data.converter.summarycareplan.SummaryCarePlanApiConverter;
import renroVik.pointOfCare.data.models.SummaryCarePlanApiModel;
import renroVik.pointOfCare.domain.models.MPOCException;
import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.domain.repositories.ISummaryCarePlanRepository;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;

public class SummaryCarePlanDemoRepository implements ISummaryCarePlanRepository {
    // region Fields
    private final SummaryCarePlanApiConverter mApiConverter = new SummaryCarePlanApiConverter();
    // endregion

    // region Overriden Members
    @Override
    public Observable<SummaryCarePlanDomainModel> getSummaryCarePlan(int residentId) {
        // Loading happens lazily for each subscription. residentId is not consulted, so every
        // resident gets the same demo plan.
        return Observable.create(emitter -> RxUtils.emitSafeObjectAndComplete(emitter, mApiConverter.reverseTransform(getDemoSummaryCarePlanModel())));
    }
    // endregion

    // region Helpers
    private SummaryCarePlanApiModel getDemoSummaryCarePlanModel() {
        Gson gson = new Gson();
        return gson.fromJson(loadDemoJSONFromAsset(), SummaryCarePlanApiModel.class);
    }

    private String loadDemoJSONFromAsset() {
        // try-with-resources closes the asset stream on both the success path and the failure
        // path.
        try (InputStream is = PointOfCareApplication.getAppContext().getAssets().open("summaryTutorial.json")) {
            // The buffer is sized from available() and filled by a single read call.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);

            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // Unlike the resident demo, a read failure is rethrown as an MPOCException that wraps
            // the cause. Because it is thrown inside Observable.create, subscribers receive it as
            // an onError.
            throw new MPOCException("Empty summary tutorial JSON", ex);
        }
    }
    // endregion
}
