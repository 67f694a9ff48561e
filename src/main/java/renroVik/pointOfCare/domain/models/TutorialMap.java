/*
 * Keeps a process-wide lookup from each tutorial type to its localized title and description,
 * filled from Android string resources. initEnumMap must run after the application context is
 * available and before the getters are used; until then, and for any type it failed to add, both
 * getters return null. The map is static, so every instance and every caller sees and can
 * overwrite the same entries, including TutorialType's delegating methods.
 */
package renroVik.pointOfCare.domain.models;

import android.util.Log;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.R;

import java.util.EnumMap;
import java.util.Map;

public class TutorialMap {
    /**
     * An EnumMap keyed by TutorialType; it rejects a null key, so setNewDescriptionAndTitle with a
     * null type throws NullPointerException.
     */
    private static Map<TutorialType, TutorialIdentifiers> enumMap = new EnumMap<>(TutorialType.class);

    /**
     * Returns the shared static map itself, not a copy, so a change made through it is seen by
     * every caller.
     */
    public Map<TutorialType, TutorialIdentifiers> getEnumMap() {
        return enumMap;
    }

    public static void initEnumMap(){
        try {
            enumMap.put(TutorialType.REPOSITION, new TutorialIdentifiers(PointOfCareApplication.getAppContext().getResources().getString(R.string.action_reposition), PointOfCareApplication.getAppContext().getResources().getString(R.string.reposition_tutorial_description)));
            enumMap.put(TutorialType.FLUID_INTAKE, new TutorialIdentifiers(PointOfCareApplication.getAppContext().getResources().getString(R.string.action_fluid_intake_tutorial), PointOfCareApplication.getAppContext().getResources().getString(R.string.fluid_intake_tutorial_description)));
            enumMap.put(TutorialType.SUMMARY_CARE_PLAN, new TutorialIdentifiers(PointOfCareApplication.getAppContext().getResources().getString(R.string.action_summary_care_plan), PointOfCareApplication.getAppContext().getResources().getString(R.string.summary_care_plan)));
            enumMap.put(TutorialType.USER_PROFILE, new TutorialIdentifiers(PointOfCareApplication.getAppContext().getResources().getString(R.string.action_user_profile_tutorial), PointOfCareApplication.getAppContext().getResources().getString(R.string.user_profile_tutorial_description)));
            enumMap.put(TutorialType.ASSISTANT, new TutorialIdentifiers(PointOfCareApplication.getAppContext().getResources().getString(R.string.action_actionSchedules_tutorial), PointOfCareApplication.getAppContext().getResources().getString(R.string.actionSchedules_tutorial_description)));
        } catch (Exception e) {
            // Any failure here, such as a missing context or resource, is only logged. Entries put
            // before the failing line stay in the map and later ones stay absent. String.valueOf
            // turns a null message into the text null so the log call still works.
            Log.e("TutorialMap", String.valueOf(e.getMessage()));
        }
    }

    public static String getDescriptionFromMap(TutorialType tutorialType){
        if(enumMap.get(tutorialType) == null) {
            return null;
        }
        return enumMap.get(tutorialType).getDescription();
    }

    public static String getTitleFromMap(TutorialType tutorialType){
        if(enumMap != null && enumMap.get(tutorialType) != null) {
            return enumMap.get(tutorialType).getTitle();
        }

        return null;
    }

    public static void setNewDescriptionAndTitle(TutorialType tutorialType,final TutorialIdentifiers tutorialIdentifiers){
        enumMap.put(tutorialType, tutorialIdentifiers);
    }

}
