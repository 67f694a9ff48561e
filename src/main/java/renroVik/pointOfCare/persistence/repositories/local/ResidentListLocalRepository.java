/*
 * Builds resident lists on top of ResidentLocalRepository. Each read first fetches matching
 * resident ids (all residents, by current location or by facility) and then loads every resident
 * one at a time through getItemsForIds, so n ids cost n + 1 lookups. storeItems calls
 * residentLocalRepository.deleteItems and then stores each given resident in order.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.room.Resident;

import java.util.ArrayList;
import java.util.List;

public class ResidentListLocalRepository implements DBRepositoryInterface<List<Resident>> {
    private ResidentLocalRepository residentLocalRepository;

    public ResidentListLocalRepository() {
        residentLocalRepository = new ResidentLocalRepository();
    }

    @Override
    public List<Resident> getItems() {
        List<Integer> residentIds = residentLocalRepository.getAllIds();
        return getItemsForIds(residentIds);
    }

    @Override
    public List<Resident> getItemsById(long locationId) {
        List<Integer> residentIds = residentLocalRepository.getAllIdsByCurrentLocationId(locationId);
        return getItemsForIds(residentIds);
    }

    public List<Resident> getResidentsByFacilityId(long facilityId) {
        List<Integer> residentIds = residentLocalRepository.getAllIdsByFacilityId(facilityId);
        return getItemsForIds(residentIds);
    }

    private List<Resident> getItemsForIds(List<Integer> residentIds) {
        // Keeps the order of the id list, and an empty id list gives an empty list rather than
        // null.
        List<Resident> residents = new ArrayList<>();
        for (Integer residentId : residentIds) {
            residents.add(residentLocalRepository.getItemsById(residentId));
        }
        return residents;
    }

    @Override
    public void storeItems(List<Resident> items) {
        // The delete runs before the loop, so a null items list throws in the loop only after the
        // delete has already run.
        residentLocalRepository.deleteItems();

        for (Resident resident : items) {
            residentLocalRepository.storeItems(resident);
        }
    }

    @Override
    public void deleteItems() {
        residentLocalRepository.deleteItems();
    }
}
