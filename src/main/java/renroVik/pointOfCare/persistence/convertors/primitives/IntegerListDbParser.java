/*
 * Converts a plain Integer list into a Realm list by wrapping each element in a new RealmInteger,
 * keeping the original order. A null input gives null, not an empty list.
 */
package renroVik.pointOfCare.persistence.convertors.primitives;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.persistence.models.RealmInteger;

import io.realm.RealmList;

import java.util.List;

public class IntegerListDbParser extends AbstractParser<List<Integer>, RealmList<RealmInteger>> {
    @Override
    protected RealmList<RealmInteger> onParse(List<Integer> object) {
        if (object == null) return null;
        RealmList<RealmInteger> list = new RealmList<>();
        for (Integer element : object) {
            list.add(new RealmInteger(element));
        }

        return list;
    }
}
