/*
 * Carries one facility as exchanged with the API: identifiers and names for the facility and its
 * region, its locations and residents, two progress-note time allowances, mapped chart ids and a
 * nomenclature string map. The constructor replaces null names with empty strings and null lists
 * with empty lists. The setters store values unchanged.
 */
package renroVik.pointOfCare.data.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FacilityApiModel {
    private long id;

    private String facilityName;

    private List<LocationApiModel> locations = new ArrayList<>();
    private List<ResidentApiModel> residents = new ArrayList<>();

    private String regionName;
    private long regionId;

    private int progressNoteTimeFutureAllowance;
    private int progressNoteTimePastAllowance;
    /**
     * Unlike the locations and residents lists, this starts as null and is set only through its
     * setter.
     */
    private List<Integer> mappedCharts;

    /**
     * Package-private with no initializer, so it stays null until setNomenclatures is called.
     */
    HashMap<String, String> nomenclatures;

    public FacilityApiModel() {
    }

    /**
     * Neither mappedCharts nor nomenclatures is taken here; both remain null after this
     * constructor.
     */
    public FacilityApiModel(long id,
                            long regionId,
                            String facilityName,
                            int progressNoteTimeFutureAllowance,
                            int progressNoteTimePastAllowance,
                            List<LocationApiModel> locations,
                            List<ResidentApiModel> residents,
                            String regionName) {
        this.id = id;
        // A null facility name becomes "", so getFacilityName returns non-null after this
        // constructor unless a setter later stores null.
        this.facilityName = (facilityName == null) ? "" : facilityName;
        this.regionName = (regionName == null) ? "" : regionName;
        this.regionId = regionId;
        // Null lists are swapped for new empty ArrayLists, so addLocation and getLocations work on
        // a real list after construction.
        this.locations = (locations == null) ? new ArrayList<>() : locations;
        this.residents = (residents == null) ? new ArrayList<>() : residents;
        this.progressNoteTimeFutureAllowance = progressNoteTimeFutureAllowance;
        this.progressNoteTimePastAllowance = progressNoteTimePastAllowance;
    }


    public String getFacilityName() {
        return facilityName;
    }


    /**
     * Returns a shallow copy: callers can reorder or resize the result without touching this
     * facility's list, but the LocationApiModel objects are shared.
     */
    public List<LocationApiModel> getLocations() {
        return new ArrayList<>(this.locations);
    }


    public long getId() {
        return id;
    }

    /**
     * Inserts the new location at the front, with id -1 and this facility's id, then returns a
     * fresh copy. For example, with locations [A, B] and id 7, addLocation("C") stores [C(-1, 7),
     * A, B] and returns a copy of that list.
     */
    public List<LocationApiModel> addLocation(String locationName) {
        this.locations.add(0, new LocationApiModel(locationName, -1, id));
        return getLocations();
    }

    public int getProgressNoteTimeFutureAllowance() {
        return progressNoteTimeFutureAllowance;
    }

    public int getProgressNoteTimePastAllowance() {
        return progressNoteTimePastAllowance;
    }

    /**
     * Unlike getLocations, this returns the stored list itself rather than a copy.
     */
    public List<ResidentApiModel> getResidents() {
        return residents;
    }

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setLocations(List<LocationApiModel> locations) {
        this.locations = locations;
    }

    public void setResidents(List<ResidentApiModel> residents) {
        this.residents = residents;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setProgressNoteTimeFutureAllowance(int progressNoteTimeFutureAllowance) {
        this.progressNoteTimeFutureAllowance = progressNoteTimeFutureAllowance;
    }

    public void setProgressNoteTimePastAllowance(int progressNoteTimePastAllowance) {
        this.progressNoteTimePastAllowance = progressNoteTimePastAllowance;
    }

    public List<Integer> getMappedCharts() {
        return mappedCharts;
    }

    public void setMappedCharts(List<Integer> mappedCharts) {
        this.mappedCharts = mappedCharts;
    }

    public HashMap<String, String> getNomenclatures() {
        return nomenclatures;
    }

    public void setNomenclatures(HashMap<String, String> nomenclatures) {
        this.nomenclatures = nomenclatures;
    }
}
