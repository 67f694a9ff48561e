/*
 * Two lookups run in opposite directions. INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id
 * into a small local id that getDataBinder switches on. InnerLayoutIdLookup turns a root tag back
 * into the resource id for getLayoutId. getDataBinder checks that the view's tag is the one string
 * its case expects before it constructs the matching BindingImpl. InnerBrLookup backs
 * convertBrIdToString, and both inner tables load only when first read. The tables and the switch
 * must list the same eleven layouts, or one direction will succeed where the other fails.
 */
package renroVik.pointOfCare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import renroVik.pointOfCare.databinding.ActivityTutorialBindingImpl;
import renroVik.pointOfCare.databinding.ActivityTutorialListBindingImpl;
import renroVik.pointOfCare.databinding.AdditionalInformationLayoutBindingBindingImpl;
import renroVik.pointOfCare.databinding.DateTimeLayoutBindingBindingImpl;
import renroVik.pointOfCare.databinding.FragmentRepositionBindingImpl;
import renroVik.pointOfCare.databinding.FragmentTutorialCongratulationsBindingImpl;
import renroVik.pointOfCare.databinding.FragmentTutorialPresentationBindingImpl;
import renroVik.pointOfCare.databinding.RepositionCreamsBindingImpl;
import renroVik.pointOfCare.databinding.RepositionPressureCushionBindingImpl;
import renroVik.pointOfCare.databinding.RepositionSkinCheckBindingImpl;
import renroVik.pointOfCare.databinding.TutorialListItemBindingImpl;

/**
 * The app's data-binding mapper: finds the binding class of each data-binding layout by its layout
 * id and checks the root tag ("layout/<name>_0") of the view it is asked to bind. It also names the
 * BR ids and hands on to the mapper of the data-binding adapters library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout this mapper doesn't know.
   */
  private static final int LAYOUT_ACTIVITYTUTORIAL = 1;

  private static final int LAYOUT_ACTIVITYTUTORIALLIST = 2;

  private static final int LAYOUT_ADDITIONALINFORMATIONLAYOUTBINDING = 3;

  private static final int LAYOUT_DATETIMELAYOUTBINDING = 4;

  private static final int LAYOUT_FRAGMENTREPOSITION = 5;

  private static final int LAYOUT_FRAGMENTTUTORIALCONGRATULATIONS = 6;

  private static final int LAYOUT_FRAGMENTTUTORIALPRESENTATION = 7;

  private static final int LAYOUT_REPOSITIONCREAMS = 8;

  private static final int LAYOUT_REPOSITIONPRESSURECUSHION = 9;

  private static final int LAYOUT_REPOSITIONSKINCHECK = 10;

  private static final int LAYOUT_TUTORIALLISTITEM = 11;

  /**
   * Turns R.layout ids, which are large, scattered resource values, into the dense 1 to 11 range
   * the switch in getDataBinder branches on. Its capacity of 11 is the number of layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Filled when the class loads, before any getDataBinder call can read it. Every local constant
    // from 1 to 11 appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(renroVik.pointOfCare.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(renroVik.pointOfCare.R.layout.activity_tutorial_list, LAYOUT_ACTIVITYTUTORIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(renroVik.pointOfCare.R.layout.additional_information_layout_binding, LAYOUT_ADDITIONALINFORMATIONLAYOUTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(renroVik.pointOfCare.R.layout.date_time_layout_binding, LAYOUT_DATETIMELAYOUTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(renroVik.pointOfCare.R.layout.fragment_reposition, LAYOUT_FRAGMENTREPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(renroVik.pointOfCare.R.layout.fragment_tutorial_congratulations, LAYOUT_FRAGMENTTUTORIALCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(renroVik.pointOfCare.R.layout.fragment_tutorial_presentation, LAYOUT_FRAGMENTTUTORIALPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(renroVik.pointOfCare.R.layout.reposition_creams, LAYOUT_REPOSITIONCREAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(renroVik.pointOfCare.R.layout.reposition_pressure_cushion, LAYOUT_REPOSITIONPRESSURECUSHION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(renroVik.pointOfCare.R.layout.reposition_skin_check, LAYOUT_REPOSITIONSKINCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(renroVik.pointOfCare.R.layout.tutorial_list_item, LAYOUT_TUTORIALLISTITEM);
  }

  /**
   * Resolves the layout id, checks the root's tag and builds the binding. A null return means the
   * layout isn't one of this mapper's, which lets a merged mapper try the next one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, any layout id not put above finds no entry, so get yields 0 and the method
    // returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag can't be matched to any layout, so this throws instead of falling
      // through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against one fixed string, so any other value throws
      // IllegalArgumentException. For LAYOUT_ACTIVITYTUTORIAL, a tag of
      // "layout/activity_tutorial_1" or a tag that isn't a String fails, and the message carries
      // the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALLIST: {
          if ("layout/activity_tutorial_list_0".equals(tag)) {
            return new ActivityTutorialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITIONALINFORMATIONLAYOUTBINDING: {
          if ("layout/additional_information_layout_binding_0".equals(tag)) {
            return new AdditionalInformationLayoutBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for additional_information_layout_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_DATETIMELAYOUTBINDING: {
          if ("layout/date_time_layout_binding_0".equals(tag)) {
            return new DateTimeLayoutBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_time_layout_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPOSITION: {
          if ("layout/fragment_reposition_0".equals(tag)) {
            return new FragmentRepositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reposition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALCONGRATULATIONS: {
          if ("layout/fragment_tutorial_congratulations_0".equals(tag)) {
            return new FragmentTutorialCongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALPRESENTATION: {
          if ("layout/fragment_tutorial_presentation_0".equals(tag)) {
            return new FragmentTutorialPresentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_presentation is invalid. Received: " + tag);
        }
        case  LAYOUT_REPOSITIONCREAMS: {
          if ("layout/reposition_creams_0".equals(tag)) {
            return new RepositionCreamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reposition_creams is invalid. Received: " + tag);
        }
        case  LAYOUT_REPOSITIONPRESSURECUSHION: {
          if ("layout/reposition_pressure_cushion_0".equals(tag)) {
            return new RepositionPressureCushionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reposition_pressure_cushion is invalid. Received: " + tag);
        }
        case  LAYOUT_REPOSITIONSKINCHECK: {
          if ("layout/reposition_skin_check_0".equals(tag)) {
            return new RepositionSkinCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reposition_skin_check is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALLISTITEM: {
          if ("layout/tutorial_list_item_0".equals(tag)) {
            return new TutorialListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case above either
    // returns or throws.
    return null;
  }

  /**
   * None of the app's data-binding layouts has a merge root, so there is never a set of views to
   * bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first, so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. A mapped layout id with a tagged view still ends at
      // null, because no case matches.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/tutorial_list_item_0" gives
   * R.layout.tutorial_list_item, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its HashMap is built on the first
    // getLayoutId call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer. Returning it directly as an int would throw
    // NullPointerException on unboxing, so the code returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup; for example, 13 gives "repositionViewModel". An id with no
   * entry, such as 7 or 19, gives null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized 1 for the single dependency. A new adapters mapper is created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for BR names, built on the first convertBrIdToString call. Its capacity of 28 is the
   * count of entries, which skip 7 and 19 exactly as BR does.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalInfo");
      sKeys.put(2, "chartHeaderVisibility");
      sKeys.put(3, "checkedChangedListener");
      sKeys.put(4, "congratulationsMessage");
      sKeys.put(5, "date");
      sKeys.put(6, "dateText");
      sKeys.put(8, "otherCreamsInfo");
      sKeys.put(9, "otherCreamsLayoutVisibility");
      sKeys.put(10, "otherLayoutVisibility");
      sKeys.put(11, "radioGroupCheckedChangedListener");
      sKeys.put(12, "repositionDomainModel");
      sKeys.put(13, "repositionViewModel");
      sKeys.put(14, "spinnerItemSelectedListener");
      sKeys.put(15, "time");
      sKeys.put(16, "timeClickListener");
      sKeys.put(17, "timePickerListener");
      sKeys.put(18, "timeText");
      sKeys.put(20, "toolbarVisibility");
      sKeys.put(21, "tutorialActivityViewModel");
      sKeys.put(22, "tutorialCongratulationsViewModel");
      sKeys.put(23, "tutorialDescription");
      sKeys.put(24, "tutorialIcon");
      sKeys.put(25, "tutorialListItemViewModel");
      sKeys.put(26, "tutorialListItemViewModels");
      sKeys.put(27, "tutorialListViewModel");
      sKeys.put(28, "tutorialPresentationViewModel");
      sKeys.put(29, "tutorialTitle");
    }
  }

  /**
   * Keys are the exact tag strings the cases in getDataBinder accept. Each key must map to the
   * layout whose case checks that string, or getLayoutId and getDataBinder would disagree about a
   * view.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_tutorial_0", renroVik.pointOfCare.R.layout.activity_tutorial);
      sKeys.put("layout/activity_tutorial_list_0", renroVik.pointOfCare.R.layout.activity_tutorial_list);
      sKeys.put("layout/additional_information_layout_binding_0", renroVik.pointOfCare.R.layout.additional_information_layout_binding);
      sKeys.put("layout/date_time_layout_binding_0", renroVik.pointOfCare.R.layout.date_time_layout_binding);
      sKeys.put("layout/fragment_reposition_0", renroVik.pointOfCare.R.layout.fragment_reposition);
      sKeys.put("layout/fragment_tutorial_congratulations_0", renroVik.pointOfCare.R.layout.fragment_tutorial_congratulations);
      sKeys.put("layout/fragment_tutorial_presentation_0", renroVik.pointOfCare.R.layout.fragment_tutorial_presentation);
      sKeys.put("layout/reposition_creams_0", renroVik.pointOfCare.R.layout.reposition_creams);
      sKeys.put("layout/reposition_pressure_cushion_0", renroVik.pointOfCare.R.layout.reposition_pressure_cushion);
      sKeys.put("layout/reposition_skin_check_0", renroVik.pointOfCare.R.layout.reposition_skin_check);
      sKeys.put("layout/tutorial_list_item_0", renroVik.pointOfCare.R.layout.tutorial_list_item);
    }
  }
}
