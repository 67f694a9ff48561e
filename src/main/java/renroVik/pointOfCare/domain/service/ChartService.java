/*
 * Passes each chart-creation request straight to IChartRepository. It hands the returned Boolean
 * Observable, with no mapping, to Service.execute along with the caller's observer, so the
 * observer gets the repository's own true or false.
 */
package renroVik.pointOfCare.domain.service;

import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidCombinedChartDomainModel;
import renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel;
import renroVik.pointOfCare.domain.repositories.IChartRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class ChartService extends Service<IChartRepository> {
    public ChartService(IChartRepository repository) {
        super(repository);
    }


    public void createRepositionChart(RepositionChartDomainModel repositionChartDomainModel, Observer<Boolean> observer) {
        Observable<Boolean> observable = getRepository().createRepositionChart(repositionChartDomainModel);
        execute(observable, observer);
    }

    /**
     * The domain model goes to the repository as given; this layer does no validation or null
     * check.
     */
    public void createFluidCOmbinedChart(FluidCombinedChartDomainModel fluidCOmbinedChartDomainModel, Observer<Boolean> observer) {
        Observable<Boolean> observable = getRepository().createFluidCombinedChart(fluidCOmbinedChartDomainModel);
        execute(observable, observer);
    }

}
