/*
 * Checks each chart screen end to end: it signs in, reaches a resident's page or the home
 * timeline, opens the chart in ActionsActivity, fills its views as a user would, then reads the
 * body BackendStandIn received for that chart's path. Two fields carry state between helpers. main
 * holds the signed-in MainActivity, reused within a test. screen is the chart activity that view,
 * type, select, click and pick act on, so a chart must be opened before any of them runs. Every
 * helper idles the main looper after acting, so listeners and posted work run before the next
 * step. awaitChart polls for the posted chart, and assertRefused and assertClosed check the two
 * outcomes a submit can have.
 */
package renroVik.pointOfCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import renroVik.pointOfCare.presentation.ui.views.activities.ActionsActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.MainActivity;
import renroVik.pointOfCare.presentation.ui.views.activities.ResidentsPagerActivity;
import renroVik.pointOfCare.presentation.ui.views.fragments.ResidentDetailsFragment;
import renroVik.pointOfCare.presentation.ui.views.fragments.ResidentsListFragment;
import stub.server.BackendStandIn;

/**
 * Charts: fluid combined and its intake-only and output-only sheets,
 * infection, MUST, NEWS2, restraint, sighting, weight, wound and repositioning, from the resident's
 * observation grid to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartsBTest {

    /**
     * The resident whose observation grid openChart opens.
     */
    private static final int RESIDENT_ID = 1;
    private static final String RESIDENT_NAME = "Margaret Hill";
    /** Edith Clarke and her fluid combined action, due on the home timeline. */
    private static final int EDITH_ID = 3;
    /**
     * Compared with createdFromActionId to show that a chart opened from the sheet is tied to the
     * timeline action it came from.
     */
    private static final int FLUID_ACTION_ID = 5007;

    private Context context;
    /**
     * The chart activity opened by openChart or openFromSheet; null until one of them runs, and
     * replaced each time a test opens another chart.
     */
    private Activity screen;
    /**
     * JUnit builds a new instance for each test, so this starts null; openResident or
     * openSheetFromTimeline sets it once, and the test then reuses it instead of signing in again.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Session.reset(context);
    }

    // ------------------------------------------------------------------ one chart each

    @Test
    public void weightIsSentWithItsBmi() throws Exception {
        openChart(R.id.resident_weight_text);
        pick(R.id.weight_kg_picker, 70);
        pick(R.id.weight_grams_picker, 50);
        // Shown with two decimals: with 70.5 kg and the 162 cm height that appears in the body,
        // 70.5 / 1.62² = 26.86.
        assertEquals("26.86", ((TextView) view(R.id.weight_bmi_text)).getText().toString());
        click(R.id.weight_submit);

        JsonObject body = awaitChart("weight");
        // careGiven is 2 when the switch is left alone; the care-not-given test shows 1 after it
        // is turned off.
        assertEquals(2, body.get("careGiven").getAsInt());
        assertEquals(70.5, body.get("weightKg").getAsDouble(), 0.001);
        assertEquals(162, body.get("heightCm").getAsInt());
        assertEquals("26.86", body.get("bmi").getAsString());
        // UserId is sent as a string, not a number.
        assertEquals("1", body.get("UserId").getAsString());
        assertClosed();
    }

    @Test
    public void sightingIsSent() throws Exception {
        openChart(R.id.resident_sighting_text);
        // Here position 1 of each spinner comes out as 1 in the body, as the asserts below check.
        select(R.id.sighting_type_spinner, 1);
        type(R.id.resident_seen_inputfiled_et, "Lounge");
        select(R.id.resident_state_spinner, 1);
        type(R.id.resident_shirtblouse_et, "Blue");
        click(R.id.sighting_submit);

        JsonObject body = awaitChart("sighting");
        assertEquals(1, body.get("sightingType").getAsInt());
        assertEquals(1, body.get("residentStateSighted").getAsInt());
        assertEquals("Lounge", body.get("ResidentSeen").getAsString());
        assertEquals("Blue", body.get("ShirtOrBlouseColor").getAsString());
        assertClosed();
    }

    @Test
    public void restraintIsSentWithItsDevices() throws Exception {
        openChart(R.id.resident_restraint_text);
        select(R.id.typeOfRestraintSpinner, 2);
        // The devices spinner opens a multi-choice list on click; ticking position 0 is sent as
        // Selection 1, as the asserts show.
        click(R.id.physicalRestraintDevicesSpinner);
        Session.tick(0);
        select(R.id.triggersSpinner, 1);
        type(R.id.intervetionsEditText, "Distraction");
        click(R.id.restraint_submit);

        JsonObject body = awaitChart("restraint");
        assertEquals(2, body.get("typeOfRestraint").getAsInt());
        assertEquals(1, body.getAsJsonArray("physicalRestraintDevices").size());
        assertEquals(1, body.getAsJsonArray("physicalRestraintDevices").get(0).getAsJsonObject().get("Selection").getAsInt());
        assertEquals(1, body.get("triggersbehaviours").getAsInt());
        assertEquals("Distraction", body.get("Interventions").getAsString());
        assertClosed();
    }

    @Test
    public void mustIsSentWithItsScores() throws Exception {
        openChart(R.id.resident_must_text);
        select(R.id.must_howWasWeight_measure_spinner, 1);
        select(R.id.must_howWasHight_measure_spinner, 1);
        pick(R.id.height_number_picker, 150);
        pick(R.id.kg_number_picker, 53);
        select(R.id.must_methodDeterminng_weightLoss_spinner, 1);
        // 53 kg is up 6 % from the previous 50 kg: a gain is no loss and scores 0, as BMI 23.6 does
        assertEquals("0", ((TextView) view(R.id.must_overall_risk_of_malnutrition_score_value)).getText().toString());
        pick(R.id.kg_number_picker, 47);
        // 47 kg at 1.50 m: BMI 20.9 scores 0; down from the previous 50 kg (6 %) scores 1: medium risk
        assertEquals("1", ((TextView) view(R.id.must_overall_risk_of_malnutrition_score_value)).getText().toString());
        // the acute illness switch, last, adds 2: high risk
        ((CompoundButton) view(R.id.must_acuteDisease_switch)).setChecked(true);
        // Idling lets the switch's listener recompute the score before it is read.
        idle();
        assertEquals("3", ((TextView) view(R.id.must_overall_risk_of_malnutrition_score_value)).getText().toString());
        click(R.id.must_submit);

        JsonObject body = awaitChart("must");
        assertEquals(47.0, body.get("weight").getAsDouble(), 0.001);
        assertEquals(150, body.get("height").getAsInt());
        assertEquals(20.89, body.get("bmi").getAsDouble(), 0.01);
        assertEquals(0, body.get("bmi_score").getAsInt());
        // (50 − 47) / 50 × 100 = 6, the loss from the previous weight.
        assertEquals(6.0, body.get("UnplannedWeightLossPercentage").getAsDouble(), 0.01);
        assertEquals(1, body.get("weight_loss_score").getAsInt());
        assertEquals(2, body.get("acute_disease_effect_score").getAsInt());
        assertEquals(3, body.get("overall_risk_of_malnutrition_score").getAsInt());
        assertEquals("High risk", body.get("riskCategory").getAsString());
        assertClosed();
    }

    @Test
    public void news2IsSentWithItsScoresAndRisk() throws Exception {
        openChart(R.id.resident_news_text);
        // The chart is a run of steps, each opened by the previous step's next button, so each
        // value is entered before that step's next is clicked.
        click(R.id.news_next_ll);
        type(R.id.RespirationEditText, "22");
        click(R.id.news_respiration_next_ll);
        select(R.id.news_spo_spinner, 2);
        click(R.id.news_spo_next_ll);
        type(R.id.newsSpoScaleOneOxygenSaturationEditTExt, "95");
        click(R.id.news_spo_scaleOne_next_ll);
        type(R.id.newsSystoleEditText, "105");
        click(R.id.news_bloodPressure_next_ll);
        type(R.id.newsPulseEditText, "95");
        click(R.id.news_pulse_next_ll);
        select(R.id.news_consciousness_spinner, 1);
        click(R.id.news_consciousness_next_ll);
        type(R.id.newstemperatureEditText, "38.5");
        click(R.id.news_temperature_next_ll);
        // 2 + 1 + 1 + 1 + 0 + 1
        assertEquals("6", ((TextView) view(R.id.news_total_score_tv)).getText().toString());
        assertEquals("Medium", ((TextView) view(R.id.news_total_clinicalRisk_tv)).getText().toString());
        type(R.id.newstotalEditText, "4");
        select(R.id.news_escalation_spinner, 2);
        click(R.id.news_total_next_ll);
        click(R.id.news_submit_ll);

        JsonObject body = awaitChart("news2");
        assertEquals(2, body.get("spO2Section_DoesTheResidentHaveHypercapnicRespiratoryFailure").getAsInt());
        // Section scores are sent as strings, while the temperature itself is sent as a number.
        assertEquals("2", body.get("respirationRateSection_RespirationScore").getAsString());
        assertEquals("1", body.get("spO2Section_Scale1Score").getAsString());
        assertEquals("1", body.get("systolicBloodPressureSection_SystolicBloodPressureScore").getAsString());
        assertEquals("1", body.get("pulseRateSection_PulseScore").getAsString());
        assertEquals("0", body.get("levelOfConciousnessSection_ConsciousnessScore").getAsString());
        assertEquals("1", body.get("temperatureSection_TemperatureScore").getAsString());
        assertEquals(38.5, body.get("temperatureSection_Temperature").getAsDouble(), 0.001);
        assertEquals("6", body.get("news2TotalSection_NEWS2Score").getAsString());
        assertEquals("Medium", body.get("news2TotalSection_ClinicalRisk").getAsString());
        assertEquals("4 Hours", body.get("news2TotalSection_MonitoringFrequency").getAsString());
        assertClosed();
    }

    @Test
    public void infectionIsSentForTheResidentsActiveInfection() throws Exception {
        openChart(R.id.resident_infection_text);
        // Picks the resident's first active infection; the diagnosis, location and group id
        // asserted below come from this row, since none of them is typed.
        tapRow(R.id.infectionChart_recyclerView, 0);
        click(R.id.infection_next_ll);
        // As with restraint devices, ticking position 0 is sent as selection 1 in the symptoms
        // array.
        click(R.id.infection_symptoms_spinner);
        Session.tick(0);
        select(R.id.infection_improve_spinner, 1);
        type(R.id.infection_treatment_et, "Fluids");
        click(R.id.infection_chart_next_ll);
        type(R.id.additional_informationSection_infection_sumbit, "Seen by GP");
        click(R.id.infection_submit_ll);

        JsonObject body = awaitChart("infection");
        assertEquals("Urinary", body.get("diagnosis").getAsString());
        assertEquals("Bladder", body.get("observationLocation").getAsString());
        assertEquals(7, body.get("observationGroupId").getAsInt());
        assertEquals(1, body.getAsJsonArray("symptoms").get(0).getAsJsonObject().get("selection").getAsInt());
        assertEquals(1, body.get("infectionImproveOrDecline").getAsInt());
        assertEquals("Fluids", body.get("treatmentProvidedMedication").getAsString());
        assertEquals("Seen by GP", body.get("additionalInformation").getAsString());
        assertClosed();
    }

    @Test
    public void woundIsSentForTheResidentsActiveWoundWithAPhoto() throws Exception {
        openChart(R.id.resident_wound_text);
        tapRow(R.id.woundChart_recyclerView, 0);
        // Position 2 is sent unchanged as selectedObservationType 2.
        select(R.id.wound_activeWounds_observationsType, 2);
        ((CompoundButton) view(R.id.wound_activeWounds_RadioGroup_yes)).setChecked(true);
        click(R.id.activeWound_stepOne_Next_ll);
        select(R.id.stepTwo_pressureUlcer_spinner, 2);
        type(R.id.wound_activeWound_stepTwo_length_et, "3");
        click(R.id.add_photo_stepLL);
        click(R.id.button_take_photo);
        // The camera intent is taken from the shadow, and receiveResult hands the reply back to
        // the screen as if the camera had answered.
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Intent photo = new Intent();
        // A 4×4 bitmap under the "data" extra, the extra where ACTION_IMAGE_CAPTURE returns its
        // thumbnail.
        photo.putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, photo);
        idle();
        click(R.id.confirm_photo);
        click(R.id.activeWoundStepTwo_next_ll);
        // Steps three to five are passed without input; the "Nil" odour below is what is sent with
        // nothing chosen there.
        click(R.id.activeWoundStepThree_next_ll);
        click(R.id.activeWoundStepFour_next_ll);
        click(R.id.activeWoundStepFive_submit_ll);

        JsonObject body = awaitChart("wound");
        assertEquals("Pressure ulcer", body.get("observationType").getAsString());
        // Location and location id come from the active wound row tapped above.
        assertEquals("Left heel", body.get("observationLocation").getAsString());
        assertEquals(31, body.get("ObservationLocationId").getAsInt());
        assertEquals(2, body.get("selectedObservationType").getAsInt());
        assertTrue(body.get("dressingChange").getAsBoolean());
        assertEquals(2, body.get("pressureUlcerClassification").getAsInt());
        assertEquals("3", body.get("length").getAsString());
        assertEquals("Nil", body.get("odour").getAsString());
        // The photo is sent inline as a base64 JPEG data URI.
        assertTrue(body.get("woundImage").getAsString().startsWith("data:image/jpeg;base64,"));
        assertClosed();
    }

    @Test
    public void repositionIsSent() throws Exception {
        openChart(R.id.resident_reposition_text);
        select(R.id.reposition_from_action, 0);
        // Positions are sent one higher: 0 becomes repositionFrom 1, and 1 becomes repositionTo 2.
        select(R.id.reposition_to_action, 1);
        ((CompoundButton) view(R.id.radio_btn_skin_intact)).setChecked(true);
        click(R.id.btn_submit);

        JsonObject body = awaitChart("repositioning");
        assertEquals(2, body.get("careGiven").getAsInt());
        assertEquals(1, body.get("repositionFrom").getAsInt());
        assertEquals(2, body.get("repositionTo").getAsInt());
        assertEquals(1, body.get("skinCheck").getAsInt());
        assertClosed();
    }

    /** Care not given, with its reason "Other" and its text (the view model and the fragment both listen to the reason spinner). */
    @Test
    public void repositionCareNotGivenIsSentWithItsReason() throws Exception {
        openChart(R.id.resident_reposition_text);
        // turned off, on and off again, with no reason chosen: the chart asks for one
        ((CompoundButton) view(R.id.careGiven_switch)).setChecked(false);
        idle();
        ((CompoundButton) view(R.id.careGiven_switch)).setChecked(true);
        idle();
        ((CompoundButton) view(R.id.careGiven_switch)).setChecked(false);
        idle();
        type(R.id.additional_information, "Asked to come back later");
        click(R.id.btn_submit);
        // The refusal comes before any request, with the mandatory-reason message.
        assertRefused(R.string.careGiven_reason_mandatory);
        // Position 4, "Other", is sent as reason 4 and shows the field for its text.
        select(R.id.careGiven_reason_spinner, 4);
        assertTrue("Other asks for its text", view(R.id.care_given_other_layout).isShown());
        type(R.id.care_given_other_et, "Gone to the hairdresser");
        // Typed again after the refusal, so the sent text does not depend on what the refusal left
        // in the field.
        type(R.id.additional_information, "Asked to come back later");
        click(R.id.btn_submit);

        JsonObject body = awaitChart("repositioning");
        assertEquals(1, body.get("careGiven").getAsInt());
        assertEquals(4, body.get("reason").getAsInt());
        assertEquals("Gone to the hairdresser", body.get("other").getAsString());
        assertEquals("Asked to come back later", body.get("additionalInformation").getAsString());
        // No position was chosen on this path, so repositionFrom is 0.
        assertEquals(0, body.get("repositionFrom").getAsInt());
        assertClosed();
    }

    @Test
    public void fluidCombinedIsSent() throws Exception {
        openChart(R.id.resident_fluid_combined_text);
        ((CompoundButton) view(R.id.fluid_intake_btn)).setChecked(true);
        click(R.id.fluid_step_one_next_ll);
        click(R.id.fluid_intake_spinner);
        Session.tick(0);
        type(R.id.fluid_intake_type, "Tea");
        type(R.id.fluid_amount, "200");
        click(R.id.fluid_intake_next_ll);
        type(R.id.additional_information_fluid_sumbit, "Drank well");
        click(R.id.combined_submit);

        JsonObject body = awaitChart("fluidCombined");
        JsonObject intake = body.getAsJsonObject("fluidIntake");
        assertEquals(1, intake.getAsJsonArray("fluidIntakeMethods").get(0).getAsJsonObject().get("selection").getAsInt());
        assertEquals(200, intake.get("amountMls").getAsInt());
        assertEquals("Tea", intake.get("typeOfFluidIntake").getAsString());
        assertEquals("Drank well", body.get("additionalInformation").getAsString());
        // fluidOutput may be absent or JSON null; both count as no output.
        assertTrue(body.get("fluidOutput") == null || body.get("fluidOutput").isJsonNull());
        assertClosed();
    }

    /** Edith's fluid combined action on the home timeline opens the sheet; its Fluid intake row, the intake-only screen. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void fluidIntakeSheetIsSentWithItsOtherMethod() throws Exception {
        openSheetFromTimeline(R.id.fluid_intake_combined);
        click(R.id.fluid_intake_spinner);
        // Position 4 is the Other method, sent as selection 5 with its text in
        // otherSelectionContent.
        Session.tick(4);
        assertTrue("the Other method asks for its text", view(R.id.fluid_intake_other_layout).isShown());
        type(R.id.fluid_intake_other_method, "Spoon");
        type(R.id.fluid_intake_type, "Water");
        type(R.id.fluid_amount, "150");
        click(R.id.fluid_intake_submit);

        JsonObject body = awaitChart("fluidCombined");
        // Exactly one chart for Edith: the sheet posts a single fluidCombined record.
        assertEquals(1, BackendStandIn.state().charts(EDITH_ID).size());
        assertEquals(FLUID_ACTION_ID, body.get("createdFromActionId").getAsInt());
        assertTrue(body.get("fluidOutput") == null || body.get("fluidOutput").isJsonNull());
        JsonObject intake = body.getAsJsonObject("fluidIntake");
        JsonObject method = intake.getAsJsonArray("fluidIntakeMethods").get(0).getAsJsonObject();
        assertEquals(5, method.get("selection").getAsInt());
        assertEquals("Spoon", method.get("otherSelectionContent").getAsString());
        assertEquals(150, intake.get("amountMls").getAsInt());
        assertEquals("Water", intake.get("typeOfFluidIntake").getAsString());
        // The amount offered is left empty on this screen and is sent as 0.
        assertEquals(0, intake.get("amountOffered").getAsInt());
        assertClosed();
    }

    /** The same sheet from Edith's actions tab; its Fluid output row, the output-only screen. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void fluidOutputSheetIsSentFromTheResidentsActions() throws Exception {
        ResidentsPagerActivity pager = openResident("Edith Clarke", EDITH_ID);
        View page = residentPage(pager, EDITH_ID).getView();
        Session.click(page.findViewById(R.id.assistant_actions_button));
        // Here the resident page's details container is searched for the action, and the pager
        // hosts the ActionsActivity it opens.
        openFromSheet(pager, page.findViewById(R.id.resident_details_container), R.id.fluid_output_combined);
        click(R.id.fluid_output_spinner);
        Session.tick(0);
        type(R.id.urine_amount, "300");
        click(R.id.urine_submit);

        JsonObject body = awaitChart("fluidCombined");
        assertEquals(1, BackendStandIn.state().charts(EDITH_ID).size());
        assertEquals(FLUID_ACTION_ID, body.get("createdFromActionId").getAsInt());
        JsonObject output = body.getAsJsonObject("fluidOutput");
        assertEquals(1, output.getAsJsonArray("fluidOutputTypes").get(0).getAsJsonObject().get("selection").getAsInt());
        assertEquals(300, output.get("amountMls").getAsInt());
        assertClosed();
    }

    // ------------------------------------------------------------------ rules

    /** A chart whose method (symptoms, positions) was not chosen is refused with a message and stays open. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void aChartWithoutItsChosenMethodIsRefused() throws Exception {
        openSheetFromTimeline(R.id.fluid_intake_combined);
        type(R.id.fluid_intake_type, "Water");
        type(R.id.fluid_amount, "150");
        click(R.id.fluid_intake_submit);
        // Each refusal leaves the screen open; the next open replaces screen with a new
        // ActionsActivity.
        assertRefused(R.string.intake_method_validation);

        // main is reused, so the sheet opens again from the same timeline without a second
        // sign-in.
        openSheetFromTimeline(R.id.fluid_output_combined);
        type(R.id.urine_amount, "300");
        click(R.id.urine_submit);
        assertRefused(R.string.output_method_mandatory);

        openChart(R.id.resident_fluid_combined_text);
        ((CompoundButton) view(R.id.fluid_intake_btn)).setChecked(true);
        click(R.id.fluid_step_one_next_ll);
        type(R.id.fluid_intake_type, "Tea");
        type(R.id.fluid_amount, "200");
        click(R.id.fluid_intake_next_ll);
        // The combined chart refuses with its own message, which names both intake and output.
        assertRefused(R.string.intake_or_output_method_mandatory);

        openChart(R.id.resident_infection_text);
        tapRow(R.id.infectionChart_recyclerView, 0);
        click(R.id.infection_next_ll);
        select(R.id.infection_improve_spinner, 1);
        click(R.id.infection_chart_next_ll);
        assertRefused(R.string.symptoms_mandatory);

        openChart(R.id.resident_reposition_text);
        ((CompoundButton) view(R.id.radio_btn_skin_intact)).setChecked(true);
        click(R.id.btn_submit);
        assertRefused(R.string.reposition_mandatory_msg);
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the resident's observation grid and taps the chart's tile; the chart opens in ActionsActivity. */
    private void openChart(int tileId) {
        ResidentsPagerActivity pager = openResident(RESIDENT_NAME, RESIDENT_ID);
        View page = residentPage(pager, RESIDENT_ID).getView();
        page.findViewById(R.id.observations_button).performClick();
        // Tiles appear only after work posted by the button runs, so the test waits for the tile
        // to be shown.
        Session.waitFor("chart tile", () -> page.findViewById(tileId).isShown());
        page.findViewById(tileId).performClick();
        // openNext yields the ActionsActivity that the pager started from the tile.
        screen = Session.openNext(pager, ActionsActivity.class).get();
        idle();
    }

    /** Signs in (Session), opens the resident from the residents list and waits for the resident's page. */
    private ResidentsPagerActivity openResident(String name, int id) {
        if (main == null) {
            main = Session.signInToCareHome(context).get();
        }
        MainActivity main = this.main;
        // Navigates only when another fragment is showing, so a later call in the same test reuses
        // the list.
        if (!(Session.current(main) instanceof ResidentsListFragment)) {
            NavigationView nav = main.findViewById(R.id.navigation_view);
            nav.getMenu().performIdentifierAction(R.id.nav_residents, 0);
        }
        Session.waitFor("residents list", () -> Session.current(main) instanceof ResidentsListFragment
                && ((RecyclerView) main.findViewById(R.id.residents_list)).getAdapter().getItemCount() > 0);
        Session.settle();
        RecyclerView residents = main.findViewById(R.id.residents_list);
        // Scrolls one position at a time until the name is laid out or every position has been
        // tried; RecyclerView lays out only rows near the visible range.
        for (int i = 0; i < residents.getAdapter().getItemCount()
                && Session.findText(residents, name) == null; i++) {
            residents.scrollToPosition(i);
            idle();
        }
        // Searched in main_frame; if the name was never found, row is null and the loop below
        // throws.
        View row = Session.findText(main.findViewById(R.id.main_frame), name);
        // Climbs from the matched text to the nearest ancestor with a click listener, the row
        // itself.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ResidentsPagerActivity pager = Session.openNext(main, ResidentsPagerActivity.class).get();
        // The pager may create its page after it opens, so the test waits until residentPage finds
        // it.
        Session.waitFor("resident details", () -> residentPage(pager, id) != null);
        return pager;
    }

    /**
     * The pager may hold several pages; this returns the one whose arguments carry the id and
     * whose view exists, or null if none qualifies yet.
     */
    private static ResidentDetailsFragment residentPage(ResidentsPagerActivity pager, int residentId) {
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (f instanceof ResidentDetailsFragment && f.getView() != null
                    && f.getArguments().getInt("resident_id") == residentId) {
                return (ResidentDetailsFragment) f;
            }
        }
        return null;
    }

    /** Taps Edith's fluid combined action on the home timeline, then that row of the sheet it opens. */
    private void openSheetFromTimeline(int sheetRow) {
        if (main == null) {
            main = Session.signInToCareHome(context).get();
        }
        // Uses the home timeline's action list as the list to search, with MainActivity as the
        // host.
        openFromSheet(main, main.findViewById(R.id.action_recycler_rv), sheetRow);
    }

    /** Taps the fluid combined action in the list and its chart button, then that row of the sheet; the screen opens in ActionsActivity. */
    private void openFromSheet(Activity host, View list, int sheetRow) {
        Session.waitFor("fluid combined action", () -> Session.findText(list, "Fluid combined") != null);
        View row = Session.findText(list, "Fluid combined");
        // Climbs from the matched text to the ancestor that contains open_chart_button, the
        // action's row.
        while (row.findViewById(R.id.open_chart_button) == null) {
            row = (View) row.getParent();
        }
        // The row is tapped before its chart button is.
        Session.click(row);
        Session.click(row.findViewById(R.id.open_chart_button));
        // getLatestDialog returns the last dialog shown, here the sheet opened by the chart
        // button.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the fluid sheet", sheet instanceof BottomSheetDialog && sheet.isShowing());
        Session.click(sheet.findViewById(sheetRow));
        screen = Session.openNext(host, ActionsActivity.class).get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        View v = screen.findViewById(id);
        // The failure message names the missing view by its resource entry name instead of its int
        // id.
        assertNotNull("view " + screen.getResources().getResourceEntryName(id), v);
        return v;
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        idle();
    }

    /** Chooses an item that the spinner's drop-down offers (a hint item beyond its count is not offered). */
    private void select(int id, int position) {
        // Fails when position is at or past getCount: for example, a count of 3 allows positions 0
        // to 2.
        assertTrue("offered", position < ((Spinner) view(id)).getAdapter().getCount());
        ((Spinner) view(id)).setSelection(position);
        idle();
    }

    private void click(int id) {
        // performClick returns true only when a click listener handled the click, so a view
        // without one fails here.
        assertTrue("click " + screen.getResources().getResourceEntryName(id), view(id).performClick());
        idle();
    }

    /** Turns a number picker as a user's scroll does, so its change listener runs. */
    private void pick(int id, int value) throws Exception {
        NumberPicker picker = (NumberPicker) view(id);
        // The real previous value is passed, so the listener sees an actual old-to-new change.
        int old = picker.getValue();
        picker.setValue(value);
        Method notify = NumberPicker.class.getDeclaredMethod("notifyChange", int.class, int.class);
        notify.setAccessible(true);
        notify.invoke(picker, old, value);
        idle();
    }

    /** Taps a row of a list, as RecyclerTouchListener reads a tap. */
    private void tapRow(int listId, int row) throws Exception {
        RecyclerView list = (RecyclerView) view(listId);
        long deadline = System.currentTimeMillis() + 8000;
        // Waits up to 8 s for the row to be laid out; getChildCount counts only laid-out children.
        while (list.getChildCount() <= row && System.currentTimeMillis() < deadline) {
            idle();
            Thread.sleep(50);
        }
        View child = list.getChildAt(row);
        assertNotNull("row " + row, child);
        // The centre of the row, in the list's coordinates.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart with no move between them, so the touch
        // listener reads a tap rather than a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // null when no dialog has been shown or the latest one is closed, so a chart that was sent
        // without complaint reports null.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        // A dialog without a standard message view also gives null.
        return message == null ? null : message.getText().toString();
    }

    private JsonObject awaitChart(String path) throws Exception {
        // Polls for up to 8 s, idling each pass so the submit's posted work and callbacks can run.
        long deadline = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            for (JsonObject c : BackendStandIn.state().charts()) {
                // Returns the body of the first recorded chart with this path.
                if (c.get("path").getAsString().equals(path)) {
                    return c.getAsJsonObject("body");
                }
            }
            Thread.sleep(50);
        }
        // The failure gives the showing dialog's text, where a refused chart explains itself,
        // along with the request log.
        throw new AssertionError("no " + path + " chart arrived; dialog: " + dialogMessage()
                + "; requests: " + BackendStandIn.state().requests());
    }

    private void assertRefused(int message) {
        // Compares against the resource string, so the check follows the app's own wording.
        assertEquals(screen.getString(message), dialogMessage());
        // Dismissed so the next step, or the next refusal check, starts with no dialog showing.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        // Checks that no chart at all has reached BackendStandIn in this test, so in the refusal
        // test it covers every earlier refusal too.
        assertTrue("nothing sent", BackendStandIn.state().charts().isEmpty());
        assertTrue("the chart stays open", !screen.isFinishing());
    }

    private void assertClosed() {
        // Idling runs the post-submit work that finishes the screen before isFinishing is read.
        idle();
        assertTrue("the chart screen closed", screen.isFinishing());
    }
}
