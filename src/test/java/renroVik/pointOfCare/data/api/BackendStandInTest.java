package renroVik.pointOfCare.data.api;

import android.os.Looper;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.models.LabelsApiModel;
import renroVik.pointOfCare.domain.models.ActionsDomainModel;
import renroVik.pointOfCare.domain.models.FacilityDomainModel;
import renroVik.pointOfCare.models.AuthenticateModel;
import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.persistence.repositories.local.ActionsLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.AuthenticationLocalRepository;
import renroVik.pointOfCare.persistence.repositories.local.FacilityLocalRepository;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.room.Facility;
import renroVik.pointOfCare.utils.HttpErrorCode;
import retrofit2.Response;
import stub.server.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's own API classes against the backend stand-in (stubs/src/stub/server), seeded from
 * stubs/data/seed.json: organisation DEM-1234, user carer / Carer123!, care home 10 (Oak House) with
 * residents 1-4 and twelve unhandled actions.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {
    private static final String ORG_KEY = "DEM-1234";

    private ApiService api;

    @Before
    public void setUp() throws Exception {
        // Sets pointOfCare.apiUrl before ApiRestAdapter builds its Retrofit.
        BackendStandIn.start();
        BackendStandIn.reset();
        api = ApiRestAdapter.createService(ApiService.class);
    }

    @Test
    public void loginAcceptsTheRightPasswordOnlyAndItsTokenOpensTheOtherEndpoints() {
        // doLogin yields a Retrofit Response, so the refusal arrives as a normal emission with an
        // error status and blockingFirst returns it instead of throwing.
        Response<AuthenticateResponseModel> refused = api.doLogin(new AuthenticateModel("carer", "wrong", ORG_KEY, "1"), ORG_KEY).blockingFirst();
        assertFalse(refused.isSuccessful());
        // Not a server error, so LoginPresenter reports a wrong username or password.
        assertFalse(HttpErrorCode.isLoginServerError(refused));

        Response<AuthenticateResponseModel> accepted = api.doLogin(new AuthenticateModel("carer", "Carer123!", ORG_KEY, "1"), ORG_KEY).blockingFirst();
        assertTrue(accepted.isSuccessful());
        // Later calls send this token with the "bearer " prefix, as a client the server actually
        // signed in.
        String token = accepted.body().getAccessToken();
        assertNotNull(token);
        assertTrue(accepted.body().getScope().contains("assistant"));

        ResponseModel<List<LabelsApiModel>> labels = api.getLabelsList("bearer " + token, ORG_KEY).blockingFirst();
        assertTrue(labels.isSuccessful());
        assertFalse(labels.getData().isEmpty());
        assertTrue(api.checkUserStatus("bearer " + token, ORG_KEY).blockingFirst().getData().isDataSynced());

        // getLabelsList yields the body type rather than a Response, so a 401 fails the
        // observable. HttpException is a checked exception, so blockingFirst rethrows it wrapped
        // in a RuntimeException, and the status is read from the cause.
        try {
            api.getLabelsList("bearer not-a-token", ORG_KEY).blockingFirst();
            fail("a token the server never handed out was accepted");
        } catch (RuntimeException e) {
            assertEquals(401, ((HttpException) e.getCause()).code());
        }
    }

    @Test
    public void facilityServiceFetchesTheCareHomeAndItsResidentsIntoRoom() {
        signIn();
        // getFacilityDetailsObservable takes no id, so which care home to fetch must be in Hawk
        // first. 10 is the seeded care home.
        Hawk.put("facility_id", 10L);

        FacilityDomainModel facility = ServiceFactory.getFacilityService(RepositoryFactory.REMOTE).getFacilityDetailsObservable().blockingFirst();
        assertEquals("Oak House", facility.getFacilityName());
        assertEquals(4, facility.getResidents().size());

        // Reading Room by id 10 returns the same name and four residents, which shows the remote
        // fetch also wrote the care home to the local repository.
        Facility stored = new FacilityLocalRepository().getItemsById(10);
        assertEquals("Oak House", stored.facilityName);
        assertEquals(4, stored.residents.size());
    }

    @Test
    public void actionsServiceFetchesTheCareHomesActions() throws Exception {
        signIn();
        final List<ActionsDomainModel> received = new ArrayList<>();
        // getActions delivers its results to this observer instead of returning them. onError
        // rethrows any failure as an AssertionError.
        ServiceFactory.getActionsService(RepositoryFactory.REMOTE).getActions(10, null, new Observer<ActionsDomainModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ActionsDomainModel actions) {
                received.add(actions);
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onComplete() {
            }
        });
        // Results are delivered on the main looper.
        for (int i = 0; i < 200 && received.isEmpty(); i++) {
            // Robolectric's main looper only runs queued work when it is idled. The loop therefore
            // idles it and sleeps 25 ms, up to 200 times (about five seconds), and stops as soon
            // as a result arrives.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        // Exactly one emission is expected, for care home 10, holding all twelve seeded actions,
        // and the same twelve must be stored in Room.
        assertEquals(1, received.size());
        assertEquals(10, received.get(0).getFacilityId());
        assertEquals(12, received.get(0).getActions().size());
        assertEquals(12, new ActionsLocalRepository().getItemsById(10).actionItems.size());
    }

    /** Signs in as the app does: the answer kept in Room, the token and organisation key in Hawk. */
    private void signIn() {
        Response<AuthenticateResponseModel> response = api.doLogin(new AuthenticateModel("carer", "Carer123!", ORG_KEY, "1"), ORG_KEY).blockingFirst();
        Hawk.put("org_key", ORG_KEY);
        Hawk.put("authorization_token_key", response.body().getAccessToken());
        new AuthenticationLocalRepository().storeItems(response.body());
    }
}
