/*
 * Converts a list of ResidentProfileSection rows into profile section domain models. A new list
 * converter reverse-transforms the rows, and the result is copied into a new ArrayList that the
 * caller receives.
 */
package renroVik.pointOfCare.persistence.convertors.profilesection;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ProfileSectionDomainModel;
import renroVik.pointOfCare.room.ResidentProfileSection;

import java.util.ArrayList;
import java.util.List;

public class ProfileSectionDbToDomainListParser extends AbstractParser<List<ResidentProfileSection>, List<ProfileSectionDomainModel>> {
    @Override
    protected List<ProfileSectionDomainModel> onParse(List<ResidentProfileSection> residentProfileSectionItem) {
        // A null list returns null at once, without building a converter.
        if(residentProfileSectionItem == null)
            return null;
        // Copying into a new ArrayList means that any non-null result is an ArrayList, whatever
        // List type the converter returns.
        List<ProfileSectionDomainModel> profileSectionDomainModelList = new ArrayList<>();
        profileSectionDomainModelList.addAll(new ProfileSectionListDatabaseConverter().reverseTransform(residentProfileSectionItem));
        return profileSectionDomainModelList;
    }
}
