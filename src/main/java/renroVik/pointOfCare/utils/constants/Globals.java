/*
 * Static fields here are read and written directly by any class, and nothing in this class resets
 * them, so a value set during one chart stays until other code overwrites it. The string constants
 * are keys for stored values. The chart fields carry one chart's choices and scores from one step
 * of its screens to the next, so each step reads what an earlier step left here.
 */
package renroVik.pointOfCare.utils.constants;

import renroVik.pointOfCare.presentation.ui.views.presenters.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide flags, Hawk keys and the values the chart screens share between their steps.
 */
public class Globals {

    // Hawk keys
    public static final String AUTHORIZATION_TOKEN_KEY_SUPERUSER = "authorization_token_key_superuser";
    public static final String USER_EMAIL = "user_email";
    public static final String USER_NAMES = "user_names";

    // session state
    public static boolean IS_WORKSPACE_USER = false;
    public static boolean IS_WORKSPACE_AGENCY_USER = false;
    public static boolean IS_WorkspaceUserLoggedIn = false;
    public static boolean isAgencyUserMigAuthenticated = false;
    public static boolean IS_UserTimedOut = false;
    public static boolean IS_UserAuthenticated = false;
    public static boolean LOGOUT_SELECTED = false;
    public static String ORGANIZATION_KEY_value;
    public static Long expiresAtWorkspaceToken;
    public static LoginPresenter loginPresesnter;
    /**
     * Starts empty and is one shared list, so an add from any class changes what every reader
     * sees.
     */
    public static List<Integer> mappedCharts = new ArrayList<>();
    public static ArrayList<String> finalDesignationList = new ArrayList<>();

    // An action screen may be opened only while this is true; the opener clears it and the
    // actions screen sets it again when it closes.
    public static boolean ACTION = true;

    // wound chart steps
    public static final String ONE_STRING = "1";
    public static final String TWO_STRING = "2";
    public static final String THREE_STRING = "3";
    public static final String FOUR_STRING = "4";
    public static final String FIVE_STRING = "5";
    public static String woundType;
    public static String woundLocation;
    public static String woundDescription;
    public static int woundId;

    // reposition chart: 2 care given, 1 not given
    public static int CAREGIVEN_REPOS = 2;

    // NEWS2 chart scores
    public static int RESPIRATION = 0;
    public static int SPOSCOREONE = 0;
    public static int SPOSCORETWO = 0;
    public static int SPOAIR = 0;
    public static int SYSTOLICBLOOD = 0;
    public static int PULSE = 0;
    public static int CONSIOUSNESS = 0;
    public static int TEMPERATURE = 0;
    public static int TOTALSCORE = 0;
    public static String TOTALSCORERISK;
    public static String TOTALSCORERESPONSE;

    // MUST chart
    public static String riskcategory = "";
    public static String riskcategoryid = "";
    public static boolean CannotWeightMeasure = false;
    public static boolean CannotHeightMeasure = false;
    public static boolean NoPreviouesWeight = false;
}
