/*
 * Data-binding class for the tutorial_list_item layout. It exposes the description, icon and title
 * views as final fields and holds the bound TutorialListItemViewModel. The static inflate
 * overloads build the view tree from R.layout.tutorial_list_item through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass supplies
 * setTutorialListItemViewModel, which stores the model in mTutorialListItemViewModel so that
 * getTutorialListItemViewModel can return it.
 */
package renroVik.pointOfCare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialListItemViewModel;
import renroVik.pointOfCare.utils.ExpandableTextView;

public abstract class TutorialListItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView tutorialDescription;

  @NonNull
  public final AppCompatImageView tutorialIcon;

  @NonNull
  public final TextView tutorialTitle;

  @Bindable
  protected TutorialListItemViewModel mTutorialListItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 1, for the view model alone.
   */
  protected TutorialListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView tutorialDescription, AppCompatImageView tutorialIcon,
      TextView tutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialDescription = tutorialDescription;
    this.tutorialIcon = tutorialIcon;
    this.tutorialTitle = tutorialTitle;
  }

  public abstract void setTutorialListItemViewModel(
      @Nullable TutorialListItemViewModel tutorialListItemViewModel);

  @Nullable
  public TutorialListItemViewModel getTutorialListItemViewModel() {
    return mTutorialListItemViewModel;
  }

  @NonNull
  public static TutorialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given root supplies layout parameters, and attachToRoot decides whether the new view is
    // added to that root.
    return ViewDataBinding.<TutorialListItemBinding>inflateInternal(inflater, R.layout.tutorial_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<TutorialListItemBinding>inflateInternal(inflater, R.layout.tutorial_list_item, null, false, component);
  }

  public static TutorialListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // layout id.
    return (TutorialListItemBinding)bind(component, view, R.layout.tutorial_list_item);
  }
}
