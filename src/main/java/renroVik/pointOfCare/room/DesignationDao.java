/*
 * Declares Designation storage, where insertClean clears the table and then inserts the given
 * list.
 */
package renroVik.pointOfCare.room;

import java.util.List;

public abstract class DesignationDao {

    public void insertClean(List<Designation> designations) {
        deleteAll();
        insert(designations);
    }

    abstract void insert(List<Designation> designations);

    public abstract void deleteAll();

    public abstract List<Designation> getAll();

}
