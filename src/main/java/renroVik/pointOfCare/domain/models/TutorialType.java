/*
 * Lists the five tutorials, each with a numeric id, two drawable resources and a title string
 * resource, and converts between those ids, the enum constants and chart type codes. Title and
 * description text come from TutorialMap's static table rather than the enum, so those getters
 * return null until that table is filled. The int constants repeat the constructor ids because
 * switch case labels need compile-time constants; each pair must stay equal or getChartType and
 * getTutorialType throw for that tutorial.
 */
package renroVik.pointOfCare.domain.models;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.domain.models.chart.ChartType;
import renroVik.pointOfCare.domain.models.chart.NonChartType;

public enum TutorialType {
    REPOSITION(1001,
            R.drawable.reposition_tutorial_icon, R.drawable.icon_reposition, R.string.action_reposition),
    FLUID_INTAKE(1002,
            R.drawable.fluid_intake_tutorial_screen, R.drawable.fluid_intake_tutorial_list, R.string.action_fluid_intake_tutorial),
    SUMMARY_CARE_PLAN(1003,
            R.drawable.summary_care_plan_congrats, R.drawable.summary_care_plan_tutorial_list, R.string.action_summary_care_plan),
    USER_PROFILE(1004,
            R.drawable.uprofile, R.drawable.ic_usr_profile, R.string.action_user_profile_tutorial),
    ASSISTANT(1005,
            R.drawable.assistant_congrats, R.drawable.assistant_tutorial_list, R.string.assistant_string);

    private static final String INVALID_TUTORIAL_TYPE = "Invalid tutorial type";
    public static final int TUTORIAL_REPOSITION_ID = 1001;
    public static final int TUTORIAL_FLUID_INTAKE_ID = 1002;
    public static final int TUTORIAL_SUMMARY_CARE_PLAN_ID = 1003;
    public static final int TUTORIAL_USER_PROFILE_ID = 1004;
    public static final int TUTORIAL_ASSISTANT_ID = 1005;

    private final int mId;
    private final int mPresentationIconResId;
    private final int mListIconResId;
    private final int mTitleResId;

    TutorialType(int id, int presentationIconResId, int listIconResId, int titleResId) {
        mId = id;
        mPresentationIconResId = presentationIconResId;
        mListIconResId = listIconResId;
        mTitleResId = titleResId;
    }

    public String getDescriptionFromMap() {
        return TutorialMap.getDescriptionFromMap(this);
    }

    public String getTitleFromMap() {
        return TutorialMap.getTitleFromMap(this);
    }

    public void setNewDescriptionAndTitle(final TutorialIdentifiers tutorialIdentifiers){
        TutorialMap.setNewDescriptionAndTitle(this, tutorialIdentifiers);
    }

    public int getId() {
        return mId;
    }

    public int getPresentationIconResId() {
        return mPresentationIconResId;
    }

    public int getListIconResId() {
        return mListIconResId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    @ChartType
    public int getChartType() {
        // Chart-backed tutorials map to a ChartType code and the others to a NonChartType code.
        // For example, FLUID_INTAKE (1002) gives 101 and SUMMARY_CARE_PLAN (1003) gives 900. A
        // constant whose id has no case falls through to the throw.
        switch (mId) {
            case TUTORIAL_REPOSITION_ID:
                return ChartType.REPOSITIONING;
            case TUTORIAL_FLUID_INTAKE_ID:
                return ChartType.FLUID_INTAKE;
            case TUTORIAL_SUMMARY_CARE_PLAN_ID:
                return NonChartType.SUMMARY_CARE_PLAN;
            case TUTORIAL_USER_PROFILE_ID:
                return NonChartType.USER_PROFILE;
            case TUTORIAL_ASSISTANT_ID:
                return NonChartType.ASSISTANT;
        }
        throw new MPOCException(INVALID_TUTORIAL_TYPE);
    }

    /**
     * Reverse lookup from a stored numeric id. Any id outside 1001 to 1005, for example 1006 or 0,
     * throws instead of returning null.
     */
    public static TutorialType getTutorialType(int tutorialId) {
        switch (tutorialId) {
            case TUTORIAL_REPOSITION_ID:
                return REPOSITION;
            case TUTORIAL_FLUID_INTAKE_ID:
                return FLUID_INTAKE;
            case TUTORIAL_SUMMARY_CARE_PLAN_ID:
                return SUMMARY_CARE_PLAN;
            case TUTORIAL_USER_PROFILE_ID:
                return USER_PROFILE;
            case TUTORIAL_ASSISTANT_ID:
                return ASSISTANT;
        }
        throw new MPOCException(INVALID_TUTORIAL_TYPE);
    }
}
