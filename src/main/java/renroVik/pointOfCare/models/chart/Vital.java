/*
 * Holds one vital-signs chart entry (blood pressure, pulse, respiration, oxygen saturation,
 * temperature and urinalysis) as private fields that Gson writes under the key in each
 * @SerializedName, not under the field name. The resident, action, staff and date values go into
 * fields inherited from BaseApiChart. The single constructor is the only place in this class that
 * sets any of them, since there are no setters.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class Vital extends BaseApiChart {

    //region Fields

    @SerializedName("careGiven")
    private int caregiven;

    /**
     * reason and other sit next to careGiven; all three are sent under lower-case keys while the
     * readings below use capitalised keys, and Gson writes each key exactly as annotated.
     */
    @SerializedName("reason")
    private int reason;

    @SerializedName("other")
    private String other;

    /**
     * The readings from here down are boxed, so a reading that was not taken can be passed as
     * null, whereas careGiven and reason are primitive int and always carry a number.
     */
    @SerializedName("Systolic")
    private Integer systolic;    

    @SerializedName("Diastolic")
    private Integer diastolic;

    @SerializedName("Comments")
    private String comments;
    
    @SerializedName("ResidentPositionPulse")
    private Integer residentpositionpulse;
    
    @SerializedName("PulseRate")
    private Integer pulserate;

    @SerializedName("SiteOfMeasurement")
    private Integer siteofmeasurement;

    @SerializedName("Rhythm")
    private Integer rhythm;
    
    @SerializedName("Amplitude")
    private Integer amplitude;

    @SerializedName("ResidentPosition")
    private Integer residentposition;
    
    @SerializedName("RespirationRate")
    private Integer respirationrate;
    
    @SerializedName("OxygenSaturation")
    private Integer oxygensaturation;
    
    /**
     * Temperature is the only fractional reading, kept as a Float; every other measurement is a
     * whole number.
     */
    @SerializedName("Temperature")
    private Float temperature;

    @SerializedName("TemperatureSiteOfMeasurement")
    private Integer temperaturesiteofmeasurement;
    
    @SerializedName("Urinalysis")
    private String urinalysis;

    //endregion

    //region Constructor

    public Vital(int careGiven, int reason, String other, Integer systolic, Integer diastolic, String comments, 
        Integer residentpositionpulse, Integer pulserate, Integer siteofmeasurement, Integer rhythm, Integer amplitude, 
        Integer residentposition, Integer respirationrate, Integer oxygensaturation, Float temperature, 
        Integer temperaturesiteofmeasurement, String urinalysis, String additionalInformation, int residentId, 
        Integer actionId, String observationDate, String agencyStaffName, String agencyStaffDesignation, String clientCreationDate,String userID) {
        // userID, the last argument, goes to the inherited UserId field. The order ends residentId
        // then actionId, the reverse of Weight, and since int and Integer convert into each other
        // a swapped pair still compiles.
        UserId = userID;
        this.caregiven = careGiven;
        this.reason = reason;
        this.other = other;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.comments = comments;
        this.residentpositionpulse = residentpositionpulse;
        this.pulserate = pulserate;
        this.siteofmeasurement = siteofmeasurement;
        this.rhythm = rhythm;
        this.amplitude = amplitude;
        this.residentposition = residentposition;
        this.respirationrate = respirationrate;
        this.oxygensaturation = oxygensaturation;
        this.temperature = temperature;
        this.temperaturesiteofmeasurement = temperaturesiteofmeasurement;
        this.urinalysis = urinalysis;
        this.additionalInformation = additionalInformation;
        this.residentId = residentId;
        // actionId is stored as createdFromActionId and may be null because it is boxed.
        this.createdFromActionId = actionId;
        this.observationDate = observationDate;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientCreationDate = clientCreationDate;
    }

    //endregion
}
