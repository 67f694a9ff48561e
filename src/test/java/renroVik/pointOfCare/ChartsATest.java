/*
 * Fills in each chart screen as a carer would and checks the JSON body that BackendStandIn
 * receives for resident 1. Every test goes through openGrid, which signs in, opens the resident
 * from the residents list and shows the observations tab of ResidentsPagerActivity. openChart then
 * taps a tile and keeps the ActionsActivity it opens in screen. The small helpers (view, type,
 * select, click, dialogMessage) all act on that screen and idle the main looper after each step.
 * The chart tests fill a form and wait in awaitChart for its body. The rules tests submit
 * incomplete forms, read each refusal in turn, then use assertNothingSent to confirm that neither
 * the server nor the local observation table got anything.
 */
package renroVik.pointOfCare;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.ResidentsPagerActivity;
import renroVik.pointOfCare.room.AppDatabase;
import stub.server.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Charts: vital signs, blood pressure, blood glucose, bowel, urine, activities, ADL, behaviour,
 * fluid intake and food intake charts, each from a resident's observation grid to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ChartsATest {

    /**
     * awaitChart and assertNothingSent look only at this resident's charts on BackendStandIn.
     */
    private static final int RESIDENT_ID = 1;

    /**
     * The open chart's ActionsActivity, set by openChart(int). Every view helper reads from it, so
     * none may run before a chart is open.
     */
    private Activity screen;
    /**
     * The resident pager set by openGrid. openChart(int) looks up tiles in it, so a second chart
     * can open from the same grid once the first is cancelled.
     */
    private Activity pager;

    @Before
    public void setUp() throws Exception {
        Session.reset(RuntimeEnvironment.getApplication());
    }

    // ------------------------------------------------------------------ charts

    @Test
    public void vitalSignsReachTheServer() throws Exception {
        openChart(R.id.resident_vital_text, RESIDENT_ID);
        type(R.id.vital_bloodPressure_systolic_et, "128");
        type(R.id.vital_bloodPressure_diastolic_et, "84");
        type(R.id.vital_pulse_pulse_et, "72");
        type(R.id.vital_respiration_et, "16");
        type(R.id.vital_temperature_et, "36.8");
        click(R.id.vital_submit);

        // careGiven 2 is sent while the care-given switch is left on; careNotGivenNeedsItsReason
        // shows 1 when it is off.
        JsonObject body = awaitChart("vitalSigns");
        assertEquals(2, body.get("careGiven").getAsInt());
        assertEquals(128, body.get("Systolic").getAsInt());
        assertEquals(84, body.get("Diastolic").getAsInt());
        assertEquals(72, body.get("PulseRate").getAsInt());
        assertEquals(16, body.get("RespirationRate").getAsInt());
        assertEquals(36.8, body.get("Temperature").getAsDouble(), 0.001);
        assertFalse("a reading not taken is left out", body.has("OxygenSaturation"));
        assertClosed();
    }

    @Test
    public void bloodPressureReachesTheServer() throws Exception {
        openChart(R.id.resident_blood_text, RESIDENT_ID);
        ((NumberPicker) view(R.id.systolic_picker)).setValue(142);
        ((NumberPicker) view(R.id.diastolic_picker)).setValue(91);
        select(R.id.blood_pressure_position_spinner, 2);
        // Submitting reads the pickers as they stand: setValue above fires no change listener, yet
        // the body carries 142 over 91.
        click(R.id.blood_pressure_submit);

        JsonObject body = awaitChart("bloodPressure");
        assertEquals(2, body.get("careGiven").getAsInt());
        assertEquals(142, body.get("systolicPressureMmHg").getAsInt());
        assertEquals(91, body.get("diastolicPressureMmHg").getAsInt());
        // Spinner position 2 arrives as residentPosition 2.
        assertEquals(2, body.get("residentPosition").getAsInt());
        assertClosed();
    }

    @Test
    public void bloodGlucoseReachesTheServer() throws Exception {
        openChart(R.id.resident_glucose_text, RESIDENT_ID);
        NumberPicker whole = (NumberPicker) view(R.id.glucose_integer_picker);
        NumberPicker tenths = (NumberPicker) view(R.id.glucose_decimal_picker);
        // The whole-number picker spans 0 to 50 and the tenths picker goes up to 9.
        assertEquals(0, whole.getMinValue());
        assertEquals(50, whole.getMaxValue());
        assertEquals(9, tenths.getMaxValue());
        whole.setValue(6);
        tenths.setValue(4);
        RadioGroup meal = (RadioGroup) view(R.id.blood_glucose_meal_group);
        ((RadioButton) meal.getChildAt(1)).setChecked(true);
        // The meal button at index 1 is sent as preOrPostMeal 2.
        click(R.id.blood_glucose_submit);

        JsonObject body = awaitChart("bloodGlucose");
        // The two pickers combine as whole number plus tenths, so 6 and 4 arrive as 6.4.
        assertEquals(6.4, body.get("bloodGlucoseMmolPerL").getAsDouble(), 0.001);
        assertEquals(2, body.get("preOrPostMeal").getAsInt());
        assertClosed();
    }

    @Test
    public void bowelReachesTheServer() throws Exception {
        openChart(R.id.resident_bowel_text, RESIDENT_ID);
        select(R.id.bowel_action, 1);
        // Choosing position 1, opened, shows the type details.
        assertEquals("opened shows the details", View.VISIBLE, view(R.id.type_layout).getVisibility());
        select(R.id.bowel_continence, 1);
        ((RadioButton) view(R.id.bristol_choice_4)).setChecked(true);
        // The idle lets the radio button's listener put the Bristol description in place before it
        // is read.
        idle();
        assertEquals(screen.getString(R.string.bowel_description_4), text(R.id.bristol_option_scale));
        select(R.id.bowel_amount, 2);
        click(R.id.bowel_submit);

        JsonObject body = awaitChart("bowel");
        assertEquals(1, body.get("bowelAction").getAsInt());
        assertEquals(1, body.get("continence").getAsInt());
        // Bristol choice 4 is sent as typeConsistency 4, and the spinner positions are sent as
        // chosen.
        assertEquals(4, body.get("typeConsistency").getAsInt());
        assertEquals(2, body.get("amount").getAsInt());
        assertClosed();
    }

    @Test
    public void urineReachesTheServer() throws Exception {
        openChart(R.id.resident_urine_text, RESIDENT_ID);
        ((RadioButton) view(R.id.urine_continence_2)).setChecked(true);
        type(R.id.urine_amount, "200");
        // From a typed 200, plus steps to 250, the next amount in its list, and that value is what
        // gets sent.
        click(R.id.urine_volume_plus);
        assertEquals("plus moves to the next amount", "250", text(R.id.urine_amount));
        ((Switch) view(R.id.urine_pad_changed)).setChecked(true);
        // The idle runs the switch's listener before the pad type is typed.
        idle();
        type(R.id.pad_type, "Slip");
        click(R.id.urine_submit);

        JsonObject body = awaitChart("urine");
        assertEquals(2, body.get("continence").getAsInt());
        assertEquals(250, body.get("volumeOutputMl").getAsInt());
        assertEquals(1, body.get("leakage").getAsInt());
        // The switched-on pad change is sent as 2.
        assertEquals(2, body.get("padChanged").getAsInt());
        assertEquals("Slip", body.get("padType").getAsString());
        assertClosed();
    }

    @Test
    public void activitiesReachTheServerWithTheServersActivityTypes() throws Exception {
        openChart(R.id.resident_activity_text, RESIDENT_ID);
        // The spinner is filled from the server's answers first, so position 2 is the server's
        // third type.
        Spinner activity = activityTypes();
        assertEquals("Music", activity.getItemAtPosition(2));
        select(R.id.activity_activity_spinner, 2);
        select(R.id.activity_activity_attendence_spinner, 1);
        // Attendance at position 1 brings up the participation choice.
        assertEquals(View.VISIBLE, view(R.id.activity_activity_attendence_participation_ll).getVisibility());
        select(R.id.activity_activity_attendence_participation_spinner, 2);
        select(R.id.activity_activity_purpose_activity_spinner, 1);
        type(R.id.activity_activity_duration_et, "45");
        type(R.id.additional_information, "Sang along");
        click(R.id.activities_submit);

        JsonObject body = awaitChart("activities");
        // The activity is sent by its name rather than its position, and the duration is sent as a
        // string.
        assertEquals("Music", body.get("activity").getAsString());
        assertEquals(1, body.get("attendance").getAsInt());
        assertEquals(2, body.get("participation").getAsInt());
        assertEquals(1, body.get("purposeOfTheActivity").getAsInt());
        assertEquals("45", body.get("Duration").getAsString());
        assertClosed();
    }

    @Test
    public void adlStepsReachTheServer() throws Exception {
        openChart(R.id.resident_adl_text, RESIDENT_ID);
        ((CheckBox) view(R.id.adl_mobility_btn)).setChecked(true);
        ((CheckBox) view(R.id.adl_hygiene_btn)).setChecked(true);
        // Step one lists the activities of daily living; Next goes to the first ticked one,
        // mobility.
        click(R.id.adl_step_one_next_ll);
        ((RadioButton) view(R.id.assistance_radio_btn)).setChecked(true);
        // Each plus raises the helper count by one from 0, so two taps show 2 and send
        // mobilityhowManyPeopleAssisted 2.
        click(R.id.assisted_text_plus_btn);
        click(R.id.assisted_text_plus_btn);
        assertEquals("2", text(R.id.assisted_text));
        // With dressing and toileting unticked, the mobility step leads straight to hygiene.
        click(R.id.adl_mobility_next_ll);
        ((CheckBox) view(R.id.shower_btn)).setChecked(true);
        ((CheckBox) view(R.id.hygiene_other_btn)).setChecked(true);
        // The idle runs the Other box's listener before its text is typed.
        idle();
        type(R.id.other_text, "Hair wash");
        click(R.id.adl_hygiene_next_ll);
        // After the last ticked step, hygiene, comes the submit step with its additional
        // information field.
        assertEquals(View.VISIBLE, view(R.id.additional_information_adl_sumbit).getVisibility());
        type(R.id.additional_information_adl_sumbit, "Settled");
        click(R.id.adl_submiting_submit_ll);

        JsonObject body = awaitChart("adl");
        assertEquals(2, body.get("careGiven").getAsInt());
        assertEquals(2, body.get("mobilityhowManyPeopleAssisted").getAsInt());
        // Ticked hygiene boxes are sent as booleans, and the Other box brings its text with it.
        assertTrue(body.get("isAssistanceGivenShower").getAsBoolean());
        assertTrue(body.get("hygieneisAssistanceGivenOther").getAsBoolean());
        assertEquals("Hair wash", body.get("hygieneOtherAssistanceGiven").getAsString());
        assertClosed();
    }

    @Test
    public void behaviourReachesTheServer() throws Exception {
        openChart(R.id.resident_behaviour_text, RESIDENT_ID);
        type(R.id.behaviour_antecedent_events_et, "Loud television");
        type(R.id.behaviour_definition_behaviour_et, "Shouting");
        type(R.id.behaviour_behaviour_consequent_et, "Moved to the quiet lounge");
        select(R.id.behaviour_functional_assessment, 1);
        click(R.id.behaviour_submit);

        // The three free-text fields are sent as typed, and the spinner as its position.
        JsonObject body = awaitChart("behaviour");
        assertEquals("Loud television", body.get("AntecedentEvents").getAsString());
        assertEquals("Shouting", body.get("DefinitionOfBehaviour").getAsString());
        assertEquals("Moved to the quiet lounge", body.get("ConsequentEvents").getAsString());
        assertEquals(1, body.get("functionalAssessment").getAsInt());
        assertClosed();
    }

    @Test
    public void fluidIntakeReachesTheServer() throws Exception {
        openChart(R.id.resident_fluid_text, RESIDENT_ID);
        // Intake method position 1 is sent as fluidIntakeMethod 1.
        select(R.id.fluid_intake_spinner, 1);
        type(R.id.fluid_intake_type, "Tea");
        // With no amount yet, plus starts at the first step, 50. Typing 200 afterwards replaces
        // it, and 200 is what is sent.
        click(R.id.increase_amount);
        assertEquals("plus moves to the first amount", "50", text(R.id.fluid_amount));
        type(R.id.fluid_amount, "200");
        click(R.id.fluid_intake_submit);

        JsonObject body = awaitChart("fluidIntake");
        assertEquals(2, body.get("careGiven").getAsInt());
        assertEquals(1, body.get("fluidIntakeMethod").getAsInt());
        assertEquals("Tea", body.get("fluidType").getAsString());
        assertEquals(200, body.get("amountMls").getAsInt());
        assertEquals(550, BackendStandIn.state().resident(RESIDENT_ID).get("consumedFluidAmountMls").getAsInt());
        assertClosed();
    }

    @Test
    public void foodIntakeReachesTheServer() throws Exception {
        openChart(R.id.resident_food_text, RESIDENT_ID);
        type(R.id.food_intake_type, "Shepherd's pie");
        type(R.id.alternative_food, "Soup");
        ((RadioButton) view(R.id.food_amount_3_4)).setChecked(true);
        click(R.id.food_intake_submit);

        JsonObject body = awaitChart("foodIntake");
        assertEquals("Shepherd's pie", body.get("foodType").getAsString());
        assertEquals("Soup", body.get("alternativeFoodOffered").getAsString());
        // The three-quarters button is sent as amount 75; half gives 50 in the refusal test below.
        assertEquals(75, body.get("amount").getAsInt());
        assertClosed();
    }

    // ------------------------------------------------------------------ rules

    /** Blood pressure: pickers start at 120/80 within 0-300/0-200 and the position is required; glucose needs the meal. */
    @Test
    public void bloodPressureAndGlucoseRules() throws Exception {
        // One grid serves both charts: blood pressure is cancelled, then glucose opens from the
        // same pager.
        openGrid(RESIDENT_ID);
        openChart(R.id.resident_blood_text);
        NumberPicker systolic = (NumberPicker) view(R.id.systolic_picker);
        NumberPicker diastolic = (NumberPicker) view(R.id.diastolic_picker);
        assertEquals(120, systolic.getValue());
        assertEquals(300, systolic.getMaxValue());
        assertEquals(80, diastolic.getValue());
        assertEquals(200, diastolic.getMaxValue());
        // The first refusal is for the missing position; the default 120 over 80 is not treated as
        // missing.
        click(R.id.blood_pressure_submit);
        assertEquals(screen.getString(R.string.bloodPressure_methodMandatory), dialogMessage());
        // cancel confirms the leave dialog if one shows, and checks that the screen closed before
        // the next tile is tapped.
        cancel(R.id.blood_pressure_cancel);

        openChart(R.id.resident_glucose_text);
        // The glucose value reads 2.0 before any picker is touched.
        assertEquals("2.0", text(R.id.blood_glucose_value));
        click(R.id.blood_glucose_submit);
        assertEquals(screen.getString(R.string.meal_information_mandatory), dialogMessage());
        assertNothingSent();
    }

    /** Bowels opened needs continence, Bristol type and amount, in that order; not opened needs none of them. */
    @Test
    public void bowelRules() throws Exception {
        openChart(R.id.resident_bowel_text, RESIDENT_ID);
        // Each submit names only the first missing field, so the test fills them one at a time:
        // action, continence, Bristol type, amount.
        click(R.id.bowel_submit);
        assertEquals(screen.getString(R.string.mandatory_bowel_action), dialogMessage());
        select(R.id.bowel_action, 1);
        click(R.id.bowel_submit);
        assertEquals(screen.getString(R.string.mandatory_continence), dialogMessage());
        select(R.id.bowel_continence, 2);
        click(R.id.bowel_submit);
        assertEquals(screen.getString(R.string.mandatory_type), dialogMessage());
        ((RadioButton) view(R.id.bristol_choice_6)).setChecked(true);
        click(R.id.bowel_submit);
        assertEquals(screen.getString(R.string.mandatory_amount), dialogMessage());
        assertNothingSent();

        // Switching to not opened, position 2, hides continence and shows intervention. The
        // Bristol type chosen earlier no longer blocks the submit, and no amount is asked for.
        select(R.id.bowel_action, 2);
        assertEquals(View.GONE, view(R.id.continence_layout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.intervention_layout).getVisibility());
        select(R.id.bowel_intervention_used, 2);
        click(R.id.bowel_submit);
        // Bowel action 2 and intervention 2 are sent in a single chart; the refusals before it
        // sent nothing.
        JsonObject body = awaitChart("bowel");
        assertEquals(2, body.get("bowelAction").getAsInt());
        assertEquals(2, body.get("intervention").getAsInt());
    }

    /** Urine needs the continence, and the pad type once the pad was changed; the amount steps through the list. */
    @Test
    public void urineRules() throws Exception {
        openChart(R.id.resident_urine_text, RESIDENT_ID);
        // Minus on an empty amount leaves it empty rather than going below the first step.
        click(R.id.urine_volume_minus);
        assertEquals("", text(R.id.urine_amount));
        click(R.id.urine_volume_plus);
        click(R.id.urine_volume_plus);
        String second = text(R.id.urine_amount);
        // Two pluses then one minus end on a lower step than the second.
        click(R.id.urine_volume_minus);
        assertTrue(Integer.parseInt(text(R.id.urine_amount)) < Integer.parseInt(second));
        click(R.id.urine_submit);
        assertEquals(screen.getString(R.string.urine_continence_mandatory), dialogMessage());
        ((RadioButton) view(R.id.urine_continence_1)).setChecked(true);
        ((Switch) view(R.id.urine_pad_changed)).setChecked(true);
        // With continence set and the pad changed, the empty pad type is the next refusal.
        click(R.id.urine_submit);
        assertEquals(screen.getString(R.string.urine_pad_mandatory), dialogMessage());
        assertNothingSent();
    }

    /** Activities need an activity and a duration; behaviour needs antecedent, behaviour and consequence in turn. */
    @Test
    public void activityAndBehaviourRules() throws Exception {
        openGrid(RESIDENT_ID);
        openChart(R.id.resident_activity_text);
        // As in the activities test, the spinner is filled from the server's answers before
        // anything is chosen.
        activityTypes();
        click(R.id.activities_submit);
        assertEquals(screen.getString(R.string.activity_activity_information_mandatory), dialogMessage());
        select(R.id.activity_activity_spinner, 1);
        click(R.id.activities_submit);
        // Once an activity is chosen, the missing duration is refused next.
        assertEquals(screen.getString(R.string.activity_duration_information_mandatory), dialogMessage());
        // Cancelling returns to the same grid for the behaviour chart.
        cancel(R.id.activities_cancel);

        openChart(R.id.resident_behaviour_text);
        click(R.id.behaviour_submit);
        assertEquals(screen.getString(R.string.behaviour_antecedent_information_mandatory), dialogMessage());
        type(R.id.behaviour_antecedent_events_et, "Noise");
        click(R.id.behaviour_submit);
        assertEquals(screen.getString(R.string.behaviour_definitionbehaviour_information_mandatory), dialogMessage());
        type(R.id.behaviour_definition_behaviour_et, "Shouting");
        click(R.id.behaviour_submit);
        assertEquals(screen.getString(R.string.behaviour_consequent_information_mandatory), dialogMessage());
        assertNothingSent();
    }

    /** ADL: Next needs a ticked step and the "other" text; going back to step one starts the steps from empty. */
    @Test
    public void adlRules() throws Exception {
        openChart(R.id.resident_adl_text, RESIDENT_ID);
        // Next with nothing ticked opens no step.
        click(R.id.adl_step_one_next_ll);
        assertEquals("nothing ticked stays on step one", View.VISIBLE, view(R.id.adl_step_one_ll).getVisibility());
        // All four steps are ticked, so the walk below visits mobility, hygiene, dressing and
        // toileting in turn.
        for (int step : new int[]{R.id.adl_mobility_btn, R.id.adl_hygiene_btn, R.id.adl_dressing_gromming_btn, R.id.adl_toileting_btn}) {
            ((CheckBox) view(step)).setChecked(true);
        }
        click(R.id.adl_step_one_next_ll);
        // Two helpers on mobility; the second pass checks that this count was reset.
        click(R.id.assisted_text_plus_btn);
        click(R.id.assisted_text_plus_btn);
        click(R.id.adl_mobility_next_ll);
        ((RadioButton) view(R.id.hygiene_supervision_radio_btn)).setChecked(true);
        // Hygiene is set to supervision with one helper, and Other is ticked without its text.
        click(R.id.assisted_hygiene_text_plus_btn);
        ((CheckBox) view(R.id.hygiene_other_btn)).setChecked(true);
        idle();
        // Next refuses the empty Other text and keeps the hygiene step on screen.
        click(R.id.adl_hygiene_next_ll);
        assertEquals(screen.getString(R.string.action_adl_otherHygine_mandatory), dialogMessage());
        assertEquals(View.VISIBLE, view(R.id.adl_hygiene_ll).getVisibility());
        type(R.id.other_text, "Hair wash");
        click(R.id.adl_hygiene_next_ll);
        ((RadioButton) view(R.id.dressing_supervision_radio_btn)).setChecked(true);
        click(R.id.adl_dressing_gromming_next_ll);
        ((RadioButton) view(R.id.toilet_supervision_radio_btn)).setChecked(true);
        // Previous goes back one step each time, so four taps from toileting reach step one.
        click(R.id.adl_toileting_previous_ll);
        click(R.id.adl_dressing_gromming_previous_ll);
        click(R.id.adl_hygiene_previous_ll);
        click(R.id.adl_mobility_previous_ll);
        assertEquals(View.VISIBLE, view(R.id.adl_step_one_ll).getVisibility());
        // Walking through the steps has sent nothing and kept nothing.
        assertNothingSent();

        // After going back to step one, Next starts every step from empty.
        click(R.id.adl_step_one_next_ll);
        // A single plus shows 1, so the counts were back at 0. The hygiene plus is tapped without
        // moving to its step, since performClick does not check visibility.
        click(R.id.assisted_text_plus_btn);
        assertEquals("the mobility count starts again", "1", text(R.id.assisted_text));
        click(R.id.assisted_hygiene_text_plus_btn);
        assertEquals("the hygiene count starts again", "1", text(R.id.assisted_hygiene_text));
        assertFalse(((RadioButton) view(R.id.hygiene_supervision_radio_btn)).isChecked());
        assertFalse(((RadioButton) view(R.id.dressing_supervision_radio_btn)).isChecked());
        assertFalse(((RadioButton) view(R.id.toilet_supervision_radio_btn)).isChecked());
        // The Other text was cleared as well.
        assertEquals("", text(R.id.other_text));
    }

    /** Fluid intake needs the method (and its text for Other), the fluid and an amount above 0. */
    @Test
    public void fluidIntakeRules() throws Exception {
        openChart(R.id.resident_fluid_text, RESIDENT_ID);
        click(R.id.fluid_intake_submit);
        assertEquals(screen.getString(R.string.intake_method_validation), dialogMessage());
        // Method position 4, Other, shows its own text field, which then becomes required.
        select(R.id.fluid_intake_spinner, 4);
        assertEquals(View.VISIBLE, view(R.id.fluid_intake_other_layout).getVisibility());
        click(R.id.fluid_intake_submit);
        assertEquals(screen.getString(R.string.other_intake_mandatory), dialogMessage());
        type(R.id.fluid_intake_method, "Spoon");
        click(R.id.fluid_intake_submit);
        assertEquals(screen.getString(R.string.fluid_type_mandatory), dialogMessage());
        type(R.id.fluid_intake_type, "Water");
        click(R.id.fluid_intake_submit);
        // The amount was never filled in, so the amount refusal comes last.
        assertEquals(screen.getString(R.string.amount_mandatory), dialogMessage());
        assertNothingSent();
    }

    /** The harmless mistake, once for these screens: food without an amount is refused, the user adds it and it is sent. */
    @Test
    public void foodIntakeWithoutAnAmountIsRefusedUntilGiven() throws Exception {
        openChart(R.id.resident_food_text, RESIDENT_ID);
        click(R.id.food_intake_submit);
        assertEquals(screen.getString(R.string.food_type_mandatory), dialogMessage());
        type(R.id.food_intake_type, "Porridge");
        click(R.id.food_intake_submit);
        // After the type is filled in, the missing amount is refused. The test then checks that
        // submit was turned back on so the user can try again.
        assertEquals(screen.getString(R.string.food_amount_mandatory), dialogMessage());
        assertTrue("submit is enabled again", view(R.id.food_intake_submit).isEnabled());
        assertNothingSent();

        ((RadioButton) view(R.id.food_amount_half)).setChecked(true);
        // Half is sent as amount 50, and the screen then closes.
        click(R.id.food_intake_submit);
        assertEquals(50, awaitChart("foodIntake").get("amount").getAsInt());
        assertClosed();
    }

    /** Care not given (the same switch on every chart here): a reason, the text for Other and the additional information are needed. */
    @Test
    public void careNotGivenNeedsItsReason() throws Exception {
        openChart(R.id.resident_urine_text, RESIDENT_ID);
        ((Switch) view(R.id.careGiven_switch)).setChecked(false);
        // The idle runs the switch's listener: the reason section shows and the chart's own fields
        // are hidden.
        idle();
        assertEquals(View.VISIBLE, view(R.id.careGiven_reason_ll).getVisibility());
        assertEquals(View.GONE, view(R.id.chart_specificFields).getVisibility());
        click(R.id.urine_submit);
        assertEquals(screen.getString(R.string.careGiven_reason_mandatory), dialogMessage());
        // Reason position 4 shows the Other field. While that field is empty, the refusal is
        // careGiven_mandatory.
        select(R.id.careGiven_reason_spinner, 4);
        assertEquals(View.VISIBLE, view(R.id.care_given_other_layout).getVisibility());
        click(R.id.urine_submit);
        assertEquals(screen.getString(R.string.careGiven_mandatory), dialogMessage());
        type(R.id.care_given_other_et, "Gone to hospital appointment");
        click(R.id.urine_submit);
        // Additional information is required when care was not given, and it is checked after the
        // reason and the Other text.
        assertEquals(screen.getString(R.string.careGiven_reason_additionalInfo), dialogMessage());
        assertNothingSent();
        type(R.id.additional_information, "Back after lunch");
        click(R.id.urine_submit);

        JsonObject body = awaitChart("urine");
        // Not given is sent as careGiven 1 with the reason position and the Other text, and the
        // hidden amount goes as 0.
        assertEquals(1, body.get("careGiven").getAsInt());
        assertEquals(4, body.get("reason").getAsInt());
        assertEquals("Gone to hospital appointment", body.get("other").getAsString());
        assertEquals(0, body.get("volumeOutputMl").getAsInt());
        assertClosed();
    }

    /** Text typed under Other is not sent once another reason is chosen. */
    @Test
    public void careNotGivenSendsOtherTextOnlyWithOther() throws Exception {
        openChart(R.id.resident_urine_text, RESIDENT_ID);
        ((Switch) view(R.id.careGiven_switch)).setChecked(false);
        idle();
        select(R.id.careGiven_reason_spinner, 4);
        type(R.id.care_given_other_et, "Gone to hospital appointment");
        // Moving from reason 4 to reason 1 leaves the typed text in the field, yet the body
        // carries an empty other.
        select(R.id.careGiven_reason_spinner, 1);
        type(R.id.additional_information, "Back after lunch");
        click(R.id.urine_submit);

        JsonObject body = awaitChart("urine");
        assertEquals(1, body.get("reason").getAsInt());
        assertEquals("", body.get("other").getAsString());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the resident's observation grid and taps the chart's tile. */
    private void openChart(int tileId, int residentId) throws Exception {
        // The order matters: openGrid sets pager, which openChart(int) reads.
        openGrid(residentId);
        openChart(tileId);
    }

    /**
     * Signs in to care home 10, opens the resident from the residents list (drawer) and goes to the
     * observations tab of the resident pager.
     */
    private void openGrid(int residentId) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity main = Session.signInToCareHome(context).get();
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        // The residents item is selected by calling the activity's menu listener directly rather
        // than tapping the drawer.
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_residents));
        // The row is found by the resident's name as BackendStandIn holds it, first and last name
        // joined by a space.
        String name = BackendStandIn.state().resident(residentId).get("firstName").getAsString() + " "
                + BackendStandIn.state().resident(residentId).get("lastName").getAsString();
        Session.waitFor("resident in the list", () -> Session.findText(main.findViewById(R.id.main_frame), name) != null);
        // Once the name shows, Session.settle lets pending work finish, and the row is looked up
        // again before it is clicked.
        Session.settle();
        View row = Session.findText(main.findViewById(R.id.main_frame), name);
        // The name is a text view inside the row; climbing until the parent is the RecyclerView
        // reaches the item view that takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Session.openNext yields the ResidentsPagerActivity that the row click started.
        pager = Session.openNext(main, ResidentsPagerActivity.class).get();
        // The observations button must be on screen, not only inflated, before it is tapped.
        Session.waitFor("resident details", () -> pager.findViewById(R.id.observations_button) != null
                && pager.findViewById(R.id.observations_button).isShown());
        pager.findViewById(R.id.observations_button).performClick();
        idle();
    }

    /** Taps a tile of the open grid; the chart opens in ActionsActivity. */
    private void openChart(int tileId) throws Exception {
        // A tile must be shown, not merely present, before it is tapped.
        Session.waitFor("chart tile", () -> pager.findViewById(tileId) != null && pager.findViewById(tileId).isShown());
        pager.findViewById(tileId).performClick();
        idle();
        // The chart opens as a new ActionsActivity, which replaces screen; the idle after it runs
        // what it posted while starting.
        screen = Session.openNext(pager, ActionsActivity.class).get();
        idle();
    }

    /** Leaves an untouched or refused chart with its cancel button (confirming if asked). */
    private void cancel(int cancelId) {
        click(cancelId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog may return a dialog dismissed earlier, so a dialog is confirmed only if
        // it is still showing and the screen has not begun to finish.
        if (!screen.isFinishing() && dialog != null && dialog.isShowing()) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The idle runs the positive button's handler so the screen can finish.
            idle();
        }
        assertClosed();
    }

    private void assertNothingSent() {
        assertTrue("nothing sent", BackendStandIn.state().charts(RESIDENT_ID).isEmpty());
        // The local observation table is checked too, so a chart held back for later sending also
        // fails this check.
        assertTrue("nothing kept to send", AppDatabase.getInstance(screen).observationDao().getAll().isEmpty());
        // A refused chart must leave the screen open.
        assertFalse(screen.isFinishing());
    }

    private View view(int id) {
        View v = screen.findViewById(id);
        // A failure names the missing view by its resource entry name.
        assertNotNull("view " + screen.getResources().getResourceEntryName(id), v);
        return v;
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void select(int id, int position) {
        ((Spinner) view(id)).setSelection(position);
        // The idle lets the spinner's selection listener, which Android calls after setSelection
        // returns, run before the next step.
        idle();
    }

    private void click(int id) {
        view(id).performClick();
        // The idle after each click runs posted work, such as showing a refusal dialog or
        // finishing the screen.
        idle();
    }

    /** The activity screen asks for its types on view creation and again on resume: waits until both answers have landed. */
    private Spinner activityTypes() {
        Spinner activity = (Spinner) view(R.id.activity_activity_spinner);
        // Seven entries and two GET requests mean both answers are in, so no later answer can
        // refill the spinner after a choice is made.
        Session.waitFor("both answers with the activity types", () -> activity.getCount() == 7 && BackendStandIn.state().requests()
                .stream().filter(request -> request.startsWith("GET /charts/getActivityTypes")).count() == 2);
        Session.settle();
        return activity;
    }

    private static void idle() {
        // Runs every main-looper task that is due; Robolectric's paused looper runs nothing until
        // told.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the outbox to deliver one chart at the path for the resident, and returns its body. */
    private JsonObject awaitChart(String path) throws Exception {
        // Ten seconds of 50 ms polls, about 200 checks in all.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            for (JsonObject chart : BackendStandIn.state().charts(RESIDENT_ID)) {
                // The first recorded chart with a matching path is returned, so each test expects
                // one chart per path.
                if (path.equals(chart.get("path").getAsString())) {
                    return chart.getAsJsonObject("body");
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + path + " chart arrived; requests: " + BackendStandIn.state().requests());
    }

    private void assertClosed() {
        idle();
        // isFinishing turns true once the activity has called finish, before it is destroyed.
        assertTrue("the chart screen closed", screen.isFinishing());
    }

    /** The message of the dialog shown last, dismissed. */
    private String dialogMessage() {
        // The idle comes first so that a dialog posted by the last step is on screen.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // The dialog is dismissed, and the idle after it runs what the dismissal posts, so the
        // next step starts from the plain form.
        dialog.dismiss();
        idle();
        return message;
    }
}
