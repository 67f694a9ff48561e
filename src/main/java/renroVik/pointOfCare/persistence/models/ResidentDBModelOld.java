/*
 * Stores one resident as a Realm object: names, room, care details, fluid intake figures, current
 * facility and location, a selection flag and a list of profile sections. Every constructor sets
 * isSelected to false and profileSections to a new empty list. The longest constructor first runs
 * the fifteen-argument one, which stores null text as empty strings, and then sets the remaining
 * fields. getFullName replaces a null name with a fixed placeholder.
 */
package renroVik.pointOfCare.persistence.models;

import androidx.annotation.NonNull;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

@SuppressWarnings({"all","unchanged"})
public class ResidentDBModelOld extends RealmObject
{
	// Realm primary key, so each stored resident needs a distinct id.
	@Getter @Setter
	@PrimaryKey
	private int id;

	@Getter
	@Setter
	private String firstName;

	@Getter
	@Setter
	private String lastName;

	@Getter
	@Setter
	private String preferredName;

	@Getter
	@Setter
	private String room;

	@Getter
	@Setter
	private String fullName;

	@Getter
	@Setter
	private int mood;

	@Getter
	@Setter
	private String dateOfBirth;

	@Getter
	@Setter
	private String allergies;

	@Getter
	@Setter
	private String pictureUrl;

	@Getter
	@Setter
	private String specialNeeds;

	@Getter
	@Setter
	private boolean hasSummaryCarePlan;

	@Getter
	@Setter
	private String summaryCarePlanMissingMessage;

	@Getter
	@Setter
	private boolean hasProfileSections;

	@Getter
	@Setter
	private String profileSectionsMissingMessage;


	@Getter
	@Setter
	private String nhsNumber;

	@Getter
	@Setter
	private String diet;


	@Getter
	@Setter
	private int height;

	// Only a getter is generated here; setIsAdvancedCareDirective below is written by hand.
	@Getter
	private boolean isAdvancedCareDirective;

	@Getter
	@Setter
	private long currentFacilityId;

	@Getter
	@Setter
	private String currentFacilityName;

	@Getter
	@Setter
	private long currentLocationId;

	@Getter
	@Setter
	private String currentLocationName;

	// Like isAdvancedCareDirective, this has a generated getter and a hand-written setIsSelected;
	// every constructor also resets it to false.
	@Getter
	private boolean isSelected = false;

	@Getter
	@Setter
	private String profilePhotoModifiedDate;

	@Getter
	@Setter
	private boolean hasConsumedFluidCombinedFluidIntakeAmount;

	@Getter
	@Setter
	private String consumedFluidCombinedFluidIntakeAmountMissingMessage;

	@Getter
	@Setter
	private double consumedFluidCombinedFluidIntakeAmountMls;

	@Getter
	@Setter
	private FluidRecomDbModel fluidRecommendedMlsRange;

	@Getter
	@Setter
	private double consumedFluidAmountMls;

	@Getter
	@Setter
	private String profilePhotoRelativeUrl;

	@Getter
	@Setter
	private RealmList<ProfileSectionDBModel> profileSections;

	// Realm needs this public no-argument constructor; the empty list keeps getProfileSections
	// from returning null on an object created this way.
	public ResidentDBModelOld()
	{
		isSelected = false;
		profileSections = new RealmList<>();
	}

	// Leaves every other text field null, so getFullName gives this name while getFirstName and
	// similar getters return null.
	public ResidentDBModelOld(int id, @NonNull String fullName)
	{
		isSelected = false;
		profileSections = new RealmList<>();
		this.id = id;
		this.fullName = fullName;
	}

	// Null text values are stored as empty strings
	public ResidentDBModelOld(int id, String firstName, String lastName, String preferredName, String room, String fullName, int mood, String dateOfBirth, String allergies, String pictureUrl, String specialNeeds, String nhsNumber, String diet, int height, boolean isAdvancedCareDirective)
	{
		isSelected = false;
		profileSections = new RealmList<>();

		// The ints and the boolean are copied unchanged; the facility, location, photo and fluid
		// fields keep their defaults.
		this.id = id;
		this.firstName = firstName!=null?firstName:"";
		this.lastName = lastName!=null?lastName:"";
		this.preferredName = preferredName!=null?preferredName:"";
		this.room = room!=null?room:"";
		this.fullName = fullName!=null?fullName:"";
		this.mood = mood;
		this.dateOfBirth = dateOfBirth!=null?dateOfBirth:"";
		this.allergies = allergies!=null?allergies:"";
		this.pictureUrl = pictureUrl!=null?pictureUrl:"";
		this.specialNeeds = specialNeeds!=null?specialNeeds:"";
		this.nhsNumber = nhsNumber!=null?nhsNumber:"";
		this.diet = diet!=null?diet:"";
		this.height = height;
		this.isAdvancedCareDirective = isAdvancedCareDirective;
	}

	public ResidentDBModelOld(int id, String firstName, String lastName, String preferredName, String room, String fullName, int mood,
						   String dateOfBirth, String allergies, String pictureUrl, String specialNeeds, String nhsNumber,
						   String diet, int height, boolean isAdvancedCareDirective ,long currentFacilityId, String currentFacilityName,
						   long currentLocationId, String currentLocationName, boolean isSelected, @NonNull String profilePhotoModifiedDate)
	{
		this(id, firstName, lastName, preferredName, room, fullName, mood, dateOfBirth, allergies, pictureUrl, specialNeeds, nhsNumber, diet, height, isAdvancedCareDirective);

		// Assigns nhsNumber and diet again from the raw arguments, so a null argument is stored as
		// null and not as the empty string the delegated constructor set.
		this.nhsNumber = nhsNumber;
		this.diet = diet;
		this.currentFacilityId = currentFacilityId;
		// Null facility and location names become empty strings, but the two ids are copied as
		// given.
		this.currentFacilityName = currentFacilityName!=null?currentFacilityName:"";
		this.currentLocationId = currentLocationId;
		this.currentLocationName = currentLocationName!=null?currentLocationName:"";
		this.isSelected = isSelected;
		// profilePhotoModifiedDate is marked @NonNull, yet a null is still stored as an empty
		// string.
		this.profilePhotoModifiedDate = profilePhotoModifiedDate!=null?profilePhotoModifiedDate:"";
		this.height = height;
	}

	// Because this getter is written by hand, Lombok does not generate one; a null fullName yields
	// "No Name", while an empty string is returned as is.
	public String getFullName()
	{
		return fullName==null?"No Name":fullName;
	}

	public void setIsSelected(boolean isSelected)
	{
		this.isSelected = isSelected;
	}

	public void setIsAdvancedCareDirective(boolean isAdvancedCareDirective)
	{
		this.isAdvancedCareDirective = isAdvancedCareDirective;
	}
}
