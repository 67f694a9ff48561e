// Stand-in for uk.co.deanwild:materialshowcaseview (not served by any registry): the listener a
// showcase overlay tells when it appears and when it is dismissed.
package uk.co.deanwild.materialshowcaseview;

public interface IShowcaseListener {

    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}
