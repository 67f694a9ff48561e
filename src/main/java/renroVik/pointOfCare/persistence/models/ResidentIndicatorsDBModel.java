/*
 * Realm object for one named indicator group and its list of child entries; the empty constructor
 * sets neither field.
 */
package renroVik.pointOfCare.persistence.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

@SuppressWarnings({"all","unchanged"})
public class ResidentIndicatorsDBModel extends RealmObject
{
	@Getter
	@Setter
	private String indicatorGroupName;

	@Getter
	@Setter
	private RealmList<ChildListDBModel> childList;

	public ResidentIndicatorsDBModel() {}
}
