/*
 * Carries one restraint chart entry: care given, reason and other text, the interventions tried,
 * the triggering behaviours, the restraint type and its removal time, whether a risk discussion
 * took place, and a list of physical restraint devices. Each device is a small nested object
 * holding either a coded selection or, when flagged as other, free text. The constructor copies
 * every argument into public Gson-annotated fields or inherited chart fields, without checks or
 * defaults.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

import java.io.Serializable;
import java.util.List;

public class Restraint extends BaseApiChart {

    @SerializedName("careGiven")
    public int caregiven;
    @SerializedName("reason")
    public int reason;
    @SerializedName("other")
    public String other;


    /**
     * Keys mix leading capitals and lower case. The annotation string fixes each key, so Java
     * fields can be renamed but the strings must stay exactly as written.
     */
    @SerializedName("Interventions")
    public String interventions;
    @SerializedName("InterventionsImplementedPriorToRestraint")
    public String interventionsimplementedpriortorestraint;
    /**
     * Filled from the constructor parameter triggerbehavioursother, whose name differs from this
     * field's.
     */
    @SerializedName("TriggersBehaviuorsOther")
    public String triggersbehaviuorsother;
    @SerializedName("triggersbehaviours")
    public int triggersbehaviours;
    @SerializedName("PhysicalRestraintOther")
    public String physicalrestraintother;

    @SerializedName("TypeOfRestraintOther")
    public String typeofrestraintother;
    @SerializedName("typeOfRestraint")
    public int typeofrestraint;
    @SerializedName("TimeRemoved")
    public String timeremoved;

    @SerializedName("HasADiscussionOfRiskBeenConducted")
    public int hasadiscussionofriskbeenconducted;

    /**
     * Holds the very list reference passed to the constructor, so later changes to the caller's
     * list show up here. It is null if null is passed.
     */
    @SerializedName("physicalRestraintDevices")
    public List<PhysicalRestraintDevices> physicalrestraintdevices;

    //PHYSICAL RESTRAINT DEVICES CONTAINER INTERNAL CLASS
    public static class PhysicalRestraintDevices implements Serializable {
        /**
         * isotherselection says whether otherselectioncontent applies instead of selection, which
         * is an Integer and may be null. The setters change each value independently, so keeping
         * the flag and its content consistent is up to the caller.
         */
        @SerializedName("IsOtherSelection")
        public boolean isotherselection;
        @SerializedName("OtherSelectionContent")
        public String otherselectioncontent;
        @SerializedName("Selection")
        public Integer selection;

        //SETTERS

        public void setOtherselectioncontent(String otherselectioncontent) {
            this.otherselectioncontent = otherselectioncontent;
        }

        public void setIsotherselection(boolean isotherselection) {
            this.isotherselection = isotherselection;
        }

        public void setSelection(Integer selection) {
            this.selection = selection;
        }
    }


    /**
     * Twenty-one positional arguments, with several Strings side by side, so keep the order when
     * adding one. The devices list is the ninth argument, between physicalrestraintother and
     * typeofrestraintother, even though it is assigned last.
     */
    public Restraint(int careGiven, int reason, String other, String interventions, String interventionsimplementedpriortorestraint,
                     String triggerbehavioursother, int triggersbehaviours, String physicalrestraintother, List<PhysicalRestraintDevices> physicalrestraintdevices, String typeofrestraintother,
                     int typeofrestraint, String timeremoved, int hasadiscussionofriskbeenconducted, String additionalInformation, int residentId, Integer createdFromActionId,
                     String observationDate, String agencyStaffName, String agencyStaffDesignation, String clientCreationDate, String userID) {

        this.UserId = userID;
        this.caregiven = careGiven;
        this.reason = reason;
        this.other = other;

        this.interventions = interventions;
        this.interventionsimplementedpriortorestraint = interventionsimplementedpriortorestraint;
        this.triggersbehaviuorsother = triggerbehavioursother;
        this.triggersbehaviours = triggersbehaviours;
        this.physicalrestraintother = physicalrestraintother;

        this.typeofrestraintother = typeofrestraintother;
        this.typeofrestraint = typeofrestraint;
        // The removal time is kept as a plain string, and no format is checked.
        this.timeremoved = timeremoved;

        this.hasadiscussionofriskbeenconducted = hasadiscussionofriskbeenconducted;

        // Inherited chart fields follow. Null strings are stored as null.
        this.additionalInformation = additionalInformation;
        this.residentId = residentId;
        this.createdFromActionId = createdFromActionId;
        this.observationDate = observationDate;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientCreationDate = clientCreationDate;
        this.physicalrestraintdevices = physicalrestraintdevices;

    }


}
