/*
 * Queues chart submissions to the server: reposition charts and combined fluid charts are each
 * converted from domain to API model by their own converter, wrapped in a create job and handed to
 * RequestsJobManager, whose Observable<Boolean> is returned to the caller.
 */
package renroVik.pointOfCare.data.repositories;

import renroVik.pointOfCare.data.converter.RepositionChartApiConverter;
import renroVik.pointOfCare.data.converter.fluidcombined.FluidCombinedChartApiConverter;
import renroVik.pointOfCare.data.models.chart.RepositionApiChart;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidCombinedChartDomainModel;
import renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel;
import renroVik.pointOfCare.domain.repositories.IChartRepository;
import renroVik.pointOfCare.models.jobs.CreateFluidCombinedJob;
import renroVik.pointOfCare.models.jobs.CreateRepositionJob;
import renroVik.pointOfCare.utils.RequestsJobManager;

import io.reactivex.Observable;

public class ChartRemoteRepository extends BaseRemoteRepository implements IChartRepository {

    private final RequestsJobManager mJobManager = new RequestsJobManager();
    private final RepositionChartApiConverter mConverter;
    /**
     * Each chart type has its own converter, created once in the constructor and reused for every
     * call.
     */
    private final FluidCombinedChartApiConverter mFluidCombinedConverter;

    public ChartRemoteRepository() {
        mConverter = new RepositionChartApiConverter();
        mFluidCombinedConverter = new FluidCombinedChartApiConverter();
    }

    @Override
    public Observable<Boolean> createRepositionChart(RepositionChartDomainModel chart) {
        // Unlike the action-state jobs, no authorization header is passed here; conversion happens
        // before queuing, so the job holds the API model.
        RepositionApiChart repositionApiChart = mConverter.transform(chart);

        CreateRepositionJob createRepositionJob = new CreateRepositionJob(repositionApiChart);
        return mJobManager.addJobInQueue(createRepositionJob);
    }

    @Override
    public Observable<Boolean> createFluidCombinedChart(FluidCombinedChartDomainModel value) {
        CreateFluidCombinedJob job = new CreateFluidCombinedJob(mFluidCombinedConverter.transform(value));
        return mJobManager.addJobInQueue(job);
    }
}
