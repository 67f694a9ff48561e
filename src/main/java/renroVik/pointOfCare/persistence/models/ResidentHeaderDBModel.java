/*
 * Realm object that holds a resident's header as a list of indicator groups; the empty constructor
 * leaves that list unassigned.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

@SuppressWarnings({"all","unchanged"})
public class ResidentHeaderDBModel extends RealmObject
{
	@Getter
	@Setter
	private RealmList<ResidentIndicatorsDBModel> residentIndicators;

	public ResidentHeaderDBModel() {}
}
