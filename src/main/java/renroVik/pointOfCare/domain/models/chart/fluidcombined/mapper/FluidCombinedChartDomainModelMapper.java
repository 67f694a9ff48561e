/*
 * Converts a combined fluid chart between its domain form and its API form, in both directions,
 * value by value. Each direction hands the nested intake and output parts to the two mappers held
 * in fields and copies the other six values directly. A null input gives a null result. Any other
 * input gives a new object.
 */
package renroVik.pointOfCare.domain.models.chart.fluidcombined.mapper;

import renroVik.pointOfCare.data.models.chart.FluidCombinedChartApiModel;
import renroVik.pointOfCare.domain.models.chart.fluidcombined.FluidCombinedChartDomainModel;

public class FluidCombinedChartDomainModelMapper {

    /**
     * These are created once per instance in the constructor and reused by both directions. They
     * are distinct from the intake and output mapper instances that the Transformer registers.
     */
    private final FluidIntakeCDomainModelMapper fluidIntakeCDomainModelMapper;
    private final FluidOutputCDomainModelMapper fluidOutputCDomainModelMapper;

    public FluidCombinedChartDomainModelMapper() {
        this.fluidIntakeCDomainModelMapper = new FluidIntakeCDomainModelMapper();
        this.fluidOutputCDomainModelMapper = new FluidOutputCDomainModelMapper();
    }

    /**
     * Domain to API. The nested intake and output parts go through their mappers, so a null nested
     * part stays null on the result. Notes, staff name and designation, resident id and both dates
     * are copied as they are.
     */
    public FluidCombinedChartApiModel transform(FluidCombinedChartDomainModel clientModel) {
        FluidCombinedChartApiModel response = null;
        if (clientModel != null){
            response = new FluidCombinedChartApiModel();
            response.setFluidIntake(fluidIntakeCDomainModelMapper.transform(clientModel.getFluidIntake()));
            response.setFluidOutput(fluidOutputCDomainModelMapper.transform(clientModel.getFluidOutput()));
            response.setAdditionalInformation(clientModel.getAdditionalInformation());
            response.setAgencyStaffName(clientModel.getAgencyStaffName());
            response.setAgencyStaffDesignation(clientModel.getAgencyStaffDesignation());
            response.setResidentId(clientModel.getResidentId());
            response.setObservationDate(clientModel.getObservationDate());
            response.setClientCreationDate(clientModel.getClientCreationDate());
        }
        return response;
    }

    /**
     * API to domain, mirroring the method above with the same null rules. Java picks an overload
     * by static type, so a bare null argument needs a cast to choose one.
     */
    public FluidCombinedChartDomainModel transform(FluidCombinedChartApiModel serverModel) {
        FluidCombinedChartDomainModel response = null;
        if (serverModel != null){
            response = new FluidCombinedChartDomainModel();
            response.setFluidIntake(fluidIntakeCDomainModelMapper.transform(serverModel.getFluidIntake()));
            response.setFluidOutput(fluidOutputCDomainModelMapper.transform(serverModel.getFluidOutput()));
            response.setAdditionalInformation(serverModel.getAdditionalInformation());
            response.setAgencyStaffName(serverModel.getAgencyStaffName());
            response.setAgencyStaffDesignation(serverModel.getAgencyStaffDesignation());
            response.setResidentId(serverModel.getResidentId());
            response.setObservationDate(serverModel.getObservationDate());
            response.setClientCreationDate(serverModel.getClientCreationDate());
        }
        return response;
    }

}
