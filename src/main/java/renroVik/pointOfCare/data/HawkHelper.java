/*
 * Wraps the Hawk key-value store in static getters and setters for session, permission, filter and
 * screen-state values, each tied to a fixed string key. Many getters return a default such as
 * false, 0, an empty string or a fixed message when the key is absent, but several object getters
 * return null. The cleanup methods delete groups of keys at organization change, logout or
 * agency-screen exit. cleanupOrganizationData also calls cleanupOldUserData and both
 * filter-clearing methods. Globals.IS_WORKSPACE_USER decides which stored name key the name
 * getters read, and Hawk must be initialized before any method here runs.
 */
package renroVik.pointOfCare.data;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.models.AuthenticateModel;
import renroVik.pointOfCare.utils.constants.Globals;

import java.util.ArrayList;
import java.util.Date;

public class HawkHelper {


    /**
     * After this runs, the HTTP interceptor sends neither the Authorization nor the orgKey header,
     * because both keys are gone.
     */
    public static void cleanupOrganizationData(){
        Hawk.delete("org_key");
        Hawk.delete("authorization_token_key");
        HawkHelper.cleanupOldUserData();
        HawkHelper.clearFiltersData();
        HawkHelper.clearResFiltersData();
    }
    public static void cleanupOldUserData() {
        Hawk.delete("facility_name");
        Hawk.delete("facility_id");
        Hawk.delete("full_user_info_key");
        Hawk.delete("message_read_key");
        Hawk.delete("user_info_key");
        Hawk.delete("user_logged_key");
        // These three flags are set to false rather than deleted, so their getters read an
        // explicit false afterwards.
        Hawk.put("show_carehome_selection", false);
        Hawk.put("agency_screen", false);
        Hawk.put("is_agency_user", false);
        Hawk.delete("resident_nomenclature");
        Hawk.delete("care_plan_nomenclature");
        Hawk.delete("last_update_timestamp");
        Hawk.delete("first_name");
        Hawk.delete("last_name");
        Hawk.delete("designation");
        // Workspace users also lose their auth token. Resetting the global flag sends later
        // getUserFirstName and getUsername calls down the non-workspace branch.
        if (Globals.IS_WORKSPACE_USER) {
            Hawk.delete("authorization_token_key");
            Hawk.delete("user_info_key");
            Globals.IS_WORKSPACE_USER = false;
            Hawk.delete("facility_name");
            Hawk.delete("facility_id");
        }

    }

    public static boolean isUserFirstLogin() {
        // The null check avoids unboxing a missing Boolean, which would throw
        // NullPointerException; a missing value reads as false.
        return Hawk.get("user_first_login") != null ? Hawk.get("user_first_login") : false;
    }

    public static AuthenticateModel superUser(){
        String orgKey = Hawk.get("org_key");
        // The org key comes straight from storage and is null if none was stored.
        return new AuthenticateModel("mpoc-admin","PASSWORD_PLACEHOLDER",orgKey, "");
    }

    public static void storeUserFirstLogin(boolean isFirstTimeLogin) {
        Hawk.put("user_first_login", isFirstTimeLogin);
    }

    public static boolean isReleaseNotesAvailable() {
        return Hawk.get("first_login_release_notes", false);
    }

    public static void storeReleaseNotesAvailable(boolean isReleased) {
        Hawk.put("first_login_release_notes", isReleased);
    }

    public static void storeTabState(String state) {
        Hawk.put("default", state);
    }

    public static String getTabState() {
        return Hawk.get("default");
    }

    public static void clearTabState() {
        // Writes the value "default" instead of deleting the key, so getTabState returns "default"
        // afterwards rather than null.
        Hawk.put("default", "default");
    }

    public static boolean isAgencyUser() {
        return Hawk.get("is_agency_user") != null ? Hawk.get("is_agency_user") : false;
    }

    public static String getUserFullName() {

        if (HawkHelper.isAgencyUser()) {
            // String concatenation turns a missing name part into the text "null".
            // getAgencyUserName instead checks both parts and returns null.
            return Hawk.get("first_name") + " " + Hawk.get("last_name");
        } else {
            // Prefers the full user info and falls back to the plain user info key; it returns
            // null if neither is stored.
            return Hawk.get("full_user_info_key") != null ? Hawk.get("full_user_info_key") : Hawk.get("user_info_key");
        }
    }

    public static String getAgencyUserName() {
        if (HawkHelper.isAgencyUser() && Hawk.get("first_name") != null && Hawk.get("last_name") != null) {
            return Hawk.get("first_name") + " " + Hawk.get("last_name");
        } else {
            return null;
        }
    }

    public static String getUserID() {
        return Hawk.get("user_id") != null ? Hawk.get("user_id") : "";
    }

    public static String getAppID() {
        String mAppID = (Hawk.get("app_id") != null ? Hawk.get("app_id") : "");
        // Keeps at most six characters: "abcdefgh" becomes "abcdef", "abc" stays "abc", and a
        // missing ID gives "".
        mAppID = mAppID.substring(0, Math.min(mAppID.length(), 6));
        return mAppID;
    }

    public static boolean getCanModifyObservations() {
        // The stored value is compared through toString, ignoring case, so Boolean true and the
        // strings "true" or "TRUE" all count as true.
        return Hawk.get("can_modify_observations") != null && Hawk.get("can_modify_observations").toString().equalsIgnoreCase("True");
    }

    public static boolean getCanModifyProgressNotes() {
        return Hawk.get("can_modify_progressnotes") != null && Hawk.get("can_modify_progressnotes").toString().equalsIgnoreCase("True");
    }

    public static boolean getCanModifyPriority() {
        // Reads the "can_modify_permissions" key, not a key named after priority.
        return Hawk.get("can_modify_permissions") != null && Hawk.get("can_modify_permissions").toString().equalsIgnoreCase("True");
    }

    public static boolean getCanModifySelectedUser() {
        return Hawk.get("can_modify_selected_user") != null && Hawk.get("can_modify_selected_user").toString().equalsIgnoreCase("True");
    }


    /**
     * Keeps the org key and auth token, so the organization session survives. agency_screen is
     * deleted here, whereas cleanupOldUserData sets it to false.
     */
    public static void logOutORcancelAgencyScreen() {
        Hawk.delete("user_logged_key");
        Hawk.delete("first_name");
        Hawk.delete("last_name");
        Hawk.delete("designation");
        Hawk.delete("agency_screen");
        HawkHelper.clearFiltersData();
        HawkHelper.clearResFiltersData();
    }

    public static String getUserFirstName() {
        // Workspace users fall back from user info to email, then to names, and finally to "".
        // Other users get full_user_info_key, which may be null.
        if (Globals.IS_WORKSPACE_USER) {
            if (Hawk.get("user_info_key") != null) {
                return Hawk.get("user_info_key");
            }else if (Hawk.get(Globals.USER_EMAIL) != null) {
                return Hawk.get(Globals.USER_EMAIL);
            }else if (Hawk.get(Globals.USER_NAMES) != null) {
                return Hawk.get(Globals.USER_NAMES);
            }
            else {
                return "";
            }
        } else {
            return Hawk.get("full_user_info_key");
        }

    }

    public static String getUsername() {
        if (Globals.IS_WORKSPACE_USER) {
            return Hawk.get("user_info_key");
        } else {
            return Hawk.get("full_user_info_key");
        }
    }

    public static String getAuthToken() {
        return Hawk.get("authorization_token_key");
    }

    public static long getFacilityId() {
        // Returns 0L when no facility is stored.
        return Hawk.get("facility_id") != null ? Hawk.get("facility_id") : 0L;
    }

    public static String getOrganizationName() {
        return Hawk.get("org_name");
    }

    public static void storeOrganizationName(String orgName) {
        Hawk.put("org_name", orgName);
    }

    public static String getOrganizationKey() {
        return Hawk.get("org_key");
    }

    public static void storeOrganizationKey(String orgKey) {
        // Only whether the key is empty is logged, never the key itself; null and empty keys are
        // still stored below.
        if(orgKey != null && !orgKey.equals("")){
            Log.d("OrgKey", "org key is okay");
        }else{
            Log.d("OrgKey", "org key is null");
        }
        Hawk.put("org_key", orgKey);
        // Also copies the key into Globals and sets it as the Crashlytics user ID, so crash
        // reports carry the organization key.
        Globals.ORGANIZATION_KEY_value = orgKey;
        FirebaseCrashlytics.getInstance().setUserId(orgKey);
    }

    public static String getCareGiven() {
        return Hawk.get("0");
    }

    public static void storeCareGiven(String careGiven) {
        Hawk.put("0", careGiven);
    }

    public static String getCareGivenReason() {
        return Hawk.get("care_given_reason");
    }

    public static void storeCareGivenReason(String careGivenReason) {
        Hawk.put("care_given_reason", careGivenReason);
    }

    public static void storeSubscriptionToAssistant(boolean isSubscribedToAssistant) {
        Hawk.put("is_subscribed_to_assistant", isSubscribedToAssistant);
    }

    public static boolean hasAssistantSubscription() {
        // Defaults to true when nothing has been stored.
        return Hawk.get("is_subscribed_to_assistant", true);
    }


    public static void storeResidentNomenclature(String resident){
        Hawk.put("resident_nomenclature", resident);
    }

    public static String getResidentNomenclature(){
        return  Hawk.get("resident_nomenclature");
    }

    public static void storeCarePlanNomenclature(String carePlan){
        Hawk.put("care_plan_nomenclature", carePlan);
    }

    public static String getCarePlanNomenclature(){
        return  Hawk.get("care_plan_nomenclature");
    }

  public static void storeVersionCode(int versionCode){
        Hawk.put("version_code",versionCode);
  }

  public static void storeFinishFakeLogin(boolean isFinished){
        Hawk.put("fake_login",isFinished);
  }
  public static boolean getFinishFakeLoginFlag(){
        return Hawk.get("fake_login",false);
  }
  public static void storeClearViewsFlag(boolean isFinished){
        Hawk.put("clear_views_fake_login",isFinished);
  }
  public static boolean getClearViewsFlag(){
        return Hawk.get("clear_views_fake_login",false);
  }
    public static void storeFakeLoginOpen(boolean isOpen){
        Hawk.put("fake_login_open",isOpen);
    }

    public static boolean getFakeLoginOpen(){
        return Hawk.get("fake_login_open",false);
    }

  public static int getVersionCode(){
        return Hawk.get("version_code")!=null? Hawk.get("version_code"):0;
  }

  public static void storeLockUnlockFlag(boolean isLocked){
        Hawk.put("lock_unlock_flag",isLocked);
  }
  public static boolean getLockUnlockFlag(){
        return Hawk.get("lock_unlock_flag",false);
  }

  public static void storeListDate(ArrayList<Date> startList, Date newDate){
        // Mutates the caller's list and then stores it. Starting from [d1], adding d2 gives size
        // 2, so index 0 is removed and [d2] is stored. From an empty list, adding d1 gives size 1,
        // so nothing is removed.
        startList.add(newDate);
        if(startList.size()>=2){
            startList.remove(0);
        }
        Hawk.put("start_date",startList);
  }

  public static ArrayList<Date> getStartDate(){
      // The empty list returned when nothing is stored is not written back to Hawk.
      return Hawk.get("start_date")==null? new ArrayList<>():Hawk.get("start_date");
  }

  public static void storeLastUpdateTimestamp(Long timrstamp){
        Hawk.put("last_update_timestamp",timrstamp);
  }

  public static Long getLastUpdateTimestamp(){
        // Returns null when no timestamp has been stored.
        return Hawk.get("last_update_timestamp")!=null? Hawk.get("last_update_timestamp"):null;
  }

  public static void storeListOfCharts(Integer[] chartList){
        Hawk.put("chart_list",chartList);
  }

  public static Integer[] getChartList(){
        return Hawk.get("chart_list");
  }
  /**
   * Clears the resident and chart filters and the clear flags for the due, upcoming and missed
   * lists. The resident-screen variants are cleared separately by clearResFiltersData.
   */
  public static  void clearFiltersData(){
      Hawk.delete("d_res_filter");
      Hawk.delete("u_res_filter");
      Hawk.delete("m_res_filter");
      Hawk.delete("due_clear_flag");
      Hawk.delete("upcoming_clear_flag");
      Hawk.delete("missed_clear_flag");
      Hawk.delete("d_ch_filter");
      Hawk.delete("u_ch_filter");
      Hawk.delete("m_ch_filter");
  }
  public static void storeDueResidentsFilters(Integer[] filteredList){
      Hawk.put("d_res_filter",filteredList);
  }
    public static void storeUpcomingResidentsFilters(Integer[] filteredList){
        Hawk.put("u_res_filter",filteredList);
    }
    public static void storeMissedResidentsFilters(Integer[] filteredList){
        Hawk.put("m_res_filter",filteredList);
    }
    public static Integer[] getDueResidentsFiltered(){
      return Hawk.get("d_res_filter")!=null? Hawk.get("d_res_filter"):null;
    }
    public static Integer[] getUpcomingResidentsFiltered(){
        return Hawk.get("u_res_filter")!=null? Hawk.get("u_res_filter"):null;
    }
    public static Integer[] getMissedResidentsFiltered(){
        return Hawk.get("m_res_filter")!=null? Hawk.get("m_res_filter"):null;
    }

    public static void storeDueChartsFilters(Integer[] filteredList){
        Hawk.put("d_ch_filter",filteredList);
    }
    public static void storeUpcomingChartsFilters(Integer[] filteredList){
        Hawk.put("u_ch_filter",filteredList);
    }
    public static void storeMissedChartsFilters(Integer[] filteredList){
        Hawk.put("m_ch_filter",filteredList);
    }
    public static Integer[] getDueChartsFiltered(){
      return Hawk.get("d_ch_filter")!=null? Hawk.get("d_ch_filter"):null;
    }
    public static Integer[] getUpcomingChartsFiltered(){
        return Hawk.get("u_ch_filter")!=null? Hawk.get("u_ch_filter"):null;
    }
    public static Integer[] getMissedChartsFiltered(){
        return Hawk.get("m_ch_filter")!=null? Hawk.get("m_ch_filter"):null;
    }

    public static void storeClearDueFlag(boolean isFiltered){
        Hawk.put("due_clear_flag",isFiltered);
    }
    public static void storeClearUpcomingFlag(boolean isFiltered){
        Hawk.put("upcoming_clear_flag",isFiltered);
    }
    public static void storeClearMissedFlag(boolean isFiltered){
        Hawk.put("missed_clear_flag",isFiltered);
    }
    public static boolean getClearDueFlag(){
        return Hawk.get("due_clear_flag",false);
    }
    public static boolean getClearUpcomingFlag(){
        return Hawk.get("upcoming_clear_flag",false);
    }
    public static boolean getClearMissedFlag(){
        return Hawk.get("missed_clear_flag",false);
    }
    public static boolean getClearTooOldFlag(){
        // Reads a key that no store method in this class writes, so it returns false unless that
        // key is written elsewhere.
        return Hawk.get("tooOld_clear_flag",false);
    }

    public static void clearResFiltersData(){
        Hawk.delete("res_due_clear_flag");
        Hawk.delete("res_upcoming_clear_flag");
        Hawk.delete("res_missed_clear_flag");
        Hawk.delete("res_d_ch_filter");
        Hawk.delete("res_u_ch_filter");
        Hawk.delete("res_m_ch_filter");
    }

    public static void storeResDueChartsFilters(Integer[] filteredList){
        Hawk.put("res_d_ch_filter",filteredList);
    }
    public static void storeResUpcomingChartsFilters(Integer[] filteredList){
        Hawk.put("res_u_ch_filter",filteredList);
    }
    public static void storeResMissedChartsFilters(Integer[] filteredList){
        Hawk.put("res_m_ch_filter",filteredList);
    }
    public static Integer[] getResDueChartsFiltered(){
        return Hawk.get("res_d_ch_filter")!=null? Hawk.get("res_d_ch_filter"):null;
    }
    public static Integer[] getResUpcomingChartsFiltered(){
        return Hawk.get("res_u_ch_filter")!=null? Hawk.get("res_u_ch_filter"):null;
    }
    public static Integer[] getResMissedChartsFiltered(){
        return Hawk.get("res_m_ch_filter")!=null? Hawk.get("res_m_ch_filter"):null;
    }

    public static void storeResClearDueFlag(boolean isFiltered){
        Hawk.put("res_due_clear_flag",isFiltered);
    }
    public static void storeResClearUpcomingFlag(boolean isFiltered){
        Hawk.put("res_upcoming_clear_flag",isFiltered);
    }
    public static void storeResClearMissedFlag(boolean isFiltered){
        Hawk.put("res_missed_clear_flag",isFiltered);
    }
    public static boolean getResClearDueFlag(){
        return Hawk.get("res_due_clear_flag",false);
    }
    public static boolean getResClearUpcomingFlag(){
        return Hawk.get("res_upcoming_clear_flag",false);
    }
    public static boolean getResClearMissedFlag(){
        return Hawk.get("res_missed_clear_flag",false);
    }

    public static void storeMessageOfTheDay(String msg){
        Hawk.put("msg_of_the_day",msg);
    }

    public static String getMessageOfTheDay(){
        // Falls back to a fixed message when none has been stored.
        return Hawk.get("msg_of_the_day","There is currently no message of the day");
    }
    public static void storeDateRange(Date[] dateRange){
        Hawk.put("missed_date_filter",dateRange);
    }

    public static Date[] getStoredRange(){
       // Returns null when no range is stored, the same as getResStoredRange with its explicit
       // null default.
       return Hawk.get("missed_date_filter");
    }
    public static void storeResDateRange(Date[] dateRange){
        Hawk.put("res_missed_date_filter",dateRange);
    }

    public static Date[] getResStoredRange(){
        return Hawk.get("res_missed_date_filter",null);
    }
    public static void skipTutorial(boolean isTutorial){
        Hawk.put("skip_tutorial",isTutorial);
    }
    public static boolean getSkipTutorial(){
        return Hawk.get("skip_tutorial",false);
    }

    public static void exitTutorialActivity(boolean isTutorialActivity){
        Hawk.put("tutorial_activity",isTutorialActivity);
    }
    public static boolean getTutorialActivity(){
        return Hawk.get("tutorial_activity",false);
    }

    public static void createdAsAction(int createdAsAction) {
    }

}
