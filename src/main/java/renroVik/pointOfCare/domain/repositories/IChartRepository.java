/*
 * Contract for saving two kinds of chart, reposition and fluid combined; each method returns an
 * Observable that emits a Boolean.
 */
package renroVik.pointOfCare.domain.repositories;

import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidCombinedChartDomainModel;
import renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel;

import io.reactivex.Observable;

public interface IChartRepository {
    Observable<Boolean> createRepositionChart(RepositionChartDomainModel chartDomain);
    Observable<Boolean> createFluidCombinedChart(FluidCombinedChartDomainModel chartDomain);
}
