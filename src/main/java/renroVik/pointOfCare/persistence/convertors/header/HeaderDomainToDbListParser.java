/*
 * Parser that turns a list of domain resident headers into database headers through
 * HeaderListDatabaseConverter.
 */
package renroVik.pointOfCare.persistence.convertors.header;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.domain.models.ResidentHeadersDomainModel;
import renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel;

import io.realm.RealmList;

import java.util.List;

public class HeaderDomainToDbListParser extends AbstractParser<List<ResidentHeadersDomainModel>, RealmList<ResidentHeaderDBModel>>{
    @Override
    protected RealmList<ResidentHeaderDBModel> onParse(List<ResidentHeadersDomainModel> data) {
        // A null list gives null, not an empty RealmList.
        if(data == null){
            return null;
        }
        // A RealmList built with its constructor is unmanaged, so filling it needs no open Realm
        // or transaction.
        RealmList<ResidentHeaderDBModel> updaterHeaderlist = new RealmList<>();
        updaterHeaderlist.addAll(new HeaderListDatabaseConverter().transform(data));
        return updaterHeaderlist;
    }
}
