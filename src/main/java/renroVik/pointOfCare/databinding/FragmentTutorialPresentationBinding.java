/*
 * Declares the typed view fields and static entry points for binding the tutorial presentation
 * layout, and leaves the view-model setter to a subclass. Each inflate and bind overload that
 * takes no component delegates to the one that takes DataBindingUtil's default component. Those
 * pass R.layout.fragment_tutorial_presentation to the ViewDataBinding helpers.
 */
package renroVik.pointOfCare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialPresentationViewModel;

public abstract class FragmentTutorialPresentationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button remindLaterBtn;

  @NonNull
  public final Button skipTutorialBtn;

  @NonNull
  public final Button startTutotialBtn;

  @NonNull
  public final TextView tutorialDescription;

  @NonNull
  public final AppCompatImageView tutorialIcon;

  @NonNull
  public final TextView tutorialTitle;

  /**
   * The current view model, stored by the subclass setter and returned by
   * getTutorialPresentationViewModel. It is null until a model is set.
   */
  @Bindable
  protected TutorialPresentationViewModel mTutorialPresentationViewModel;

  /**
   * Receives the views the subclass has already located, plus the count of observed local objects,
   * which the superclass keeps. The order of these parameters must match the order of the
   * subclass's casts.
   */
  protected FragmentTutorialPresentationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsLayout, Button remindLaterBtn,
      Button skipTutorialBtn, Button startTutotialBtn, TextView tutorialDescription,
      AppCompatImageView tutorialIcon, TextView tutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.remindLaterBtn = remindLaterBtn;
    this.skipTutorialBtn = skipTutorialBtn;
    this.startTutotialBtn = startTutotialBtn;
    this.tutorialDescription = tutorialDescription;
    this.tutorialIcon = tutorialIcon;
    this.tutorialTitle = tutorialTitle;
  }

  /**
   * The implementation stores the model, observes it for property changes and schedules a rebind.
   * Null is accepted.
   */
  public abstract void setTutorialPresentationViewModel(
      @Nullable TutorialPresentationViewModel tutorialPresentationViewModel);

  @Nullable
  public TutorialPresentationViewModel getTutorialPresentationViewModel() {
    return mTutorialPresentationViewModel;
  }

  @NonNull
  public static FragmentTutorialPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialPresentationBinding>inflateInternal(inflater, R.layout.fragment_tutorial_presentation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<FragmentTutorialPresentationBinding>inflateInternal(inflater, R.layout.fragment_tutorial_presentation, null, false, component);
  }

  @NonNull
  public static FragmentTutorialPresentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPresentationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of the tutorial presentation layout, whose id is
    // passed for the lookup.
    return (FragmentTutorialPresentationBinding)bind(component, view, R.layout.fragment_tutorial_presentation);
  }
}
