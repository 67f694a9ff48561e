/*
 * A parser hook that maps a list of API profile-section models to domain models through the
 * profile-section list converter.
 */
package renroVik.pointOfCare.data.converter.profilesection;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ProfileSectionApiModel;
import renroVik.pointOfCare.domain.models.ProfileSectionDomainModel;

import java.util.List;

public class ProfileSectionListApiToDomainParser extends AbstractParser<List<ProfileSectionApiModel>, List<ProfileSectionDomainModel>> {

    @Override
    protected List<ProfileSectionDomainModel> onParse(List<ProfileSectionApiModel> data) {

        // Uses reverseTransform because the API side is the input, and a new converter is created
        // per parse.
        return new ProfileSectionListApiConverter().reverseTransform(data);
    }
}
