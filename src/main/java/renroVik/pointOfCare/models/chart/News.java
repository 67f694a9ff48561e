/*
 * Carries one vital signs chart entry. Its JSON key prefixes group the values into temperature,
 * systolic blood pressure, SpO2, respiration rate, pulse, consciousness, NEWS2 totals and
 * additional information sections. Gson SerializedName annotations fix every key, and the Java
 * names are flattened copies of those keys. The class declares no accessors, so within it the
 * private fields are set only by the constructor, which also writes the additional information
 * into two fields. Section scores and totals arrive as strings next to numeric readings, and
 * nothing is computed here.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class News extends BaseApiChart {
    /**
     * The Java name caregiven differs in case from the parameter careGiven and from the key. Only
     * the annotation string decides the JSON key.
     */
    @SerializedName("careGiven") private int caregiven;
    @SerializedName("reason") private int reason;
    @SerializedName("other") private String other;

    /**
     * Each section pairs a score held as a String with a reading held as a double. A double
     * defaults to 0.0, so a zero reading cannot be told apart from one never supplied, whereas the
     * Integer fields below can hold null.
     */
    @SerializedName("temperatureSection_TemperatureScore") private String temperaturesectionTemperaturescore;
    @SerializedName("temperatureSection_Temperature") private double temperaturesectionTemperature;
    @SerializedName("systolicBloodPressureSection_SystolicBloodPressureScore") private String systolicbloodpressuresectionSystolicbloodpressurescore;
    @SerializedName("systolicBloodPressureSection_SystolicBloodPressureMmHg") private double systolicbloodpressuresectionSystolicbloodpressuremmhg;
    @SerializedName("spO2Section_Scale2Score") private String spo2sectionScale2score;
    @SerializedName("spO2Section_OxygenSaturationScale2") private double spo2sectionOxygensaturationscale2;
    /**
     * SpO2 carries two scales, each with its own reading and score, plus air-or-oxygen, device and
     * litres-per-minute values. The class stores all of them and does not choose between the
     * scales.
     */
    @SerializedName("spO2Section_AirOrOxygenScore") private String spo2sectionAiroroxygenscore;
    @SerializedName("spO2Section_Other") private String spo2sectionOther;
    @SerializedName("spO2Section_Percentage") private double spo2sectionPercentage;
    @SerializedName("spO2Section_Device") private Integer spo2sectionDevice;
    @SerializedName("spO2Section_O2LitresPerMinute") private double spo2sectionO2litresperminute;
    @SerializedName("spO2Section_AirOrOxygen") private Integer spo2sectionAiroroxygen;
    @SerializedName("spO2Section_Scale1Score") private String spo2sectionScale1score;
    @SerializedName("spO2Section_OxygenSaturationScale1") private double spo2sectionOxygensaturationscale1;
    /**
     * Integer rather than int, so a missing answer can be passed in as null.
     */
    @SerializedName("spO2Section_DoesTheResidentHaveHypercapnicRespiratoryFailure") private Integer spo2sectionDoestheresidenthavehypercapnicrespiratoryfailure;
    @SerializedName("respirationRateSection_RespirationScore") private String respirationratesectionRespirationscore;
    @SerializedName("respirationRateSection_Breathsmin") private double respirationratesectionBreathsmin;
    @SerializedName("pulseRateSection_PulseScore") private String pulseratesectionPulsescore;
    @SerializedName("pulseRateSection_PulseBeatsmin") private double pulseratesectionPulsebeatsmin;
    /**
     * The total section holds escalations, escalation of care, monitoring frequency, response,
     * clinical risk and score exactly as received. None of them is derived from the section scores
     * in this class.
     */
    @SerializedName("news2TotalSection_WhatEscalationsAreRequired") private String news2totalsectionWhatescalationsarerequired;
    @SerializedName("news2TotalSection_EscalationOfCare") private Integer news2totalsectionEscalationofcare;
    @SerializedName("news2TotalSection_MonitoringFrequency") private String news2totalsectionMonitoringfrequency;
    @SerializedName("news2TotalSection_Response") private String news2totalsectionResponse;
    @SerializedName("news2TotalSection_ClinicalRisk") private String news2totalsectionClinicalrisk;
    @SerializedName("news2TotalSection_NEWS2Score") private String news2totalsectionNews2score;
    @SerializedName("levelOfConciousnessSection_ConsciousnessScore") private String levelofconciousnesssectionConsciousnessscore;
    @SerializedName("levelOfConciousnessSection_Consciousness") private Integer levelofconciousnesssectionConsciousness;
    /**
     * Unlike every other field in this class, this one is public. It carries the same text as the
     * inherited additionalInformation, under a section-prefixed key.
     */
    @SerializedName("additionalInformationSection_AdditionalInformation") public String additionalinformationsectionAdditionalinformation;



    /**
     * Thirty-eight positional arguments with long runs of the same type, such as the five String
     * total-section values in a row. A swapped pair still compiles, so match each argument to the
     * assignment that uses it.
     */
    public News(int careGiven, int reason, String other, String temperaturesectionTemperaturescore, double temperaturesectionTemperature, String systolicbloodpressuresectionSystolicbloodpressurescore,
                double systolicbloodpressuresectionSystolicbloodpressuremmhg, String spo2sectionScale2score, double spo2sectionOxygensaturationscale2, String spo2sectionAiroroxygenscore,
                String spo2sectionOther, double spo2sectionPercentage, Integer spo2sectionDevice, double spo2sectionO2litresperminute, Integer spo2sectionAiroroxygen,
                String spo2sectionScale1score, double spo2sectionOxygensaturationscale1, Integer spo2sectionDoestheresidenthavehypercapnicrespiratoryfailure,
                String respirationratesectionRespirationscore, double respirationratesectionBreathsmin, String pulseratesectionPulsescore, double pulseratesectionPulsebeatsmin,
                String news2totalsectionWhatescalationsarerequired, Integer news2totalsectionEscalationofcare, String news2totalsectionMonitoringfrequency,
                String news2totalsectionResponse, String news2totalsectionClinicalrisk, String news2totalsectionNews2score, String levelofconciousnesssectionConsciousnessscore,
                Integer levelofconciousnesssectionConsciousness, String additionalInformation, int residentId, Integer createdFromActionId, String observationDate, String agencyStaffName,
                String agencyStaffDesignation, String clientCreationDate, String userID) {

        // UserId, with a capital U, is an inherited field; the argument that fills it is userID.
        this.UserId = userID;
        this.caregiven = careGiven;
        this.reason = reason;
        this.other = other;
        this.temperaturesectionTemperaturescore = temperaturesectionTemperaturescore;
        this.temperaturesectionTemperature = temperaturesectionTemperature;
        this.systolicbloodpressuresectionSystolicbloodpressurescore = systolicbloodpressuresectionSystolicbloodpressurescore;
        this.systolicbloodpressuresectionSystolicbloodpressuremmhg = systolicbloodpressuresectionSystolicbloodpressuremmhg;
        this.spo2sectionScale2score = spo2sectionScale2score;
        this.spo2sectionOxygensaturationscale2 = spo2sectionOxygensaturationscale2;
        this.spo2sectionAiroroxygenscore = spo2sectionAiroroxygenscore;
        this.spo2sectionOther = spo2sectionOther;
        this.spo2sectionPercentage = spo2sectionPercentage;
        this.spo2sectionDevice = spo2sectionDevice;
        this.spo2sectionO2litresperminute = spo2sectionO2litresperminute;
        this.spo2sectionAiroroxygen = spo2sectionAiroroxygen;
        this.spo2sectionScale1score = spo2sectionScale1score;
        this.spo2sectionOxygensaturationscale1 = spo2sectionOxygensaturationscale1;
        this.spo2sectionDoestheresidenthavehypercapnicrespiratoryfailure = spo2sectionDoestheresidenthavehypercapnicrespiratoryfailure;
        this.respirationratesectionRespirationscore = respirationratesectionRespirationscore;
        this.respirationratesectionBreathsmin = respirationratesectionBreathsmin;
        this.pulseratesectionPulsescore = pulseratesectionPulsescore;
        this.pulseratesectionPulsebeatsmin = pulseratesectionPulsebeatsmin;
        this.news2totalsectionWhatescalationsarerequired = news2totalsectionWhatescalationsarerequired;
        this.news2totalsectionEscalationofcare = news2totalsectionEscalationofcare;
        this.news2totalsectionMonitoringfrequency = news2totalsectionMonitoringfrequency;
        this.news2totalsectionResponse = news2totalsectionResponse;
        this.news2totalsectionClinicalrisk = news2totalsectionClinicalrisk;
        this.news2totalsectionNews2score = news2totalsectionNews2score;
        this.levelofconciousnesssectionConsciousnessscore = levelofconciousnesssectionConsciousnessscore;
        this.levelofconciousnesssectionConsciousness = levelofconciousnesssectionConsciousness;
        // The same argument fills both the section field and the inherited field, so the two keys
        // always carry identical text after construction. Change both together.
        this.additionalinformationsectionAdditionalinformation = additionalInformation;
        this.additionalInformation = additionalInformation;
        // The remaining assignments fill inherited chart fields. Dates and names are stored as
        // given, with no null-to-empty defaulting.
        this.residentId = residentId;
        this.createdFromActionId = createdFromActionId;
        this.observationDate = observationDate;
        this.agencyStaffName = agencyStaffName;
        this.agencyStaffDesignation = agencyStaffDesignation;
        this.clientCreationDate = clientCreationDate;
    }
}
