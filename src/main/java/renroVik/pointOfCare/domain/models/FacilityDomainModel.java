/*
 * Models a facility with its name, region, locations, residents, progress-note time allowances,
 * mapped chart ids and a nomenclature map. Only the full constructor replaces null names with ""
 * and null lists with empty lists; the setters and the no-arg constructor store values as given.
 * getLocations returns a copy, so changes to it do not reach the facility, while getResidents
 * returns the stored list itself. Facilities sort by name, ignoring case.
 */
package renroVik.pointOfCare.domain.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FacilityDomainModel implements Comparable<FacilityDomainModel> {
    private String facilityName;
    private List<LocationDomainModel> locations = new ArrayList<>();
    private List<ResidentDomainModel> residents = new ArrayList<>();
    private long id;
    private long regionId;
    private String regionName;
    private int progressNoteTimeFutureAllowance;
    private int progressNoteTimePastAllowance;
    /**
     * Null until setMappedCharts is called.
     */
    private List<Integer> mappedCharts;
    /**
     * Package-private with no accessor modifier; null until setNomenclatures is called.
     */
    HashMap<String, String> nomenclatures;

    public FacilityDomainModel() {
    }

    public FacilityDomainModel(long id, long regionId, String facilityName, int progressNoteTimeFutureAllowance, int progressNoteTimePastAllowance, List<LocationDomainModel> locations, List<ResidentDomainModel> residents, String regionName) {
        this.id = id;
        // Guards against null only at construction; setFacilityName can still store null.
        this.facilityName = (null == facilityName) ? "" : facilityName;
        this.regionName = (null == regionName) ? "" : regionName;
        this.regionId = regionId;
        this.locations = (null == locations) ? new ArrayList<>() : locations;
        this.residents = (null == residents) ? new ArrayList<>() : residents;
        this.progressNoteTimeFutureAllowance = progressNoteTimeFutureAllowance;
        this.progressNoteTimePastAllowance = progressNoteTimePastAllowance;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public List<LocationDomainModel> getLocations() {
        if (locations != null) {
            // Returns a copy, so a caller editing the result leaves the facility's own list
            // unchanged.
            return new ArrayList<>(locations);
        }
        return new ArrayList<>();
    }

    public long getId() {
        return id;
    }

    public List<LocationDomainModel> addLocation(String locationName) {
        // The new location goes in at index 0 so it leads the returned copy; it is built with -1
        // and this facility's id.
        locations.add(0,new LocationDomainModel(locationName, -1, id));
        return getLocations();
    }

    public int getProgressNoteTimeFutureAllowance() {
        return progressNoteTimeFutureAllowance;
    }

    public int getProgressNoteTimePastAllowance() {
        return progressNoteTimePastAllowance;
    }

    public List<ResidentDomainModel> getResidents() {
        return residents;
    }

    @Override
    public int compareTo(FacilityDomainModel aFacility) {
        // A null name on this side gives -1 and a null name on the other side gives 1. Otherwise
        // the comparison ignores case, so "beta" vs "Alpha" is positive and "Alpha" sorts first.
        return (this.facilityName == null ? -1 : (aFacility.facilityName == null ? 1 : this.facilityName.compareToIgnoreCase(aFacility.facilityName)));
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

    public void setLocations(List<LocationDomainModel> locations) {
        this.locations = locations;
    }

    public void setResidents(List<ResidentDomainModel> residents) {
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
