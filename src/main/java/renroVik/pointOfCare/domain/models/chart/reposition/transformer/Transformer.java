/*
 * Registers the two-way reposition chart mapper under the full class names of both the domain and
 * API models, so a conversion from either side finds a mapper; this runs on each construction.
 */
package renroVik.pointOfCare.domain.models.chart.reposition.transformer;

import com.mobandme.android.transformer.internal.AbstractTransformer;

import renroVik.pointOfCare.domain.models.chart.reposition.mapper.RepositionChartDomainModelMapper;

public final class Transformer extends AbstractTransformer {
    {
        addMapper("renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel", new RepositionChartDomainModelMapper());
        addMapper("renroVik.pointOfCare.data.models.chart.RepositionApiChart", new RepositionChartDomainModelMapper());
    }
}
