/*
 * Parser that turns a list of database resident headers into domain headers through
 * HeaderListDatabaseConverter.
 */
package renroVik.pointOfCare.persistence.convertors.header;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ResidentHeadersDomainModel;
import renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel;

import java.util.ArrayList;
import java.util.List;

public class HeaderDbToDomainListParser extends AbstractParser<List<ResidentHeaderDBModel>, List<ResidentHeadersDomainModel>>{
    @Override
    protected List<ResidentHeadersDomainModel> onParse(List<ResidentHeaderDBModel> data) {
        // A null list gives null, not an empty list.
        if(data == null){
            return null;
        }

        // The converted headers are copied into a new ArrayList, so the caller gets a fresh list.
        ArrayList<ResidentHeadersDomainModel> updaterHeaderlist = new ArrayList<>();
        updaterHeaderlist.addAll(new HeaderListDatabaseConverter().reverseTransform(data));
        return updaterHeaderlist;
    }
}
