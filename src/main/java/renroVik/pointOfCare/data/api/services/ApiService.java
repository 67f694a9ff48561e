/*
 * Declares the Retrofit endpoints of the care back end, each returning an RxJava Observable that
 * performs the call when subscribed. Most methods take the Authorization token and the orgKey
 * header as plain string parameters, and Gson turns bodies and replies into and out of JSON.
 * Methods typed Response<...> expose the HTTP status and headers along with the parsed body. Those
 * typed with a model directly emit only the parsed body and signal an HttpException for a non-2xx
 * status.
 */
package renroVik.pointOfCare.data.api.services;

import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.data.models.ActionsApiModel;
import renroVik.pointOfCare.data.models.DesignationApiModel;
import renroVik.pointOfCare.data.models.FacilityApiModel;
import renroVik.pointOfCare.data.models.LabelsApiModel;
import renroVik.pointOfCare.data.models.MarkedAsAssignedApiModel;
import renroVik.pointOfCare.data.models.MarkedAsFlaggedApiModel;
import renroVik.pointOfCare.data.models.ResidentApiModel;
import renroVik.pointOfCare.data.models.SummaryCarePlanApiModel;
import renroVik.pointOfCare.data.models.TutorialApiModel;
import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.data.models.chart.RepositionApiChart;
import renroVik.pointOfCare.models.ActionsMarkedResponseModel;
import renroVik.pointOfCare.models.AuthenticateModel;
import renroVik.pointOfCare.models.AuthenticateResponseModel;
import renroVik.pointOfCare.models.ChartResponseModel;
import renroVik.pointOfCare.models.FacilitiesByRegionModel;
import renroVik.pointOfCare.models.ProgressNoteOutputModel;
import renroVik.pointOfCare.models.ProgressNoteResponseModel;
import renroVik.pointOfCare.models.RefreshTokenModel;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.models.SelectableUserListModel;
import renroVik.pointOfCare.models.UserDataSyncInfoResponseModel;
import renroVik.pointOfCare.models.chart.Activities;
import renroVik.pointOfCare.models.chart.Adl;
import renroVik.pointOfCare.models.chart.Behaviour;
import renroVik.pointOfCare.models.chart.BloodGlucose;
import renroVik.pointOfCare.models.chart.BloodPressureChart;
import renroVik.pointOfCare.models.chart.BowelChart;
import renroVik.pointOfCare.models.chart.FluidIntake;
import renroVik.pointOfCare.models.chart.FoodIntakeChart;
import renroVik.pointOfCare.models.chart.Infection;
import renroVik.pointOfCare.models.chart.MoodUpdate;
import renroVik.pointOfCare.models.chart.Must;
import renroVik.pointOfCare.models.chart.News;
import renroVik.pointOfCare.models.chart.Restraint;
import renroVik.pointOfCare.models.chart.Sighting;
import renroVik.pointOfCare.models.chart.Urine;
import renroVik.pointOfCare.models.chart.Vital;
import renroVik.pointOfCare.models.chart.Weight;
import renroVik.pointOfCare.models.chart.Wound;
import renroVik.pointOfCare.room.ActivitySpinner;
import renroVik.pointOfCare.room.DailyMessage;
import renroVik.pointOfCare.room.ResidentProgressNote;
import renroVik.pointOfCare.utils.InfoThatShouldBeReceived;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries.
 */
public interface ApiService {

    /**
     * Sends the credentials in the JSON body with only the orgKey header. Because the return type
     * is Response, a failed login arrives as a response whose status code the caller can read, not
     * as an error.
     */
    @POST("/account/login")
    Observable<Response<AuthenticateResponseModel>> doLogin(@Body AuthenticateModel data, @Header("orgKey") String orgKey);

    /**
     * Posts a RefreshTokenModel with no Authorization header. It yields the same response type as
     * login, so callers can handle both results the same way.
     */
    @POST("/account/rtoken")
    Observable<Response<AuthenticateResponseModel>> refreshToken(@Body RefreshTokenModel data, @Header("orgKey") String orgKey);

    /**
     * A GET with no body: the token and orgKey travel only as headers, and the reply is wrapped in
     * Response like the login calls.
     */
    @GET("/account/getuserinfo")
    Observable<Response<AuthenticateResponseModel>> getUserInfo(@Header("Authorization") String token, @Header("orgKey") String orgKey);

    /**
     * For methods with a List inside ResponseModel, Retrofit passes the full generic type to Gson,
     * so the JSON array becomes a typed list.
     */
    @GET("/account/agencyStaffDesignations")
    Observable<ResponseModel<List<DesignationApiModel>>> getDesignationsList(@Header("Authorization") String token, @Header("orgKey") String orgKey);

    @GET("/actions/labels")
    Observable<ResponseModel<List<LabelsApiModel>>> getLabelsList(@Header("Authorization") String token, @Header("orgKey") String orgKey);

    /**
     * The facility id is a primitive long, so it is always present and written as digits in the
     * path; for example, 42 gives /facilities/42.
     */
    @GET("/facilities/{facilityId}")
    Observable<ResponseModel<FacilityApiModel>> getFacilityDetails(@Header("Authorization") String token, @Path("facilityId") long facilityId, @Header("orgKey") String orgKey);

    @GET("/facilities/{facilityId}/messageOfTheDay")
    Observable<ResponseModel<DailyMessage>> getMessageOfTheDay(@Header("Authorization") String token, @Path("facilityId") long facilityId, @Header("orgKey") String orgKey);

    /**
     * The three tutorial calls post no body, and only the path decides which state is set. A null
     * tutorialId fails the call, because Retrofit rejects null path values.
     */
    @POST("/mobileTutorials/{tutorialId}/setCompleted")
    Observable<ResponseModel> completeTutorial(@Header("Authorization") String token, @Path("tutorialId") Integer tutorialId, @Header("orgKey") String orgKey);

    @POST("/mobileTutorials/{tutorialId}/setRemindLater")
    Observable<ResponseModel> remindLaterTutorial(@Header("Authorization") String token, @Path("tutorialId") Integer tutorialId, @Header("orgKey") String orgKey);

    @POST("/mobileTutorials/{tutorialId}/setSkipped")
    Observable<ResponseModel> skipTutorial(@Header("Authorization") String token, @Path("tutorialId") Integer tutorialId, @Header("orgKey") String orgKey);

    @GET("/mobileTutorials/status")
    Observable<ResponseModel<List<TutorialApiModel>>> getTutorials(@Header("Authorization") String token, @Header("orgKey") String orgKey);

    //get resident information
    @GET("/residents/{residentId}")
    Observable<ResponseModel<ResidentApiModel>> getResident(@Header("Authorization") String token, @Path("residentId") int residentId, @Header("orgKey") String orgKey);

    //get Progress notes For residents
    @GET("/residents/{residentId}/ProgressNotes")
    Observable<ResponseModel<List<ResidentProgressNote>>> getProgressNotesForResident(@Header("Authorization") String token, @Path("residentId") int residentId, @Header("orgKey") String orgKey);

    /**
     * Mood updates use the residents path but reply with the same ChartResponseModel as the chart
     * endpoints.
     */
    @POST("/residents/mood")
    Observable<ResponseModel<ChartResponseModel>> updateResidentMood(@Header("Authorization") String token, @Body MoodUpdate data, @Header("orgKey") String orgKey);

    @GET("/residents/{residentId}/summaryCarePlan")
    Observable<ResponseModel<SummaryCarePlanApiModel>> getSummaryCarePlan(@Header("Authorization") String token, @Path("residentId") int residentId, @Header("orgKey") String orgKey);

    // add progress Note For Resident
    @POST("/residents/progressNote")
    Observable<ResponseModel<ProgressNoteResponseModel>> addNewProgressNote(@Header("Authorization") String token, @Body ProgressNoteOutputModel progressNoteApiModel, @Header("orgKey") String orgKey);

    //Actions
    @GET("/actions/facility/{facilityId}")
    Observable<ResponseModel<ActionsApiModel>> getActions(@Header("Authorization") String token, @Path("facilityId") long facilityId, @Query("updatedAfter") Long date, @Header("orgKey") String orgKey);

    /**
     * Retrofit leaves the oldData query out when isOldData is null and otherwise writes true or
     * false, as in ?oldData=true. The updatedAfter parameter of getActions above follows the same
     * null rule.
     */
    @GET("/actions/facility/{facilityId}/unhandledActions")
    Observable<ResponseModel<ActionsApiModel>> getAllActions(@Header("Authorization") String token, @Path("facilityId") long facilityId, @Query("oldData") Boolean isOldData, @Header("orgKey") String orgKey);

    /**
     * The completed-exceptional and not-required calls share the ActionStateApiModel body type and
     * the list-of-ActionsMarkedResponseModel reply. They differ only in their path.
     */
    @POST("/actions/completedExceptional")
    Observable<ResponseModel<List<ActionsMarkedResponseModel>>> markAsCompletedExceptional(@Header("Authorization") String token, @Body ActionStateApiModel actionNotRequiredExceptionalApiModel, @Header("orgKey") String orgKey);

    /**
     * The assigning and flagging calls each send a model and receive the same model type back,
     * wrapped in ResponseModel.
     */
    @POST("/actions/assigned")
    Observable<ResponseModel<MarkedAsAssignedApiModel>> markAsAssigned(@Header("Authorization") String token, @Body MarkedAsAssignedApiModel markedAsAssignedApiModel, @Header("orgKey") String orgKey);

    @POST("/actions/notRequired")
    Observable<ResponseModel<List<ActionsMarkedResponseModel>>> markAsNotRequired(@Header("Authorization") String token, @Body ActionStateApiModel actionNotRequiredExceptionalApiModel, @Header("orgKey") String orgKey);

    @POST("/actions/priority")
    Observable<ResponseModel<MarkedAsFlaggedApiModel>> markAsFlagged(@Header("Authorization") String token, @Body MarkedAsFlaggedApiModel markedAsFlaggedApiModel, @Header("orgKey") String orgKey);

    //Create Charts
    @POST("/charts/vitalSigns")
    Observable<ResponseModel<ChartResponseModel>> createVitalChart(@Header("Authorization") String token, @Body Vital data, @Header("orgKey") String orgKey);

    /**
     * Each typed chart call posts one chart model as JSON to its own path under /charts. All of
     * them except food intake reply with ChartResponseModel.
     */
    @POST("/charts/bloodPressure")
    Observable<ResponseModel<ChartResponseModel>> createBloodPressureChart(@Header("Authorization") String token, @Body BloodPressureChart data, @Header("orgKey") String orgKey);

    @POST("/charts/bloodGlucose")
    Observable<ResponseModel<ChartResponseModel>> createBloodGlucoseChart(@Header("Authorization") String token, @Body BloodGlucose data, @Header("orgKey") String orgKey);

    @POST("/charts/bowel")
    Observable<ResponseModel<ChartResponseModel>> createBowelChart(@Header("Authorization") String token, @Body BowelChart data, @Header("orgKey") String orgKey);

    @POST("/charts/activities")
    Observable<ResponseModel<ChartResponseModel>> createActivitiesChart(@Header("Authorization") String token, @Body Activities data, @Header("orgKey") String orgKey);

    @POST("/charts/behaviour")
    Observable<ResponseModel<ChartResponseModel>> createBehaviourChart(@Header("Authorization") String token, @Body Behaviour data, @Header("orgKey") String orgKey);

    @POST("/charts/adl")
    Observable<ResponseModel<ChartResponseModel>> createAdlChart(@Header("Authorization") String token, @Body Adl data, @Header("orgKey") String orgKey);

    @POST("/charts/fluidIntake")
    Observable<ResponseModel<ChartResponseModel>> createFluidChart(@Header("Authorization") String token, @Body FluidIntake data, @Header("orgKey") String orgKey);

    @POST("/charts/fluidCombined")
    Observable<ResponseModel<ChartResponseModel>> createFluidCombined(@Header("Authorization") String token, @Body FluidCombinedChartApiModel data, @Header("orgKey") String orgKey);

    /**
     * Food intake is the one chart call whose reply wraps the posted FoodIntakeChart type instead
     * of ChartResponseModel.
     */
    @POST("/charts/foodIntake")
    Observable<ResponseModel<FoodIntakeChart>> createFoodChart(@Header("Authorization") String token, @Body FoodIntakeChart data, @Header("orgKey") String orgKey);

    /**
     * Generic chart post: with encoded set, chartPath is inserted as is, so any slashes in it stay
     * path separators, and wound posts to /charts/wound. The body is declared as Object, so any
     * chart model can be sent without a method of its own.
     */
    @POST("/charts/{chartPath}")
    Observable<ResponseModel<ChartResponseModel>> createChart(@Path(value = "chartPath", encoded = true) String chartPath, @Header("Authorization") String token, @Body Object data, @Header("orgKey") String orgKey);

    @POST("/charts/infection")
    Observable<ResponseModel<ChartResponseModel>> createInfectionChart(@Header("Authorization") String token, @Body Infection data, @Header("orgKey") String orgKey);

    @POST("/charts/must")
    Observable<ResponseModel<ChartResponseModel>> createMustChart(@Header("Authorization") String token, @Body Must data, @Header("orgKey") String orgKey);

    @POST("/charts/news2")
    Observable<ResponseModel<ChartResponseModel>> createNewsChart(@Header("Authorization") String token, @Body News data, @Header("orgKey") String orgKey);

    @POST("/charts/repositioning")
    Observable<ResponseModel<ChartResponseModel>> createRepositionChart(@Header("Authorization") String token, @Body RepositionApiChart data, @Header("orgKey") String orgKey);

    @POST("/charts/restraint")
    Observable<ResponseModel<ChartResponseModel>> createRestraintChart(@Header("Authorization") String token, @Body Restraint data, @Header("orgKey") String orgKey);

    @POST("/charts/sighting")
    Observable<ResponseModel<ChartResponseModel>> createSightingChart(@Header("Authorization") String token, @Body Sighting data, @Header("orgKey") String orgKey);

    @POST("/charts/urine")
    Observable<ResponseModel<ChartResponseModel>> createUrineChart(@Header("Authorization") String token, @Body Urine data, @Header("orgKey") String orgKey);

    @POST("/charts/weight")
    Observable<ResponseModel<ChartResponseModel>> createWeightChart(@Header("Authorization") String token, @Body Weight data, @Header("orgKey") String orgKey);

    @POST("/charts/wound")
    Observable<ResponseModel<ChartResponseModel>> createWoundChart(@Header("Authorization") String token, @Body Wound data, @Header("orgKey") String orgKey);

    /**
     * Unlike most calls, the reply is parsed straight into ActivitySpinner, with no ResponseModel
     * wrapper.
     */
    @GET("/charts/getActivityTypes")
    Observable<ActivitySpinner> getActivityTypes(@Header("Authorization") String token, @Header("orgKey") String orgKey);

    /**
     * The path itself contains view=groupedByRegions as a segment, not as a query parameter.
     */
    @GET("/facilities/view=groupedByRegions")
    Observable<ResponseModel<List<FacilitiesByRegionModel>>> getFacilitiesByRegion(@Header("Authorization") String token, @Header("orgKey") String orgKey);

    /**
     * The reply here is also unwrapped: it is read directly as a SelectableUserListModel for the
     * given action id.
     */
    @GET("/user/AssignableToAction/Action/{actionId}")
    Observable<SelectableUserListModel> getSelectableUsersList(@Header("Authorization") String token, @Path("actionId") long actionId, @Header("orgKey") String orgKey);

    @GET("/user/userDataSyncInfo")
    Observable<ResponseModel<UserDataSyncInfoResponseModel>> checkUserStatus(@Header("Authorization") String token, @Header("orgKey") String orgKey);

    /**
     * Posts the ArrayList as a JSON array and sends only the Authorization header, with no orgKey
     * parameter.
     */
    @POST("/charts/log")
    Observable<ResponseModel<String>> sendNotesAndChartsLogs(@Header("Authorization") String token, @Body ArrayList<InfoThatShouldBeReceived> notesType);

    /**
     * The organisation key is passed twice, as the orgKey query and as the orgKey header, through
     * two separate arguments that callers fill in on their own.
     */
    @GET("/account/getOrgName")
    Observable<ResponseModel> getOrganisationName(@Query("orgKey") String orgKey, @Header("orgKey") String orgKeyHeader);

    /**
     * The key is passed the same way as above, and the wrapped Boolean carries the server's answer
     * for that key.
     */
    @GET("/account/isValidOrgKey")
    Observable<ResponseModel<Boolean>> getOrganisationByKey(@Query("orgKey") String orgKey, @Header("orgKey") String orgKeyHeader);

    /**
     * Sends no headers at all. Username and orgKey go only as query parameters, which Retrofit
     * URL-encodes.
     */
    @GET("/account/getTenantNameForAccessIdentityUser")
    Observable<ResponseModel<String>> getTenantNameForAccessIdentityUser(@Query("username") String username, @Query("orgKey") String orgKey);

    /**
     * Same login path and body as doLogin, with an Authorization header added.
     */
    @POST("/account/login")
    Observable<Response<AuthenticateResponseModel>> doLoginWithAuthorization(@Body AuthenticateModel data, @Header("orgKey") String orgKey, @Header("Authorization") String token);

}
