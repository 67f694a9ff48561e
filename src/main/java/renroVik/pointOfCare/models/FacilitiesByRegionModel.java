/*
 * Gson model for one region, holding its name and the facilities under it.
 */
package renroVik.pointOfCare.models;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.room.Facility;

import java.util.ArrayList;
import java.util.List;

public class FacilitiesByRegionModel {

    private String regionName;

    /**
     * The JSON key is facilitySummaries, not facilities. The list starts empty, so it stays empty
     * rather than null when the key is absent.
     */
    @SerializedName("facilitySummaries")
    private List<Facility> facilities = new ArrayList<>();

    public String getRegionName() {
        return regionName;
    }

    public List<Facility> getFacilities() {
        return facilities;
    }
}
