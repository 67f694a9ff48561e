/*
 * Copies a tutorial between its domain model and its Room entity: its name, the versions it was
 * introduced and retired on, and its completed, skipped, remind-later and
 * introduced-before-first-login flags. A null input returns null.
 */
package renroVik.pointOfCare.domain.models.mapper;

import renroVik.pointOfCare.domain.models.TutorialDomainModel;
import renroVik.pointOfCare.room.Tutorial;

public class TutorialDomainModelMapper {

    public Tutorial transform(TutorialDomainModel data) {
        Tutorial model = null;
        if (data != null) {
            model = new Tutorial();
            // The identifier has different property names on the two sides: id on the domain model
            // and tutorialId on the entity. The reverse method maps it back the same way.
            model.setTutorialId(data.getId());
            model.setName(data.getName());
            model.setIntroducedOnVersion(data.getIntroducedOnVersion());
            model.setRetiredOnVersion(data.getRetiredOnVersion());
            model.setIsCompleted(data.isCompleted());
            model.setIsSkipped(data.isSkipped());
            model.setIsRemindLater(data.isRemindLater());
            model.setIsIntroducedBeforeUserFirstLogin(data.isIntroducedBeforeUserFirstLogin());
        }

        return model;
    }

    /**
     * Maps the entity to the domain model, mirroring the method above property for property.
     */
    public TutorialDomainModel transform(Tutorial data) {
        TutorialDomainModel model = null;
        if (data != null) {
            model = new TutorialDomainModel();
            model.setId(data.getTutorialId());
            model.setName(data.getName());
            model.setIntroducedOnVersion(data.getIntroducedOnVersion());
            model.setRetiredOnVersion(data.getRetiredOnVersion());
            model.setIsCompleted(data.isCompleted());
            model.setIsSkipped(data.isSkipped());
            model.setIsRemindLater(data.isRemindLater());
            model.setIsIntroducedBeforeUserFirstLogin(data.isIntroducedBeforeUserFirstLogin());
        }

        return model;
    }
}
