/*
 * Inverse of IntegerListDbParser: walks a RealmList of RealmInteger holders in order and copies
 * each held value into a new ArrayList. A null list passes through as null, while an empty list
 * gives an empty ArrayList.
 */
package renroVik.pointOfCare.persistence.convertors.primitives;

import com.mobandme.android.transformer.parser.AbstractParser;

import renroVik.pointOfCare.persistence.models.RealmInteger;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class RealmIntegerListToPrimitiveParser extends AbstractParser<RealmList<RealmInteger>, List<Integer>> {
    @Override
    protected List<Integer> onParse(RealmList<RealmInteger> object) {
        if (object == null) return null;
        List<Integer> list = new ArrayList<>();
        for (RealmInteger element : object) {
            list.add(element.getValue());
        }

        return list;
    }
}
