/*
 * Realm-stored facility record keyed by a numeric id, holding the facility and region names, two
 * progress-note time allowances, and lists of locations, residents and mapped chart numbers, plus
 * a nomenclatures string. Both constructors start with non-null location and resident lists, and
 * the full constructor turns null names into empty strings. addLocation puts a new location at the
 * front of the stored list and returns a copy of that list through getLocations. The getters for
 * residents and mapped charts hand back the stored lists themselves.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class FacilityDBModel extends RealmObject {

    private String facilityName;
    /**
     * Realm treats id as the primary key, so it identifies one facility in the store.
     */
    @PrimaryKey
    private long id;

    private long regionId;
    private String regionName;
    private int progressNoteTimeFutureAllowance;

    public int getProgressNoteTimeFutureAllowance() {
        return progressNoteTimeFutureAllowance;
    }

    public int getProgressNoteTimePastAllowance() {
        return progressNoteTimePastAllowance;
    }

    private int progressNoteTimePastAllowance;

    private RealmList<LocationDBModel> locations;
    private RealmList<ResidentDBModel> residents;
    /**
     * Neither constructor sets this list, so getMappedCharts returns null until setMappedCharts is
     * called.
     */
    private RealmList<RealmInteger> mappedCharts;
    private String nomenclatures;

    public FacilityDBModel() {
        locations = new RealmList<>();
        residents = new RealmList<>();
    }

    public FacilityDBModel(long id, long regionId, String facilityName, int progressNoteTimeFutureAllowance, int progressNoteTimePastAllowance, RealmList<LocationDBModel> locations, RealmList<ResidentDBModel> residents, String regionName) {
        this.locations = new RealmList<>();
        this.residents = new RealmList<>();
        this.id = id;
        this.facilityName = (facilityName == null ? "" : facilityName);
        this.regionName = (regionName == null ? "" : regionName);
        this.regionId = regionId;
        // A null argument is replaced with an empty list; a non-null list is stored as passed, not
        // copied.
        this.locations = (locations == null ? new RealmList<>() : locations);
        this.residents = (residents == null ? new RealmList<>() : residents);
        this.progressNoteTimeFutureAllowance = progressNoteTimeFutureAllowance;
        this.progressNoteTimePastAllowance = progressNoteTimePastAllowance;
    }

    public String getFacilityName() {
        return facilityName;
    }

    /**
     * Returns a new ArrayList each time, so callers can change the result without changing the
     * stored list; it is empty if setLocations(null) was called.
     */
    public List<LocationDBModel> getLocations() {
        if (this.locations != null) {
            return new ArrayList<>(this.locations);
        }

        return new ArrayList<>();
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public List<LocationDBModel> addLocation(String locationName) {

        // The location gets id -1 and this facility's current id, so setId must come before
        // addLocation for the link to be right.
        LocationDBModel locationDBModel = new LocationDBModel(locationName, -1, this.id);
        // Index 0 puts the newest location first; this throws NullPointerException if the list was
        // set to null.
        this.locations.add(0, locationDBModel);

        return getLocations();
    }


    /**
     * Returns the stored list itself, so edits made through it change this facility.
     */
    public RealmList<ResidentDBModel> getResidents() {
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

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public void setProgressNoteTimeFutureAllowance(int progressNoteTimeFutureAllowance) {
        this.progressNoteTimeFutureAllowance = progressNoteTimeFutureAllowance;
    }

    public void setProgressNoteTimePastAllowance(int progressNoteTimePastAllowance) {
        this.progressNoteTimePastAllowance = progressNoteTimePastAllowance;
    }

    public void setLocations(RealmList<LocationDBModel> locations) {
        this.locations = locations;
    }

    public void setResidents(RealmList<ResidentDBModel> residents) {
        this.residents = residents;
    }

    public RealmList<RealmInteger> getMappedCharts() {
        return mappedCharts;
    }

    public void setMappedCharts(RealmList<RealmInteger> mappedCharts) {
        this.mappedCharts = mappedCharts;
    }

    public String getNomenclatures() {
        return nomenclatures;
    }

    public void setNomenclatures(String nomenclatures) {
        this.nomenclatures = nomenclatures;
    }
}
