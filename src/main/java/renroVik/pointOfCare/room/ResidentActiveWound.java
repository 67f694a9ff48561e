/*
 * Room entity for one wound entry tied to a resident through the resident_id column. It holds an
 * observation type, a location, a description and a location id, each with a plain getter and
 * setter. The key is assigned by the database.
 */
package renroVik.pointOfCare.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ResidentActiveWound {


        /**
         * Only an int is stored here, and no foreign key is declared, so the database does not
         * check that the resident exists.
         */
        @ColumnInfo(name = "resident_id")
        public int residentId;

        @ColumnInfo(name = "observation_type")
        public String observationType;

        @ColumnInfo(name = "observation_location")
        public String observationLocation;

        @ColumnInfo(name = "observation_description")
        public String observationDescription;

        @ColumnInfo(name = "observation_location_id")
        public int observationLocationId;

        /**
         * A uid of 0 lets the database assign the key. No accessors exist for uid or residentId,
         * so callers use these public fields directly.
         */
        @PrimaryKey(autoGenerate = true)
        public int uid;

        public String getObservationType() {
                return observationType;
        }

        public void setObservationType(String observationType) {
                this.observationType = observationType;
        }

        public String getObservationLocation() {
                return observationLocation;
        }

        public void setObservationLocation(String observationLocation) {
                this.observationLocation = observationLocation;
        }

        public String getObservationDescription() {
                return observationDescription;
        }

        public void setObservationDescription(String observationDescription) {
                this.observationDescription = observationDescription;
        }

        public int getObservationLocationId() {
                return observationLocationId;
        }

        public void setObservationLocationId(int observationLocationId) {
                this.observationLocationId = observationLocationId;
        }
}
