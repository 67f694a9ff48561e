/*
 * A parser hook that maps a list of domain profile-section models to API models through the
 * profile-section list converter.
 */
package renroVik.pointOfCare.data.converter.profilesection;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.data.models.ProfileSectionApiModel;
import renroVik.pointOfCare.domain.models.ProfileSectionDomainModel;

import java.util.List;

public class ProfileSectionListDomainToApiParser extends AbstractParser<List<ProfileSectionDomainModel>, List<ProfileSectionApiModel>> {

    @Override
    protected List<ProfileSectionApiModel> onParse(List<ProfileSectionDomainModel> data) {

        // Uses the forward transform because domain is the source, and no converter is reused
        // between parses.
        return new ProfileSectionListApiConverter().transform(data);
    }
}
