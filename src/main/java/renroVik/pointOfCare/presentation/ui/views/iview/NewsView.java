package renroVik.pointOfCare.presentation.ui.views.iview;

public interface NewsView extends ActionViewInterface {


    /**
     * Every update takes a score and the colour resource to show it in.
     */
    void updateBreathText(int score, int colorRes);

    void updatePulseText(int score, int colorRes);

    void updateSaturationText(int score, int colorRes);

    void updateOxygenSaturationText(int score, int colorRes);

    void updateSystolicText(int score, int colorRes);

    void updateTemperatureText(int score, int colorRes);

    void scaleTwo(boolean isChecked);

    void totalScore(int status, int total);

    void totalNext();


}
