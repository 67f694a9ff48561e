/*
 * Room entity for one care home, also used as the Gson target for facility data. Scalar fields
 * become columns. The location, resident and chart-id lists live only in memory, and Room neither
 * writes nor reads them. addLocation puts a new entry at the head of the locations list and hands
 * back that same list.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen care home, kept as the single stored row (FacilityDao.insertClean). It is also read
 * by Gson from the server's facility summaries. locations, residents and mappedCharts are kept in
 * their own tables under the facility id and are not columns of this table. nomenclatures holds
 * the facility's nomenclature map as JSON text.
 */
@Entity(tableName = "facility")
public class Facility {
    /**
     * Not generated. The caller must set the facility's own id before insert, or the row is stored
     * under the default 0.
     */
    @PrimaryKey
    public long id;

    @ColumnInfo(name = "facility_name")
    public String facilityName;

    @ColumnInfo(name = "region_id")
    public long regionId;

    @ColumnInfo(name = "region_name")
    public String regionName;

    @ColumnInfo(name = "progress_note_time_future_allowance")
    public int progressNoteTimeFutureAllowance;

    @ColumnInfo(name = "progress_note_time_past_allowance")
    public int progressNoteTimePastAllowance;

    /**
     * Stored as raw JSON text and never parsed here, so readers must decode it themselves and
     * handle null.
     */
    @ColumnInfo(name = "nomenclatures")
    public String nomenclatures;

    /**
     * Starts as an empty list so that addLocation works on a new object. After setLocations(null),
     * addLocation would throw NullPointerException.
     */
    @Ignore
    public List<Location> locations = new ArrayList<>();

    @Ignore
    public List<Resident> residents = new ArrayList<>();

    /**
     * Unlike the other two lists, this one has no initial value and stays null until it is set.
     */
    @Ignore
    public List<Integer> mappedCharts;

    public Facility() {
    }

    /**
     * Inserts a location with id -1 for this facility at the front of the list and returns the
     * list.
     */
    public List<Location> addLocation(String locationName) {
        // Changes the list in place and returns the same object, so anyone holding the list from
        // getLocations also sees the new head entry. Inserting at index 0 shifts every existing
        // entry right by one, and calling this twice adds two entries.
        locations.add(0, new Location(locationName, -1, id));
        return locations;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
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

    public int getProgressNoteTimeFutureAllowance() {
        return progressNoteTimeFutureAllowance;
    }

    public void setProgressNoteTimeFutureAllowance(int progressNoteTimeFutureAllowance) {
        this.progressNoteTimeFutureAllowance = progressNoteTimeFutureAllowance;
    }

    public int getProgressNoteTimePastAllowance() {
        return progressNoteTimePastAllowance;
    }

    public void setProgressNoteTimePastAllowance(int progressNoteTimePastAllowance) {
        this.progressNoteTimePastAllowance = progressNoteTimePastAllowance;
    }

    public String getNomenclatures() {
        return nomenclatures;
    }

    public void setNomenclatures(String nomenclatures) {
        this.nomenclatures = nomenclatures;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public List<Resident> getResidents() {
        return residents;
    }

    public void setResidents(List<Resident> residents) {
        this.residents = residents;
    }

    public List<Integer> getMappedCharts() {
        return mappedCharts;
    }

    public void setMappedCharts(List<Integer> mappedCharts) {
        this.mappedCharts = mappedCharts;
    }
}
