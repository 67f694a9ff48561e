/*
 * Parses a list of wound entities into domain models. It delegates to
 * ActiveWoundListDatabaseConverter.reverseTransform and copies the result into a fresh ArrayList.
 */
package renroVik.pointOfCare.persistence.convertors.ActiveWounds;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ResidentActiveWoundsDomainModel;
import renroVik.pointOfCare.room.ResidentActiveWound;

import java.util.ArrayList;
import java.util.List;

public class ActiveWoundDbToDomainListParser extends AbstractParser<List<ResidentActiveWound>, List<ResidentActiveWoundsDomainModel>> {

    @Override
    protected List<ResidentActiveWoundsDomainModel> onParse(List<ResidentActiveWound> residentActiveWoundList) {

        // A null input returns null, while an empty list yields an empty list.
        if (residentActiveWoundList == null) return null;
        List<ResidentActiveWoundsDomainModel> domainModelList = new ArrayList<>();
        // Each call creates a new list converter, which in turn builds its own element converter
        // and Transformer.
        domainModelList.addAll(new ActiveWoundListDatabaseConverter()
                .reverseTransform(residentActiveWoundList));
        return domainModelList;
    }
}
