/*
 * Backs a screen where several residents are picked from a list. getResidents loads residents from
 * the local list service, and an inner observer hands each emitted list to the view. The filter
 * methods take the list back from the view and return the result through
 * locationFilteredResidents. The chosen location is remembered between calls, so a query filter
 * uses the location set by the last filterResidentsByLocation call. filterSelectedResidents splits
 * the ticked residents into parallel lists for the view.
 */
package renroVik.pointOfCare.presentation.ui.views.presenters;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;
import renroVik.pointOfCare.domain.service.ResidentsListService;
import renroVik.pointOfCare.presentation.config.RepositoryFactory;
import renroVik.pointOfCare.presentation.config.ServiceFactory;
import renroVik.pointOfCare.presentation.ui.views.iview.MultipleSelectionViewInterface;
import renroVik.pointOfCare.presentation.ui.views.presenters.base.RxPresenter;
import renroVik.pointOfCare.utils.ResidentsSortUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MultipleSelectionPresenter extends RxPresenter<MultipleSelectionViewInterface> {
    /**
     * Starts as ResidentsSortUtils.ALL_LOCATION_ID, so a query filter run before any location is
     * picked uses that id.
     */
    private int mCurrentLocation = ResidentsSortUtils.ALL_LOCATION_ID;
    private ResidentsListService mResidentsLocalService;

    public MultipleSelectionPresenter(MultipleSelectionViewInterface view) {
        super(view);
        mResidentsLocalService = ServiceFactory.getResidentListService(RepositoryFactory.LOCAL);
    }

    public void getResidents() {
        mResidentsLocalService.getResidentsList(new ResidentListObserver());
    }

    private class ResidentListObserver implements Observer<List<ResidentDomainModel>> {

        @Override
        public void onSubscribe(Disposable d) {
            // Passes the Disposable to RxPresenter's manageViewDisposables before any list is
            // delivered.
            manageViewDisposables(d);
        }

        @Override
        public void onNext(List<ResidentDomainModel> residentDomainModels) {
            getView().successResidents(residentDomainModels);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Uses the stored location, not one passed in, so the query and the last chosen location apply
     * together.
     */
    public void filterResidentsByLocationAndQuery(List<ResidentDomainModel> residents, String query) {
        List<ResidentDomainModel> filteredList = ResidentsSortUtils.filterResidentsByLocationAndQueryString(residents, mCurrentLocation, query);
        getView().locationFilteredResidents(filteredList);
    }

    public void filterResidentsByLocation(List<ResidentDomainModel> residents, int location) {
        // The location is saved before filtering so that later query searches keep using it; this
        // call itself applies no query text.
        mCurrentLocation = location;
        List<ResidentDomainModel> filteredList = ResidentsSortUtils.filterResidentsByLocation(residents, location);
        getView().locationFilteredResidents(filteredList);
    }

    /**
     * The five lists are parallel: index i in each one describes the same selected resident, in
     * input order. With no resident selected, all five lists are empty.
     */
    public void filterSelectedResidents(List<ResidentDomainModel> residentDomainModels) {
        //get selected residents
        ArrayList<Integer> newResidentsIds = new ArrayList<>();
        ArrayList<String> newResidentsName = new ArrayList<>();
        ArrayList<String> newResidentsPhoto = new ArrayList<>();
        ArrayList<Integer> newResidentsTotalIntakeOral = new ArrayList<>();
        ArrayList<Integer> newResidentsHeight = new ArrayList<>();

        for (ResidentDomainModel residentModel :
                residentDomainModels) {
            if (residentModel.isSelected()) {
                newResidentsIds.add(residentModel.getId());
                newResidentsName.add(residentModel.getFullName());
                newResidentsPhoto.add(residentModel.getProfilePhotoRelativeUrl());
                // The (int) cast narrows the consumed fluid amount to whole mls, dropping any
                // fraction.
                newResidentsTotalIntakeOral.add((int) residentModel.getConsumedFluidAmountMls());
                newResidentsHeight.add(residentModel.getHeight());
            }
        }
        getView().filteredResidents(newResidentsIds, newResidentsName, newResidentsPhoto, newResidentsTotalIntakeOral, newResidentsHeight);
    }
}
