/*
 * Declares the typed view references for activity_tutorial and the static factories that create a
 * binding, either by inflating the layout or by wrapping a view that is already inflated. The
 * views are handed in once by the subclass constructor and kept in final fields. The view model
 * goes through the abstract setter, which ActivityTutorialBindingImpl implements to mark views
 * dirty and schedule a rebind. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package renroVik.pointOfCare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renroVik.pointOfCare.R;
import renroVik.pointOfCare.presentation.ui.views.viewmodel.tutorial.TutorialActivityViewModel;

/**
 * Binding for the activity_tutorial layout: the toolbar, the chart header with its icon and title,
 * and the container the tutorial's fragments go into. It holds the bound activity view model.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  /**
   * Receives the view model's tutorialIcon in ActivityTutorialBindingImpl.
   */
  @NonNull
  public final AppCompatImageView actionImageType;

  @NonNull
  public final TextView actionTitleType;

  @NonNull
  public final LinearLayout chartHeader;

  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * Shown or hidden from the view model's toolbarVisibility.
   */
  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Only the subclass setter assigns this, and it registers for change events at the same time.
   */
  @Bindable
  protected TutorialActivityViewModel mTutorialActivityViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and
   * ActivityTutorialBindingImpl passes 1.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionImageType, TextView actionTitleType, LinearLayout chartHeader,
      FrameLayout fragmentContent, Toolbar mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImageType = actionImageType;
    this.actionTitleType = actionTitleType;
    this.chartHeader = chartHeader;
    this.fragmentContent = fragmentContent;
    this.mainToolbar = mainToolbar;
  }

  /**
   * ActivityTutorialBindingImpl's version also moves change listening to the new model and
   * schedules a rebind, so set the model through this method and not through the field.
   */
  public abstract void setTutorialActivityViewModel(
      @Nullable TutorialActivityViewModel tutorialActivityViewModel);

  @Nullable
  public TutorialActivityViewModel getTutorialActivityViewModel() {
    // Returns null until a model is set, or after null is set.
    return mTutorialActivityViewModel;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_tutorial layout for the cast to hold.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
