/*
 * Holds one flag record: a record id, a user id, a staff member's name and designation, and a
 * client action priority flag. Only id and clientActionPriority have a getter and setter here; the
 * user id and both staff strings are given values only by the five-argument constructor.
 */
package renroVik.pointOfCare.data.models;

public class MarkedAsFlaggedApiModel {
    private  int id;
    private int userId;
    private String agencyStaffName;
    private String agencyStaffDesignation;
    private boolean clientActionPriority;

    /**
     * Leaves both ints at 0, both strings null and the priority flag false until setters or a
     * deserializer fill them in.
     */
    public  MarkedAsFlaggedApiModel(){

    }

    public MarkedAsFlaggedApiModel(int id, int userId, String agencyStaffName, String agencyStaffDesignation, boolean clientActionPriority) {
        this.id = id;
        this.userId = userId;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientActionPriority = clientActionPriority;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isClientActionPriority() {
        return clientActionPriority;
    }

    public void setClientActionPriority(boolean clientActionPriority) {
        this.clientActionPriority = clientActionPriority;
    }
}
