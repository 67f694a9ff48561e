/*
 * Serves a fixed demo resident from a bundled JSON asset instead of a real data source. The asset
 * is read as UTF-8 text, parsed by Gson into the API model, converted to the domain model by the
 * API converter, and emitted once before the stream completes.
 */
package renroVik.pointOfCare.persistence.repositories.demo;

import com.google.gson.Gson;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.data.converter.resident.ResidentApiConverter;
import renroVik.pointOfCare.data.models.ResidentApiModel;
import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.repositories.IResidentRepository;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;

public class ResidentDemoRepository implements IResidentRepository {
    // region Fields
    private final ResidentApiConverter mApiConverter = new ResidentApiConverter();
    // endregion

    // region Overriden Members
    @Override
    public Observable<ResidentDomainModel> getResident(int residentId) {
        // Observable.create defers the asset read and parsing until subscription, so every
        // subscriber triggers a fresh load. residentId is not consulted, so every call yields the
        // same demo resident.
        return Observable.create(emitter -> RxUtils.emitSafeObjectAndComplete(emitter, mApiConverter.reverseTransform(getDemoResidentModel())));
    }
    // endregion

    // region Helpers
    private ResidentApiModel getDemoResidentModel() {
        Gson gson = new Gson();
        return gson.fromJson(loadDemoJSONFromAsset(), ResidentApiModel.class);
    }

    private String loadDemoJSONFromAsset() {
        String json;
        try {
            InputStream is = PointOfCareApplication.getAppContext().getAssets().open("residentDetailsTutorial.json");
            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // On a read failure the trace is printed and an empty string is returned, so the error
            // is not propagated and parsing goes ahead on empty text.
            ex.printStackTrace();
            return "";
        }
        return json;
    }
    // endregion
}
