/*
 * Declares the typed view references for activity_tutorial_list and the static factories that
 * create a binding, either by inflating the layout or by wrapping a view that is already inflated.
 * The toolbar and the list are handed in once by the subclass constructor and kept in final
 * fields. The view model goes through the abstract setter, which ActivityTutorialListBindingImpl
 * implements to register for changes and schedule a rebind. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take one.
 */
package renroVik.pointOfCare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.ui.customviews.tutorial.TutorialRecyclerView;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListViewModel;

/**
 * Binding for the activity_tutorial_list layout: the toolbar and the list of tutorials, whose rows
 * come from the bound list view model.
 */
public abstract class ActivityTutorialListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar mainToolbar;

  /**
   * ActivityTutorialListBindingImpl replaces its content with the view model's
   * tutorialListItemViewModels.
   */
  @NonNull
  public final TutorialRecyclerView tutorialRecyclerView;

  /**
   * Only the subclass setter assigns this, and it registers for change events at the same time.
   */
  @Bindable
  protected TutorialListViewModel mTutorialListViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and
   * ActivityTutorialListBindingImpl passes 1.
   */
  protected ActivityTutorialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar mainToolbar, TutorialRecyclerView tutorialRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.tutorialRecyclerView = tutorialRecyclerView;
  }

  /**
   * The subclass version also moves change listening to the new model and schedules a rebind, so
   * set the model through this method and not through the field.
   */
  public abstract void setTutorialListViewModel(
      @Nullable TutorialListViewModel tutorialListViewModel);

  @Nullable
  public TutorialListViewModel getTutorialListViewModel() {
    // Returns null until a model is set, or after null is set.
    return mTutorialListViewModel;
  }

  @NonNull
  public static ActivityTutorialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialListBinding>inflateInternal(inflater, R.layout.activity_tutorial_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityTutorialListBinding>inflateInternal(inflater, R.layout.activity_tutorial_list, null, false, component);
  }

  public static ActivityTutorialListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_tutorial_list layout for the cast to hold.
    return (ActivityTutorialListBinding)bind(component, view, R.layout.activity_tutorial_list);
  }
}
