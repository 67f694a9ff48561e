/*
 * Declares the base binding for the tutorial congratulations layout. It holds seven view
 * references fixed at construction and the bindable view model. Its static factories either
 * inflate the layout or bind an existing view, and go through the layout id to obtain the concrete
 * binding subclass.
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
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialCongratulationsViewModel;

public abstract class FragmentTutorialCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button dialogButtonOk;

  @NonNull
  public final Button mockBtn1;

  @NonNull
  public final Button mockBtn2;

  @NonNull
  public final TextView tutorialDescription;

  @NonNull
  public final AppCompatImageView tutorialIcon;

  @NonNull
  public final TextView tutorialTitle;

  /**
   * Read back by the getter below. Concrete subclasses assign it in
   * setTutorialCongratulationsViewModel.
   */
  @Bindable
  protected TutorialCongratulationsViewModel mTutorialCongratulationsViewModel;

  /**
   * The subclass passes in views it has already located. The local field count tells
   * ViewDataBinding how many observable objects to track.
   */
  protected FragmentTutorialCongratulationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsLayout,
      Button dialogButtonOk,
      Button mockBtn1, Button mockBtn2,
      TextView tutorialDescription, AppCompatImageView tutorialIcon, TextView tutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.dialogButtonOk = dialogButtonOk;
    this.mockBtn1 = mockBtn1;
    this.mockBtn2 = mockBtn2;
    this.tutorialDescription = tutorialDescription;
    this.tutorialIcon = tutorialIcon;
    this.tutorialTitle = tutorialTitle;
  }

  public abstract void setTutorialCongratulationsViewModel(
      @Nullable TutorialCongratulationsViewModel tutorialCongratulationsViewModel);

  @Nullable
  public TutorialCongratulationsViewModel getTutorialCongratulationsViewModel() {
    return mTutorialCongratulationsViewModel;
  }

  /**
   * Without a component argument, these overloads use the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentTutorialCongratulationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialCongratulationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTutorialCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_tutorial_congratulations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialCongratulationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialCongratulationsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated view is not added to any parent.
    return ViewDataBinding.<FragmentTutorialCongratulationsBinding>inflateInternal(inflater, R.layout.fragment_tutorial_congratulations, null, false, component);
  }

  @NonNull
  public static FragmentTutorialCongratulationsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialCongratulationsBinding bind(View view, Object component) {
    // Binds an already inflated view. That view must come from fragment_tutorial_congratulations,
    // since the cast relies on it.
    return (FragmentTutorialCongratulationsBinding)bind(component, view, R.layout.fragment_tutorial_congratulations);
  }
}
