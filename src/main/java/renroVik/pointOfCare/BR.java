/*
 * Each constant must equal the key that InnerBrLookup in the app's DataBinderMapperImpl pairs with
 * the same name, because convertBrIdToString reads that table and not this class.
 */
package renroVik.pointOfCare;

/**
 * Data-binding ids of the layout variables and @Bindable properties, in alphabetical order of name
 * as data binding numbers them. The numbers the committed *BindingImpl classes and view models
 * hard-code are kept as they are; 7 and 19 belong to no name the code uses.
 */
public class BR {
  /**
   * Zero is the data-binding runtime's id for a change to every property at once, so no named
   * variable may take it.
   */
  public static final int _all = 0;

  public static final int additionalInfo = 1;

  public static final int chartHeaderVisibility = 2;

  public static final int checkedChangedListener = 3;

  public static final int congratulationsMessage = 4;

  public static final int date = 5;

  public static final int dateText = 6;

  public static final int otherCreamsInfo = 8;

  public static final int otherCreamsLayoutVisibility = 9;

  public static final int otherLayoutVisibility = 10;

  public static final int radioGroupCheckedChangedListener = 11;

  public static final int repositionDomainModel = 12;

  public static final int repositionViewModel = 13;

  public static final int spinnerItemSelectedListener = 14;

  public static final int time = 15;

  public static final int timeClickListener = 16;

  public static final int timePickerListener = 17;

  public static final int timeText = 18;

  /**
   * Renumbering any constant here also means changing the put for that name in InnerBrLookup, or
   * convertBrIdToString will return another variable's name.
   */
  public static final int toolbarVisibility = 20;

  public static final int tutorialActivityViewModel = 21;

  public static final int tutorialCongratulationsViewModel = 22;

  public static final int tutorialDescription = 23;

  public static final int tutorialIcon = 24;

  public static final int tutorialListItemViewModel = 25;

  public static final int tutorialListItemViewModels = 26;

  public static final int tutorialListViewModel = 27;

  public static final int tutorialPresentationViewModel = 28;

  public static final int tutorialTitle = 29;
}
