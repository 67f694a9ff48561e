/*
 * Parses domain wound models into entities. It delegates to
 * ActiveWoundListDatabaseConverter.transform and copies the result into a new ArrayList.
 */
package renroVik.pointOfCare.persistence.convertors.ActiveWounds;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel;
import renroVik.pointOfCare.room.ResidentActiveWound;

import java.util.ArrayList;
import java.util.List;

public class ActiveWoundDomainToDbListParser extends AbstractParser<List<ResidentActiveWoundsDomainModel>, List<ResidentActiveWound>> {

    @Override
    protected List<ResidentActiveWound> onParse(List<ResidentActiveWoundsDomainModel> domainModelList) {

        // A null input returns null, while an empty input gives an empty list.
        if (domainModelList == null) return null;
        List<ResidentActiveWound> residentActiveWoundList = new ArrayList<>();
        // A fresh converter, with its own Transformer, is built on every parse.
        residentActiveWoundList.addAll(new ActiveWoundListDatabaseConverter()
                .transform(domainModelList));
        return residentActiveWoundList;
    }
}
