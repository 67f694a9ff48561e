/*
 * Converts a list of profile section domain models into ResidentProfileSection rows for Room. It
 * uses a new profile section list converter on each call and copies its output into a new
 * ArrayList.
 */
package renroVik.pointOfCare.persistence.convertors.profilesection;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ProfileSectionDomainModel;
import renroVik.pointOfCare.room.ResidentProfileSection;

import java.util.ArrayList;
import java.util.List;

public class ProfileSectionDomainToDbListParser  extends AbstractParser<List<ProfileSectionDomainModel>, List<ResidentProfileSection>> {
    @Override
    protected List<ResidentProfileSection> onParse(List<ProfileSectionDomainModel> profileSectionDomainModelList) {
        // Null in, null out; no converter is built for null input.
        if(profileSectionDomainModelList == null)
            return null;

        List<ResidentProfileSection> residentProfileSections = new ArrayList<>();
        residentProfileSections.addAll(new ProfileSectionListDatabaseConverter().transform(profileSectionDomainModelList));
        return residentProfileSections;

    }
}
