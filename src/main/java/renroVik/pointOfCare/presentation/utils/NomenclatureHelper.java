/*
 * Builds display words for residents and care plans from a key-value map of custom names, falling
 * back to string resources when the map is null or empty. The plural form is made by appending
 * "s". makePlural adds that suffix only when the word does not already end in it.
 */
package renroVik.pointOfCare.presentation.utils;

import renroVik.pointOfCare.PointOfCareApplication;
import renroVik.pointOfCare.R;

import java.util.HashMap;
import java.util.Map;

public class NomenclatureHelper {

    private static final String PLURAL = "s";
    private static final String resident = "ResidentNomenclature";
    private static final String carePlan = "CarePlanNomenclature";

    /**
     * Returns the default only for a null or empty map; a non-empty map without the key yields
     * null, which is why callers check for null. Map keys are unique, so at most one entry
     * matches.
     */
    public static String getNomenclatureItem(HashMap<String, String> dataItem, String categoryKey, String defaultValue) {
        String returnValue = null;
        if (dataItem != null && !dataItem.isEmpty()) {
            for (Map.Entry<String, String> localNomenclatureItem : dataItem.entrySet()) {
                if (localNomenclatureItem.getKey().toString().equals(categoryKey)) {
                    returnValue = localNomenclatureItem.getValue().toString();
                }
            }
        } else {
            returnValue = defaultValue;
        }
        return returnValue;
    }

    public static String getResidentNomenclature(HashMap<String, String> dataItem, boolean isSingular) {
        String localResidentNomenclature = getNomenclatureItem(dataItem, resident, PointOfCareApplication.getAppContext().getResources().getString(R.string.residents));
        // Covers a non-empty map that lacks the resident key.
        if (localResidentNomenclature == null)
            localResidentNomenclature = PointOfCareApplication.getAppContext().getResources().getString(R.string.residents);
        if (!isSingular) {
            // The resource text is returned unchanged, so it is assumed to be plural already; a
            // custom name such as "Client" becomes "Clients".
            if (!localResidentNomenclature.equals(PointOfCareApplication.getAppContext().getResources().getString(R.string.residents)))
                localResidentNomenclature += PLURAL;
            return localResidentNomenclature;
        } else {
            // Looks the key up again rather than reusing the value computed above.
            return getNomenclatureItem(dataItem, resident, PointOfCareApplication.getAppContext().getResources().getString(R.string.residents));
        }
    }
    public static String getCarePlanNomenclature(HashMap<String, String> dataItem, boolean isSingular) {
        String localCarePlanNomenclature = getNomenclatureItem(dataItem, carePlan, PointOfCareApplication.getAppContext().getString(R.string.care_plan));
        if (localCarePlanNomenclature == null)
            localCarePlanNomenclature = PointOfCareApplication.getAppContext().getString(R.string.care_plan);
        // Unlike residents, the suffix is also added to the resource text.
        if (!isSingular)
            localCarePlanNomenclature += PLURAL;
        return localCarePlanNomenclature;
    }

    /**
     * Returns the residents resource for null; "Patient" becomes "Patients" and "Class" stays as
     * it is.
     */
    public static String makePlural(String item){

        if (item!=null) {
            String userInput = item;
            // The item must be non-empty, because an empty string makes charAt(-1) throw.
            char lastCharacterOfUserInput = userInput.charAt(userInput.length() - 1);
            String stringifiedCharacter = Character.toString(lastCharacterOfUserInput);
            if (!stringifiedCharacter.equals(PLURAL))
                item += PLURAL;
        }else{
            return PointOfCareApplication.getAppContext().getResources().getString(R.string.residents);
        }
        return item;
    }
}
