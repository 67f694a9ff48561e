package renroVik.pointOfCare.presentation.ui.views.iview;

public interface NewsView extends ActionViewInterface {


    /**
     * Every update takes a text value and its score, and the first parameter is named breathText
     * in every method.
     */
    void updateBreathText(int breathText, int score);

    void updatePulseText(int breathText, int score);

    void updateSaturationText(int breathText, int score);

    void updateOxygenSaturationText(int breathText, int score);

    void updateSystolicText(int breathText, int score);

    void updateTemperatureText(int breathText, int score);

    void scaleTwo(boolean isChecked);

    void totalScore(int status, int total);

    void totalNext();


}
