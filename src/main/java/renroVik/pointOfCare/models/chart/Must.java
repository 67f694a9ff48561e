/*
 * Carries one malnutrition screening chart entry in public fields whose JSON keys are fixed by
 * Gson SerializedName annotations. The constructor copies measurements, precomputed scores and
 * inherited chart fields straight into place. It converts only the three yes/no answers, turning
 * each boolean into the 2/1 integer codes noted beside those fields. BMI, weight loss and risk
 * scores are not calculated here; they arrive from the caller already worked out.
 */
package renroVik.pointOfCare.models.chart;

import com.google.gson.annotations.SerializedName;

import renroVik.pointOfCare.data.models.chart.BaseApiChart;

public class Must extends BaseApiChart {
    /**
     * Weights are float while bmi is a double. The constructor stores each value unchanged, so any
     * rounding is left to the caller.
     */
    @SerializedName("weight") public float weight;
    @SerializedName("howWasWeightMeasured") public int howWasWeightMeasured;
    @SerializedName("isTheResidentAnAmputee") public int isTheResidentAnAmputee; //yes = 2, no = 1
    @SerializedName("arm") public int arm;
    @SerializedName("leg") public int leg;
    @SerializedName("height") public int height;
    @SerializedName("howWasHeightMeasured") public int howWasHeightMeasured;
    @SerializedName("doesTheResidentHaveOedema") public int doesTheResidentHaveOedema; //yes = 2, no = 1
    @SerializedName("midUpperArmCircumference") public int midUpperArmCircumference;
    @SerializedName("methodForDeterminingWeightLoss") public int methodForDeterminingWeightLoss;
    @SerializedName("weightAtThisTime") public float weightAtThisTime;
    @SerializedName("whatIsTheResidentCurrentWeight") public float whatIsTheResidentCurrentWeight;
    @SerializedName("isTheResidentAcutelyIll") public int isTheResidentAcutelyIll; //yes = 2, no = 1
    @SerializedName("bmi") public double bmi;
    @SerializedName("subjectiveWeightLoss") public int subjectiveWeightLoss;
    @SerializedName("other") public String other;
    @SerializedName("guideLines") public String guideLines;
    @SerializedName("riskCategory") public String riskCategory;
    /**
     * These four score keys use snake_case, unlike the camelCase keys above. The Java fields match
     * them exactly, so renaming a field here changes nothing on the wire unless the annotation
     * string changes too.
     */
    @SerializedName("bmi_score") public int bmi_score;
    @SerializedName("weight_loss_score") public int weight_loss_score;
    @SerializedName("acute_disease_effect_score") public int acute_disease_effect_score;
    @SerializedName("overall_risk_of_malnutrition_score") public int overall_risk_of_malnutrition_score;

    /**
     * From here on, the JSON keys start with a capital letter. The annotation, not the field name,
     * decides the key, so changing the case of a string here changes what is sent.
     */
    @SerializedName("AdjustedWeight") public float adjustedWeight;
    @SerializedName("UnplannedWeightLossKG") public float unplannedWeightLossKG;
    @SerializedName("UnplannedWeightLossPercentage") public float unplannedWeightLossPercentage;
    @SerializedName("SubjectiveBMI") public int subjectiveBMI;


    @SerializedName("CareGiven") public int careGiven;
    @SerializedName("Reason") public int reason;
    /**
     * The field and the parameter share the name CareGivenOther, so the assignment needs the this.
     * prefix to tell them apart.
     */
    @SerializedName("CareGivenOther") public String CareGivenOther;

    /**
     * Arguments are positional, and many neighbours share a type, such as the run of ints for arm,
     * leg and height. A swapped argument therefore compiles silently, so check the order against
     * the assignments below. Strings are stored as given, null included, with no empty-string
     * defaulting.
     */
    public Must(float weight, int howWasWeightMeasued, boolean isTheResidentAnAmputee, int arm, int leg, int height,
                int howWasHeightMeasured, boolean doesTheResidentHaveOedema, int midUpperArmCircumference, int methodForDeterminingWeightLoss,
                float weightAtThisTime, float whatIsTheResidentCurrentWeight, boolean isTheResidentAcutelyIll, double bmi, int subjectiveWeightLoss,
                String other, String guideLines, String riskCategory, String additionalInformation, int residentId, Integer createdFromActionId, String observationDate, String agencyStaffName,
                String agencyStaffDesignation, String clientCreationDate, String userID, int bmi_score, int weight_loss_score, int acute_disease_effect_score, int overall_risk_of_malnutrition_score,
                float adjustedWeight, float unplannedWeightLossKG, float unplannedWeightLossPercentage, int subjectiveBMI, int careGiven, int reason, String CareGivenOther) {

        this.UserId = userID;

        this.weight = weight;

        this.howWasWeightMeasured = howWasWeightMeasued;

        // Example: true is stored as 2 and false as 1, so this field never holds 0 after
        // construction.
        this.isTheResidentAnAmputee = (isTheResidentAnAmputee) ? 2 : 1;

        this.arm = arm;

        this.leg = leg;

        this.height = height;

        this.howWasHeightMeasured = howWasHeightMeasured;

        this.doesTheResidentHaveOedema = (doesTheResidentHaveOedema) ? 2 : 1;

        this.midUpperArmCircumference = midUpperArmCircumference;

        this.methodForDeterminingWeightLoss = methodForDeterminingWeightLoss;

        this.weightAtThisTime = weightAtThisTime;

        this.whatIsTheResidentCurrentWeight = whatIsTheResidentCurrentWeight;

        // Written with == false, but it gives the same mapping as the two conversions above: false
        // gives 1 and true gives 2.
        this.isTheResidentAcutelyIll = (isTheResidentAcutelyIll == false) ? 1 : 2;

        this.bmi = bmi;

        this.subjectiveWeightLoss = subjectiveWeightLoss;

        this.other = other;

        this.guideLines = guideLines;

        this.riskCategory = riskCategory;

        // From here the values go into fields inherited from BaseApiChart, which this class does
        // not declare.
        this.additionalInformation = additionalInformation;

        this.residentId = residentId;

        this.createdFromActionId = createdFromActionId;

        this.observationDate = observationDate;

        this.agencyStaffName = agencyStaffName;

        this.agencyStaffDesignation = agencyStaffDesignation;

        this.clientCreationDate = clientCreationDate;

        // Scores are stored as passed. Nothing checks that overall_risk_of_malnutrition_score
        // agrees with the bmi, weight loss and acute disease scores.
        this.bmi_score = bmi_score;

        this.weight_loss_score = weight_loss_score;

        this.acute_disease_effect_score = acute_disease_effect_score;

        this.overall_risk_of_malnutrition_score = overall_risk_of_malnutrition_score;

        this.adjustedWeight = adjustedWeight;

        this.unplannedWeightLossKG = unplannedWeightLossKG;

        this.unplannedWeightLossPercentage = unplannedWeightLossPercentage;

        this.subjectiveBMI = subjectiveBMI;

        this.careGiven = careGiven;

        this.reason = reason;

        this.CareGivenOther = CareGivenOther;
    }


}
