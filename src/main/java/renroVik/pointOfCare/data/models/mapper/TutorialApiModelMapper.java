/*
 * Maps a tutorial record between its API and domain models in both directions. Two fields change
 * name on the way: the API's mobile tutorial id and name become the domain's id and name. Null
 * input returns null.
 */
package renroVik.pointOfCare.data.models.mapper;

import renroVik.pointOfCare.data.models.TutorialApiModel;
import renroVik.pointOfCare.domain.models.TutorialDomainModel;

public class TutorialApiModelMapper {

    /**
     * Builds a domain tutorial from an API one, including the four status flags; a null source
     * returns null.
     */
    public TutorialDomainModel transform(TutorialApiModel data) {
        TutorialDomainModel domainModel = null;
        if (data != null) {
            domainModel = new TutorialDomainModel();
            // The id and name switch field names here: mobileTutorialId 7 on the API side becomes
            // id 7 on the domain side, and the reverse method maps it back.
            domainModel.setId(data.getMobileTutorialId());
            domainModel.setName(data.getMobileTutorialName());
            // The introduced and retired version values are copied unchanged; nothing here
            // compares them against anything.
            domainModel.setIntroducedOnVersion(data.getIntroducedOnVersion());
            domainModel.setRetiredOnVersion(data.getRetiredOnVersion());
            domainModel.setIsCompleted(data.isCompleted());
            domainModel.setIsSkipped(data.isSkipped());
            domainModel.setIsRemindLater(data.isRemindLater());
            domainModel.setIsIntroducedBeforeUserFirstLogin(data.isIntroducedBeforeUserFirstLogin());

        }
        return domainModel;
    }

    public TutorialApiModel transform(TutorialDomainModel data) {
        TutorialApiModel apiModel = null;
        if (data != null) {
            apiModel = new TutorialApiModel();
            // Undoes the renaming from the forward method so the API model gets back its
            // mobileTutorialId and mobileTutorialName fields.
            apiModel.setMobileTutorialId(data.getId());
            apiModel.setMobileTutorialName(data.getName());
            apiModel.setIntroducedOnVersion(data.getIntroducedOnVersion());
            apiModel.setRetiredOnVersion(data.getRetiredOnVersion());
            apiModel.setIsCompleted(data.isCompleted());
            apiModel.setIsSkipped(data.isSkipped());
            apiModel.setIsRemindLater(data.isRemindLater());
            apiModel.setIsIntroducedBeforeUserFirstLogin(data.isIntroducedBeforeUserFirstLogin());
        }
        return apiModel;
    }



}
