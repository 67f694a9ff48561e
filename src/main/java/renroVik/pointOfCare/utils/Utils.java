/*
 * Static helpers shared across the app. The Insert methods serialise offline records with one Gson
 * into Room tables. The Send methods later read every row back, post it to the matching endpoint
 * and delete it only after a successful response, while sInFlight allows one pending request per
 * row. The dialog helpers build AlertDialogs, and several of them re-enable a given view when the
 * dialog closes. The session helpers read and write values through HawkHelper and Hawk. The key
 * section keeps one RSA key under a fixed alias in the Android keystore, and createKeys must make
 * it before signData can use it.
 */
package renroVik.pointOfCare.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.birbit.android.jobqueue.JobManager;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.orhanobut.hawk.Hawk;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.data.HawkHelper;
import renroVik.pointOfCare.data.api.ApiRestAdapter;
import renroVik.pointOfCare.data.api.services.ApiService;
import renroVik.pointOfCare.data.api.services.ListResponseCallback;
import renroVik.pointOfCare.data.models.ActionStateApiModel;
import renroVik.pointOfCare.data.models.MarkedAsAssignedApiModel;
import renroVik.pointOfCare.data.models.MarkedAsFlaggedApiModel;
import renroVik.pointOfCare.data.models.chart.BaseApiChart;
import renroVik.pointOfCare.models.ActionMark;
import renroVik.pointOfCare.models.ProgressNoteOutputModel;
import renroVik.pointOfCare.models.ResponseModel;
import renroVik.pointOfCare.models.chart.MoodUpdate;
import renroVik.pointOfCare.presentation.ui.utils.DeviceUtils;
import renroVik.pointOfCare.presentation.ui.views.iview.IDailyMessage;
import renroVik.pointOfCare.room.ActionState;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.room.Mood;
import renroVik.pointOfCare.room.Observation;
import renroVik.pointOfCare.room.ProgressNote;
import renroVik.pointOfCare.utils.constants.UrlConstants;
import renroVik.pointOfCare.utils.datetime.DateTimeUtils;
import renroVik.pointOfCare.utils.network.InternetConnection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.security.auth.x500.X500Principal;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import renroVik.pointOfCare.domain.models.chart.ChartType;

/**
 * Shared helpers of the screens, presenters and jobs: the Room outbox and its senders, the
 * dialogs, screen and session helpers, and the keystore key that signs the stored credentials.
 */
public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * One Gson instance serves every insert and every send, so an outbox row is read back with the
     * same field mapping it was written with.
     */
    private static final Gson gson = new Gson();

    // region Room outbox

    /**
     * Backend path under /charts/ of each chart id the chart screens submit with.
     */
    private static final Map<Integer, String> CHART_PATHS = new HashMap<>();

    static {
        // A chart id with no entry here is never posted. SendObservations logs it and leaves its
        // row in the table.
        CHART_PATHS.put(ChartType.FLUID_INTAKE, "fluidIntake");
        CHART_PATHS.put(ChartType.FOOD_INTAKE, "foodIntake");
        CHART_PATHS.put(ChartType.WEIGHT, "weight");
        CHART_PATHS.put(ChartType.BOWEL, "bowel");
        CHART_PATHS.put(ChartType.BLOOD_PRESSURE, "bloodPressure");
        CHART_PATHS.put(ChartType.BLOOD_GLUCOSE, "bloodGlucose");
        CHART_PATHS.put(ChartType.URINE, "urine");
        CHART_PATHS.put(ChartType.REPOSITIONING, "repositioning");
        CHART_PATHS.put(ChartType.FLUID_COMBINED, "fluidCombined");
        CHART_PATHS.put(ChartType.SIGHTING, "sighting");
        CHART_PATHS.put(ChartType.BEHAVIOUR, "behaviour");
        CHART_PATHS.put(ChartType.ACTIVITIES, "activities");
        CHART_PATHS.put(ChartType.MUST, "must");
        CHART_PATHS.put(ChartType.VITAL, "vitalSigns");
        CHART_PATHS.put(ChartType.ADL, "adl");
        CHART_PATHS.put(ChartType.WOUND, "wound");
        CHART_PATHS.put(ChartType.RESTRAINT, "restraint");
        CHART_PATHS.put(ChartType.NEWS, "news2");
        CHART_PATHS.put(ChartType.INFECTION, "infection");
    }

    /**
     * Outbox rows whose request is on its way, so that a send started meanwhile does not post them
     * a second time.
     */
    private static final Set<String> sInFlight = Collections.synchronizedSet(new HashSet<String>());

    /**
     * The database is built on the context saved by ContextWrapper, so initContext has to have run
     * before the first call.
     */
    public static AppDatabase getRoomDB() {
        return AppDatabase.getInstance(ContextWrapper.getAppContext());
    }

    /**
     * The chart is stored as JSON together with its chart id. The id later selects the endpoint
     * path from CHART_PATHS, so the row is only ever sent if the id is one of the keys listed
     * there.
     */
    public static void InsertObservationInRoom(int chartId, Object chart, AppDatabase db) {
        Observation observation = new Observation();
        observation.chartId = chartId;
        observation.observationJson = gson.toJson(chart);
        db.observationDao().insert(observation);
    }

    /**
     * Stores the note as JSON only; SendProgressNotes parses it back into ProgressNoteOutputModel
     * before posting.
     */
    public static void InsertProgressNoteInRoom(ProgressNoteOutputModel progressNote, AppDatabase db) {
        ProgressNote note = new ProgressNote();
        note.progressNoteJson = gson.toJson(progressNote);
        db.progressNoteDao().insert(note);
    }

    public static void InsertMoodInRoom(MoodUpdate moodUpdate, AppDatabase db) {
        Mood mood = new Mood();
        mood.json = gson.toJson(moodUpdate);
        db.moodDao().insert(mood);
    }

    /**
     * The mark is kept in its own field beside the JSON because SendActionStates reads it to
     * choose the endpoint.
     */
    public static void InsertActionStateInRoom(ActionStateApiModel actionStateApiModel, AppDatabase db, ActionMark actionMark) {
        ActionState actionState = new ActionState();
        actionState.actionMark = actionMark;
        actionState.json = gson.toJson(actionStateApiModel);
        db.actionStateDao().insert(actionState);
    }

    /**
     * Posts every stored observation to its chart endpoint and removes it once the server accepts
     * it. A refused or failed one stays for the next send.
     */
    public static void SendObservations(AppDatabase db, ApiService apiService) {
        // Rows come from one getAll snapshot, so a row inserted while the loop runs waits for the
        // next call.
        for (Observation observation : db.observationDao().getAll()) {
            String chartPath = CHART_PATHS.get(observation.chartId);
            // A skipped row stays in the table, so every later call tries it again and
            // logAnalyticsSyncState keeps counting it.
            if (chartPath == null) {
                Log.e(TAG, "No endpoint for chart id " + observation.chartId);
                continue;
            }
            // The JSON is parsed as a generic tree, not into a chart class, so any chart type
            // stored by InsertObservationInRoom is posted with exactly the fields it was saved
            // with.
            JsonElement chart = gson.fromJson(observation.observationJson, JsonElement.class);
            // The key joins a table prefix with the row uid. A note and an observation that share
            // a uid therefore do not block each other in sInFlight.
            sendOutboxItem("observation:" + observation.uid,
                    apiService.createChart(chartPath, UrlConstants.getAuthorizationHeader(), chart, HawkHelper.getOrganizationKey()),
                    () -> db.observationDao().delete(observation));
        }
    }

    /**
     * Follows the same protocol as SendObservations. Each stored note is parsed back into its
     * model, posted once, and deleted only after a successful response.
     */
    public static void SendProgressNotes(AppDatabase db, ApiService apiService) {
        for (ProgressNote note : db.progressNoteDao().getAll()) {
            ProgressNoteOutputModel model = gson.fromJson(note.progressNoteJson, ProgressNoteOutputModel.class);
            sendOutboxItem("progressNote:" + note.uid,
                    apiService.addNewProgressNote(UrlConstants.getAuthorizationHeader(), model, HawkHelper.getOrganizationKey()),
                    () -> db.progressNoteDao().delete(note));
        }
    }

    /**
     * Moods follow the same protocol: parsed back into MoodUpdate, posted, and removed only on
     * success.
     */
    public static void SendMoods(AppDatabase db, ApiService apiService) {
        for (Mood mood : db.moodDao().getAll()) {
            MoodUpdate model = gson.fromJson(mood.json, MoodUpdate.class);
            sendOutboxItem("mood:" + mood.uid,
                    apiService.updateResidentMood(UrlConstants.getAuthorizationHeader(), model, HawkHelper.getOrganizationKey()),
                    () -> db.moodDao().delete(mood));
        }
    }

    /**
     * Not-required marks go to /actions/notRequired, completed ones to /actions/completedExceptional.
     */
    public static void SendActionStates(AppDatabase db, ApiService apiService) {
        for (ActionState actionState : db.actionStateDao().getAll()) {
            ActionStateApiModel model = gson.fromJson(actionState.json, ActionStateApiModel.class);
            Observable<? extends ResponseModel<?>> request;
            // Any mark other than MARK_AS_NOT_REQUIRED, a null mark included, goes to the
            // completed-exceptional endpoint.
            if (actionState.actionMark == ActionMark.MARK_AS_NOT_REQUIRED) {
                request = apiService.markAsNotRequired(UrlConstants.getAuthorizationHeader(), model, HawkHelper.getOrganizationKey());
            } else {
                request = apiService.markAsCompletedExceptional(UrlConstants.getAuthorizationHeader(), model, HawkHelper.getOrganizationKey());
            }
            sendOutboxItem("actionState:" + actionState.uid, request, () -> db.actionStateDao().delete(actionState));
        }
    }

    /**
     * Deletes one outbox row. It runs from the response callback, off the main thread, and only
     * after the server has accepted the request.
     */
    private interface OutboxRemoval {
        void remove();
    }

    /**
     * Set.add returns false for a key that is already present, so a second send of a pending row
     * returns at once without a request. The key is freed on success, on refusal and on error, so
     * a row that was not deleted is tried again on the next send.
     */
    private static void sendOutboxItem(String key, Observable<? extends ResponseModel<?>> request, OutboxRemoval removal) {
        if (!sInFlight.add(key)) {
            return;
        }
        // Subscribing on the io scheduler keeps both the network call and the Room delete off the
        // caller's thread. The method returns before the request finishes.
        request.subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    try {
                        if (response.isSuccessful()) {
                            removal.remove();
                        } else {
                            Log.e(TAG, key + " refused: " + response.getCode() + " " + response.getMessage());
                        }
                    } finally {
                        // The finally clears the key even when the delete throws, so that row can
                        // still be sent later.
                        sInFlight.remove(key);
                    }
                }, error -> {
                    // On a network or parsing error the key is freed and the row stays, ready for
                    // the next send.
                    sInFlight.remove(key);
                    Log.e(TAG, key + " not sent: " + error);
                });
    }

    /**
     * The job queue holding the requests not sent yet.
     */
    public static JobManager getQueueCount(Context context) {
        // Returns the JobManager from RequestsJobManager itself; no count is taken here.
        return RequestsJobManager.getJobManager(context);
    }

    /**
     * Adds a record of a submitted note or observation to the submission log that MainActivity
     * posts to /charts/log.
     */
    public static synchronized void saveInfoAboutNotesAndObs(boolean isObservation, String chartType, BaseApiChart chart) {
        // The method is synchronized because it reads the whole list, adds one record and rewrites
        // it. Two concurrent calls would otherwise start from the same list, and one record would
        // be lost.
        Context context = ContextWrapper.getAppContext();
        SharedPreferences pref = context.getSharedPreferences("NotesAndObservationsFile", Context.MODE_PRIVATE);
        Type type = new com.google.gson.reflect.TypeToken<ArrayList<InfoThatShouldBeReceived>>() {
        }.getType();
        // The default "nothing" marks a list never saved, so the first call starts empty. A stored
        // value that parses to null, such as the JSON null, also falls through to a new empty
        // list.
        String infoListJson = pref.getString("infoList", "nothing");
        ArrayList<InfoThatShouldBeReceived> infoList = null;
        if (!infoListJson.equals("nothing")) {
            infoList = gson.fromJson(infoListJson, type);
        }
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        // Each record takes the device UUID from the same preferences file (null if none is
        // stored), the signed-in user id, the resident id as text, the online state at save time,
        // the save time in the app's time zone and the whole chart as JSON.
        infoList.add(new InfoThatShouldBeReceived(isObservation, pref.getString("UUID", null), HawkHelper.getUserID(),
                String.valueOf(chart.getResidentId()), chartType, hasInternetConnection(context),
                getCurrentLocalDate(), chart.getObservationDate(), gson.toJson(chart)));
        // commit writes synchronously, so the new list is on disk before the lock is released and
        // the next call reads it.
        pref.edit().putString("infoList", gson.toJson(infoList, type)).commit();
    }

    public static void markAsAssigned(MarkedAsAssignedApiModel model) {
        // The result is only logged. A failed call is not stored or retried anywhere.
        ApiService apiService = ApiRestAdapter.createService(ApiService.class);
        apiService.markAsAssigned(UrlConstants.getAuthorizationHeader(), model, HawkHelper.getOrganizationKey())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> Log.d(TAG, "assigned: " + response.getCode() + " " + response.getMessage()),
                        error -> Log.e(TAG, "assign failed: " + error));
    }

    /**
     * Like markAsAssigned, the outcome is only logged and nothing is kept for a retry.
     */
    public static void markAsFlagged(MarkedAsFlaggedApiModel model) {
        ApiService apiService = ApiRestAdapter.createService(ApiService.class);
        apiService.markAsFlagged(UrlConstants.getAuthorizationHeader(), model, HawkHelper.getOrganizationKey())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> Log.d(TAG, "priority: " + response.getCode() + " " + response.getMessage()),
                        error -> Log.e(TAG, "priority failed: " + error));
    }

    /**
     * Loads the users the action can be assigned to and hands them to the callback on the main
     * thread; the caller fills the dialog's list.
     */
    public static void getUserListForActions(int actionId, RecyclerView recyclerView, Context context, AlertDialog alertDialog,
                                             TextView userSelectionTV, TextView assignedUser, ListResponseCallback callback) {
        // A null data list reaches the callback as an empty list, so the callback never sees null.
        // On error the callback is not called at all and only a log line is written.
        ApiService apiService = ApiRestAdapter.createService(ApiService.class);
        apiService.getSelectableUsersList(UrlConstants.getAuthorizationHeader(), actionId, HawkHelper.getOrganizationKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> callback.onResponse(model.getData() != null ? model.getData() : new ArrayList<>()),
                        error -> Log.e(TAG, "users for action " + actionId + " not loaded: " + error));
    }

    // endregion

    // region Dialogs

    private static void showMessageDialog(Context context, String message, View viewToEnable) {
        // Shared by all the message dialogs: one OK button that only dismisses.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialogInterface, which) -> dialogInterface.dismiss())
                .create();
        // A dismiss listener fires however the dialog closes (OK, back or a touch outside), so the
        // given view is always enabled again.
        if (viewToEnable != null) {
            dialog.setOnDismissListener(dialogInterface -> viewToEnable.setEnabled(true));
        }
        dialog.show();
    }

    public static void showErrorDialog(Context context, String message) {
        showMessageDialog(context, message, null);
    }

    /**
     * The button stays disabled until the dialog is dismissed.
     */
    public static void showErrorDialogButton(Context context, String message, View button) {
        showMessageDialog(context, message, button);
    }

    public static void showErrorDialogProgressNote(Context context, String message, View addButton) {
        showMessageDialog(context, message, addButton);
    }

    public static void showActivationCodeErrorDialog(Context context, String message, View submitButton) {
        showMessageDialog(context, message, submitButton);
    }

    public static void showNotificationDialog(Context context, String message) {
        showMessageDialog(context, message, null);
    }

    public static void showNotificationDialog(Context context, String message, View submitButton) {
        showMessageDialog(context, message, submitButton);
    }

    /**
     * A LinearLayout is a View, so it is re-enabled the same way; setEnabled on a layout does not
     * by itself change its children.
     */
    public static void showNotificationDialogLinear(Context context, String message, LinearLayout submitLayout) {
        showMessageDialog(context, message, submitLayout);
    }

    public static void showNotificationDialogLinearLayout(Context context, String message, LinearLayout submitLayout) {
        showMessageDialog(context, message, submitLayout);
    }

    public static void showOkCancelDialog(Context context, String message, DialogInterface.OnClickListener okListener,
                                          DialogInterface.OnClickListener cancelListener) {
        // A null listener still closes the dialog, because AlertDialog buttons dismiss after
        // running their listener.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, okListener)
                .setNegativeButton(R.string.cancel, cancelListener)
                .show();
    }

    /**
     * Built but not shown: the caller shows it.
     */
    public static AlertDialog showConfirmationDialog(Context context, int messageId, int positiveTextId, int negativeTextId,
                                                     DialogInterface.OnClickListener positiveListener,
                                                     DialogInterface.OnClickListener negativeListener) {
        // Takes string resource ids, not text. Both buttons close the dialog after their listener
        // runs.
        return new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(positiveTextId, positiveListener)
                .setNegativeButton(negativeTextId, negativeListener)
                .create();
    }

    public static void showInternetConnectionDialog(Context context, boolean isConnected) {
        // The text follows only the flag passed in; no connection check is made here. The neutral
        // button opens the system Wi-Fi settings from the given context.
        new AlertDialog.Builder(context)
                .setTitle(isConnected ? "Online" : "Offline")
                .setMessage(isConnected ? "The device is connected to the internet. Your records are sent as you save them."
                        : "The device is not connected to the internet. Your records are kept on the device and sent when the connection is back.")
                .setPositiveButton(R.string.ok, null)
                .setNeutralButton("Wi-Fi settings", (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)))
                .show();
    }

    public static android.app.Dialog showDailyMessage(Context context, String message, IDailyMessage callback) {
        // Not cancelable, so back and outside touches do nothing. The user must pick a button, and
        // the choice reaches the callback.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Message of the day")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Mark as read", (dialogInterface, which) -> callback.onMarkAsReadClicked())
                .setNegativeButton("Remind me later", (dialogInterface, which) -> callback.onRemindLaterClicked())
                .create();
        dialog.show();
        // Returned already shown, so the caller can dismiss it later.
        return dialog;
    }

    /**
     * Asks the user to protect the device with a screen lock, and opens the security settings.
     */
    public static void showLockPatternDialog(Context context) {
        // Cannot be cancelled. Its only button opens the security settings and closes the dialog,
        // and nothing here checks afterwards whether a lock was set.
        new AlertDialog.Builder(context)
                .setTitle("Screen lock required")
                .setMessage("This device has no screen lock. Please set a PIN, pattern or password to keep residents' records safe.")
                .setCancelable(false)
                .setPositiveButton("Settings", (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS)))
                .show();
    }

    /**
     * Built but not shown: the caller shows and dismisses it.
     */
    public static AlertDialog createUserSyncDialog(Context context) {
        return new AlertDialog.Builder(context)
                .setMessage("Synchronising user data, please wait...")
                .setCancelable(false)
                .create();
    }

    public static void careGivenDialog(Context context, String message, View anchor) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    // endregion

    // region Screen and session helpers

    /**
     * Replaces the container's content; with addToBackStack the entry is named after the tag.
     */
    public static void loadFragment(int containerId, FragmentManager fragmentManager, Fragment fragment,
                                    boolean addToBackStack, String tag) {
        // replace removes whatever fragments the container holds, then adds this one under the tag
        // so it can later be found by tag.
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commitAllowingStateLoss lets the call succeed after the activity has saved its state. In
        // that case the change can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    public static void clearBackStack(FragmentActivity activity) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. The Immediate
        // form finishes before returning, so a loadFragment right after starts from an empty
        // stack.
        activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Makes a touch on any view of the tree other than a text field close the soft keyboard.
     */
    public static void hideKeyboard(View view, Activity activity) {
        // Walks the whole tree from the given root by recursion. Text fields get no listener, so
        // touching them still opens the keyboard.
        if (view == null) {
            return;
        }
        if (!(view instanceof EditText)) {
            // Returning false leaves the touch unconsumed, so the view's own click and scroll
            // handling still runs. setOnTouchListener replaces any touch listener the view already
            // had.
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideSoftKeyboard(activity);
                }
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                hideKeyboard(viewGroup.getChildAt(i), activity);
            }
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // With nothing focused there is no keyboard to hide. The focused view's window token
        // identifies the window the keyboard belongs to.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * The status bar shows the connection: green online, red offline.
     */
    public static void setStatusColor(Window window, Context context, boolean isConnected) {
        // The window has to draw the system bar backgrounds itself for setStatusBarColor to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(context, isConnected ? R.color.access_green : R.color.red));
    }

    /**
     * The drawer's connection item tells whether the device is online.
     */
    public static void setNavigationMenu(boolean isConnected, NavigationView navigationView) {
        // Returns without change when the drawer or its connection item is missing, so screens
        // without that item can call it too.
        if (navigationView == null || navigationView.getMenu().findItem(R.id.nav_wifi) == null) {
            return;
        }
        navigationView.getMenu().findItem(R.id.nav_wifi).setTitle(isConnected ? "Online" : "Offline");
    }

    /**
     * Lays the chart tiles left by ChartTypeUIMatcher.setupActionsGrid out in rows of three equal
     * columns.
     */
    public static void setupActionsGrid(Context context, GridLayout actionsGridLayout) {
        // Worked example with three columns: the tile at index 4 goes to row 4 / 3 = 1 and column
        // 4 % 3 = 1, the middle of the second row.
        final int columns = 3;
        for (int i = 0; i < actionsGridLayout.getChildCount(); i++) {
            View tile = actionsGridLayout.getChildAt(i);
            // Copies GridLayout params the tile already has, so their other settings are kept.
            // Params of any other type are replaced by defaults.
            GridLayout.LayoutParams params = tile.getLayoutParams() instanceof GridLayout.LayoutParams
                    ? new GridLayout.LayoutParams((GridLayout.LayoutParams) tile.getLayoutParams())
                    : new GridLayout.LayoutParams();
            params.rowSpec = GridLayout.spec(i / columns);
            // A column weight of 1 together with a width of 0 shares the row evenly, so each
            // column takes a third whatever the tile's own size.
            params.columnSpec = GridLayout.spec(i % columns, 1f);
            params.width = 0;
            tile.setLayoutParams(params);
        }
    }

    public static void updateSpinnerItems(Context context, String[] items, Spinner spinner) {
        // One layout is used for the closed spinner and another for the drop-down rows. Setting a
        // new adapter moves the selection back to the first item.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.chart_spinner_item, items);
        adapter.setDropDownViewResource(R.layout.drop_down_item);
        spinner.setAdapter(adapter);
    }

    public static uk.co.deanwild.materialshowcaseview.MaterialShowcaseView buildRectangleShowcase(Activity activity, View target,
                                                                                                 int dismissTextId, String contentText) {
        // Returns the showcase built but not shown; the caller decides when to show it.
        return new uk.co.deanwild.materialshowcaseview.MaterialShowcaseView.Builder(activity)
                .setTarget(target)
                .setDismissText(dismissTextId)
                .setContentText(contentText)
                .withRectangleShape()
                .build();
    }

    /**
     * Puts the organisation's own words for "resident" and "care plan" into a text.
     */
    public static String returnModifyText(String text) {
        // Worked example with resident nomenclature "client": "Resident notes for resident"
        // becomes "Client notes for client". replace is case-sensitive, so "RESIDENT" is left as
        // it is.
        if (text == null) {
            return null;
        }
        String resident = HawkHelper.getResidentNomenclature();
        if (!StringUtils.isEmpty(resident)) {
            text = text.replace("Resident", capitalize(resident)).replace("resident", resident.toLowerCase());
        }
        String carePlan = HawkHelper.getCarePlanNomenclature();
        if (!StringUtils.isEmpty(carePlan)) {
            // "Care Plan" and "Care plan" both become the capitalised word. With "support plan",
            // each turns into "Support plan".
            text = text.replace("Care Plan", capitalize(carePlan)).replace("Care plan", capitalize(carePlan))
                    .replace("care plan", carePlan.toLowerCase());
        }
        return text;
    }

    private static String capitalize(String word) {
        // Upper-cases only the first character and keeps the rest as given. It needs a word of at
        // least one character, which the isEmpty checks in returnModifyText ensure.
        return word.substring(0, 1).toUpperCase() + word.substring(1);
    }

    public static String getAppVersionText(Context context) {
        try {
            // The text is "Version " followed by the version name and, in brackets, the integer
            // version code. An unknown package name gives an empty string instead of an exception.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return "Version " + packageInfo.versionName + " (" + packageInfo.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return "";
        }
    }

    /**
     * True when the device is protected by a PIN, pattern or password.
     */
    public static boolean isPassOrPinSet(Context context) {
        // From API 23, isDeviceSecure counts only a PIN, pattern or password. Older releases use
        // isKeyguardSecure, which is also true while a locked SIM card is present.
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return keyguardManager.isDeviceSecure();
        }
        return keyguardManager.isKeyguardSecure();
    }

    /**
     * True when the installed version differs from the one saved by saveVersionNameAndCode.
     */
    public static boolean isAppUpdated(Context context) {
        Integer versionCode = DeviceUtils.getAppVersionCode();
        // A null code from DeviceUtils counts as not updated. Otherwise any difference from the
        // saved code, upgrade or downgrade, counts as updated.
        return versionCode != null && versionCode != HawkHelper.getVersionCode();
    }

    public static void saveVersionNameAndCode(Context context) {
        // The code is stored only when it could be read, so a failed read leaves the previously
        // saved code in place.
        Integer versionCode = DeviceUtils.getAppVersionCode();
        if (versionCode != null) {
            HawkHelper.storeVersionCode(versionCode);
        }
        try {
            Hawk.put("version_name", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Inactivity after which the user has to sign in again, in milliseconds.
     */
    public static long setLogoutTime() {
        // Five minutes: 5 × 60 × 1000 = 300000 ms. The method only returns the value and stores
        // nothing.
        return TimeUnit.MINUTES.toMillis(5);
    }

    /**
     * The time from date1 to date2 in the given unit.
     */
    public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        // Positive when date2 is later. TimeUnit.convert truncates toward zero, so 90 seconds in
        // MINUTES gives 1 and minus 90 seconds gives -1.
        long diffInMillis = date2.getTime() - date1.getTime();
        return timeUnit.convert(diffInMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Opens a date picker starting today and writes the chosen date into the text view.
     */
    public static void getSelectedDate(Context context, TextView dateTextView) {
        // Calendar months start at 0, so month + 1 gives the 1 to 12 month that LocalDateTime
        // expects. The time is set to midnight.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, dayOfMonth) ->
                dateTextView.setText(DateTimeUtils.convertToUIDate1(new LocalDateTime(year, month + 1, dayOfMonth, 0, 0))),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Now, in the app's time zone, as ISO 8601 with the offset.
     */
    public static String getCurrentLocalDate() {
        // Joda's toString gives the date, the time with milliseconds and the zone offset. This is
        // the form saved in the submission log records.
        return DateTime.now(DateTimeUtils.getTimezone()).toString();
    }

    public static boolean hasInternetConnection(Context context) {
        return InternetConnection.getInstance().isInternetAvailable();
    }

    public static boolean isHttpException500(Throwable throwable) {
        // Only HTTP errors from the Retrofit adapter that carry the internal-server-error code
        // count. Network failures and other status codes give false.
        return throwable instanceof HttpException && ((HttpException) throwable).code() == HttpErrorCode.INTERNAL_SERVER_ERROR;
    }

    /**
     * Logs how many records wait in the outbox.
     */
    public static void logAnalyticsSyncState(Context context) {
        // Each count loads the whole table through getAll, and the event reports the online state
        // at the moment of logging.
        AppDatabase db = getRoomDB();
        Bundle bundle = new Bundle();
        bundle.putInt("observations", db.observationDao().getAll().size());
        bundle.putInt("progress_notes", db.progressNoteDao().getAll().size());
        bundle.putInt("moods", db.moodDao().getAll().size());
        bundle.putInt("action_states", db.actionStateDao().getAll().size());
        bundle.putBoolean("online", hasInternetConnection(context));
        FirebaseAnalytics.getInstance(context).logEvent("sync_state", bundle);
    }

    /**
     * Keeps whitespace out of a password field.
     */
    public static final InputFilter passwordFilter = (source, start, end, dest, dstart, dend) -> {
        // Returning null keeps the typed text unchanged, while returning the built string replaces
        // it. Pasting "ab c" gives "abc", and typing a single space gives "", so nothing is
        // inserted.
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c)) {
                changed = true;
            } else {
                kept.append(c);
            }
        }
        return changed ? kept.toString() : null;
    };

    /**
     * Stand-in for the outside survey service's start-up, which is not part of this build: it
     * does nothing.
     */
    public static void initWootric(FragmentActivity activity) {
    }

    // endregion

    // region Keys

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    /**
     * createKeys stores the key under this alias and signData looks it up there. Changing it
     * leaves the old key unused and makes earlier signatures impossible to reproduce.
     */
    private static final String KEY_ALIAS = "renroVik.pointOfCare.credentials";
    /**
     * SHA-256 with RSA uses PKCS#1 padding, matching the digest and padding the keystore key is
     * limited to in createKeys.
     */
    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    /**
     * Used where the platform offers no Android keystore (a JVM host): a key pair kept for the
     * life of the process.
     */
    private static KeyPair sFallbackKeyPair;

    /**
     * Creates the RSA signing key in the Android keystore unless it is already there.
     */
    public static void createKeys(Context context) throws NoSuchProviderException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, CertificateException, KeyStoreException, UnrecoverableEntryException, IOException {
        // Without an Android keystore provider the in-memory pair is made instead. signData still
        // works, but its signatures change with each new process.
        KeyStore keyStore = loadAndroidKeyStore();
        if (keyStore == null) {
            fallbackKeyPair();
            return;
        }
        // An existing key is kept, so calling this on every start never replaces the key and
        // earlier signatures stay reproducible.
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return;
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE);
        X500Principal subject = new X500Principal("CN=" + KEY_ALIAS);
        // From API 23 the key may only sign, and only with SHA-256 and PKCS#1 padding. Older
        // releases use the legacy spec, which needs a context and a validity period.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            generator.initialize(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .setCertificateSubject(subject)
                    .setCertificateSerialNumber(BigInteger.ONE)
                    .build());
        } else {
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            // The legacy spec requires a certificate validity window, here from now until 30 years
            // later.
            end.add(Calendar.YEAR, 30);
            generator.initialize(new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(KEY_ALIAS)
                    .setSubject(subject)
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build());
        }
        // Generating the pair stores it in the keystore under KEY_ALIAS; the returned pair itself
        // is not needed.
        generator.generateKeyPair();
    }

    /**
     * Signs the text with the stored key and returns the signature in Base64. The same text always
     * gives the same result on one installation, so it can be stored and compared later.
     */
    public static String signData(String inputStr) throws KeyStoreException, UnrecoverableEntryException,
            NoSuchAlgorithmException, InvalidKeyException, SignatureException, IOException, CertificateException {
        PrivateKey privateKey;
        KeyStore keyStore = loadAndroidKeyStore();
        if (keyStore == null) {
            privateKey = fallbackKeyPair().getPrivate();
        } else {
            // A null protection parameter reads the entry without a password, which is how entries
            // of the Android keystore are read.
            KeyStore.Entry entry = keyStore.getEntry(KEY_ALIAS, null);
            // A missing entry, or one that is not a private-key entry, means createKeys has not
            // run, and no signature can be made.
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                throw new KeyStoreException("No signing key under " + KEY_ALIAS);
            }
            privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
        }
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(privateKey);
        signature.update(inputStr.getBytes());
        // NO_WRAP keeps the Base64 on one line with no newline, so stored signatures compare
        // exactly.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    /**
     * The loaded Android keystore, or null when the platform has none.
     */
    private static KeyStore loadAndroidKeyStore() throws CertificateException, NoSuchAlgorithmException, IOException {
        KeyStore keyStore;
        try {
            // getInstance throws KeyStoreException when no provider of that type exists, and that
            // is how a platform without the Android keystore is recognised.
            keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        } catch (KeyStoreException e) {
            return null;
        }
        // load(null) has to run before the keystore can be read; the Android keystore takes no
        // stream or password.
        keyStore.load(null);
        return keyStore;
    }

    private static synchronized KeyPair fallbackKeyPair() throws NoSuchAlgorithmException {
        // The method is synchronized and checks for null, so concurrent first calls create only
        // one 2048-bit pair. The pair lives in memory only.
        if (sFallbackKeyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            sFallbackKeyPair = generator.generateKeyPair();
        }
        return sFallbackKeyPair;
    }

    // endregion
}
