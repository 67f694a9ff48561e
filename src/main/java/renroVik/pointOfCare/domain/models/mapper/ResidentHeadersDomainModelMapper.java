/*
 * Converts a resident's header indicators between the domain wrapper and the Realm database model.
 * Both models hold only that one list, so each direction creates the target object and delegates
 * the whole list to a header indicator list parser. A null input returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.ResidentHeadersDomainModel;
import renroVik.pointOfCare.persistence.convertors.headerindicators.HeaderIndicatorDbToDomainListParser;
import renroVik.pointOfCare.persistence.convertors.headerindicators.HeaderIndicatorDomainToDbListParser;
import renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel;

import io.realm.RealmList;

import java.util.List;

public class ResidentHeadersDomainModelMapper {

    public ResidentHeadersDomainModelMapper() {

    }

    public ResidentHeaderDBModel transform(ResidentHeadersDomainModel domainModel) {

        ResidentHeaderDBModel dbModel = null;

        if(domainModel != null) {

            dbModel = new ResidentHeaderDBModel();

            HeaderIndicatorDomainToDbListParser headerIndicatorDomainToDbListParser = new HeaderIndicatorDomainToDbListParser();
            // Casts the parser output to the raw RealmList the database setter takes; any other
            // List type from the parser would throw a ClassCastException here.
            dbModel.setResidentIndicators((RealmList) headerIndicatorDomainToDbListParser.parse(domainModel.getResidentIndicators()));

        }

        return dbModel;

    }

    public ResidentHeadersDomainModel transform(ResidentHeaderDBModel dbModel) {

        ResidentHeadersDomainModel residentHeadersDomainModel = null;

        if(dbModel != null) {
            residentHeadersDomainModel = new ResidentHeadersDomainModel();

            HeaderIndicatorDbToDomainListParser headerIndicatorDbToDomainListParser = new HeaderIndicatorDbToDomainListParser();
            // The stored RealmList is a List, so this raw cast cannot fail; it only removes the
            // element type for the parser call.
            residentHeadersDomainModel.setResidentIndicators(headerIndicatorDbToDomainListParser.parse((List) dbModel.getResidentIndicators()));

        }

        return residentHeadersDomainModel;
    }

}
