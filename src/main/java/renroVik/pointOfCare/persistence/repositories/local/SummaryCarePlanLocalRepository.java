/*
 * Stores and loads a resident's summary care plan as a tree in the local Room database: plan, care
 * domains, sub domains and interventions. An intervention can hang either from a sub domain or
 * directly from a care domain. getItemsById walks the tree top-down, querying each level by the
 * parent's uid. storeItems also writes top-down, using the id returned by each insert as the
 * parent key for the next level. getSummaryCarePlan offers the loaded tree as a domain model.
 */
package renroVik.pointOfCare.persistence.repositories.local;

import renroVik.pointOfCare.domain.models.SummaryCarePlanDomainModel;
import renroVik.pointOfCare.domain.repositories.ISummaryCarePlanRepository;
import renroVik.pointOfCare.persistence.convertors.summarycareplan.SummaryCarePlanDatabaseConverter;
import renroVik.pointOfCare.room.AppDatabase;
import renroVik.pointOfCare.room.CareDomain;
import renroVik.pointOfCare.room.CareDomainDao;
import renroVik.pointOfCare.room.InterventionDao;
import renroVik.pointOfCare.room.SubDomain;
import renroVik.pointOfCare.room.SubDomainDao;
import renroVik.pointOfCare.room.SummaryCarePlan;
import renroVik.pointOfCare.room.SummaryCarePlanDao;
import renroVik.pointOfCare.utils.Utils;
import renroVik.pointOfCare.utils.rx.RxUtils;

import io.reactivex.Observable;

import java.util.List;

public class SummaryCarePlanLocalRepository implements ISummaryCarePlanRepository, DBRepositoryInterface<SummaryCarePlan> {
    private SummaryCarePlanDao summaryCarePlanDao;
    private CareDomainDao careDomainDao;
    private SubDomainDao subDomainDao;
    private InterventionDao interventionDao;
    private SummaryCarePlanDatabaseConverter mDbConverter = new SummaryCarePlanDatabaseConverter();

    public SummaryCarePlanLocalRepository() {
        AppDatabase appDatabase = Utils.getRoomDB();
        summaryCarePlanDao = appDatabase.summaryCarePlanDao();
        careDomainDao = appDatabase.careDomainDao();
        subDomainDao = appDatabase.subDomainDao();
        interventionDao = appDatabase.interventionDao();
    }

    @Override
    public SummaryCarePlan getItems() {
        return null;
    }

    @Override
    public SummaryCarePlan getItemsById(long id) {
        // The id passed in is a resident id, as getSummaryCarePlan shows. The plan is looked up by
        // resident, while its children are looked up by the plan's uid.
        SummaryCarePlan summaryCarePlan = summaryCarePlanDao.getSummaryCarePlanForResidentId(id);
        if (summaryCarePlan != null) {
            summaryCarePlan.careDomains = careDomainDao.getCareDomainsForSummaryCarePlan(summaryCarePlan.uid);

            for (CareDomain careDomain : summaryCarePlan.careDomains) {
                careDomain.subDomains = subDomainDao.getSubDomainForCareDomain(careDomain.uid);

                for (SubDomain subDomain : careDomain.subDomains) {
                    subDomain.interventions = interventionDao.getInterventionsForSubDomain(subDomain.uid);
                }

                // Interventions attached straight to the care domain are loaded separately from
                // those under its sub domains.
                careDomain.interventions = interventionDao.getInterventionsForCareDomain(careDomain.uid);
            }
        } else {
            // When no plan is stored, this yields an empty SummaryCarePlan instead of null.
            summaryCarePlan = new SummaryCarePlan();
        }
        return summaryCarePlan;
    }

    @Override
    public void storeItems(SummaryCarePlan item) {
        long summaryCarePlanId = summaryCarePlanDao.insertClean(item);
        // Care domains are linked to the id returned by the plan insert, not to item.uid.
        // careDomains must be non-null.
        List<Long> careDomainIds = careDomainDao.insertClean(item.careDomains, summaryCarePlanId);
        for (int i = 0; i < item.careDomains.size(); i++) {
            CareDomain careDomain = item.careDomains.get(i);
            // Sub domains are written only when present, and their returned ids are matched to the
            // sub domains by list position.
            if (careDomain.subDomains != null && careDomain.subDomains.size() > 0) {
                List<Long> subDomainIds = subDomainDao.insertClean(careDomain.subDomains, careDomainIds.get(i));
                for (int j = 0; j < careDomain.subDomains.size(); j++) {
                    SubDomain subDomain = careDomain.subDomains.get(j);
                    interventionDao.insertCleanForSubDomain(subDomain.interventions, subDomainIds.get(j));
                }
            } if (careDomain.interventions != null && careDomain.interventions.size() > 0) {
                interventionDao.insertCleanForCareDomain(careDomain.interventions, careDomainIds.get(i));
            }
        }
    }

    @Override
    public void deleteItems() {
        summaryCarePlanDao.deleteAll();
    }

    public void deleteItem(int residentId) {
        // Unlike deleteItems, this removes only the plans of one resident.
        summaryCarePlanDao.deleteAllForResident(residentId);
    }

    /*
        Domain models functions
     */
    @Override
    public Observable<SummaryCarePlanDomainModel> getSummaryCarePlan(int residentId) {
        return RxUtils.createCompletableObservable(() -> mDbConverter.reverseTransform(getItemsById(residentId)));
    }
}
