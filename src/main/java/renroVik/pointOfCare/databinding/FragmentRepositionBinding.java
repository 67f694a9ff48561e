/*
 * Gives typed access to 23 views of the fragment_reposition layout and to one bindable
 * RepositionFragmentViewModel. The views include two buttons, a switch, three spinners, two edit
 * texts and a scroll view. The static inflate overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those inflate the layout by its resource
 * id through ViewDataBinding; bind wraps a view that is already inflated. The view model has only
 * an abstract setter here, and getRepositionViewModel returns the last value stored in the
 * protected field, which may be null.
 */
package renroVik.pointOfCare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel;

/**
 * The class is abstract, so the factories always return an instance of a concrete subclass that
 * implements setRepositionViewModel.
 */
public abstract class FragmentRepositionBinding extends ViewDataBinding {
  /**
   * This class attaches no click handling to either button; callers that need it must add it
   * through these references.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * One of the two EditText fields; the other is pressureMattressType. This class never reads or
   * writes their text.
   */
  @NonNull
  public final EditText careGivenOtherEt;

  @NonNull
  public final LinearLayout careGivenOtherLayout;

  @NonNull
  public final TextView careGivenOtherTv;

  @NonNull
  public final LinearLayout careGivenReasonLl;

  /**
   * This is one of three Spinner fields, along with repositionFromAction and repositionToAction;
   * this class sets no adapter or selection on any of them.
   */
  @NonNull
  public final Spinner careGivenReasonSpinner;

  @NonNull
  public final TextView careGivenReasonText;

  /**
   * This class attaches no check-change listener to the Switch.
   */
  @NonNull
  public final Switch careGivenSwitch;

  @NonNull
  public final TextView careGivenText;

  @NonNull
  public final LinearLayout chartSpecificFields;

  @NonNull
  public final LinearLayout layoutRepositionFrom;

  @NonNull
  public final LinearLayout layoutRepositionTo;

  @NonNull
  public final TextView noText;

  @NonNull
  public final EditText pressureMattressType;

  @NonNull
  public final LinearLayout pressureSettingLayout;

  @NonNull
  public final TextView pressureSettingText;

  @NonNull
  public final Spinner repositionFromAction;

  @NonNull
  public final TextView repositionFromText;

  @NonNull
  public final Spinner repositionToAction;

  @NonNull
  public final TextView repositionToText;

  /**
   * Only the scroll view is exposed here; this class sets no scroll position.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView yesText;

  /**
   * The protected field behind getRepositionViewModel, written by the subclass's setter.
   */
  @Bindable
  protected RepositionFragmentViewModel mRepositionViewModel;

  /**
   * Arguments come in the same order the fields are declared, sorted by name. Several share a type
   * (eight TextViews and six LinearLayouts), so a subclass that passes two of them in the wrong
   * order still compiles but binds the wrong views.
   */
  protected FragmentRepositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, EditText careGivenOtherEt,
      LinearLayout careGivenOtherLayout, TextView careGivenOtherTv, LinearLayout careGivenReasonLl,
      Spinner careGivenReasonSpinner, TextView careGivenReasonText, Switch careGivenSwitch,
      TextView careGivenText, LinearLayout chartSpecificFields, LinearLayout layoutRepositionFrom,
      LinearLayout layoutRepositionTo, TextView noText, EditText pressureMattressType,
      LinearLayout pressureSettingLayout, TextView pressureSettingText, Spinner repositionFromAction,
      TextView repositionFromText, Spinner repositionToAction, TextView repositionToText,
      ScrollView scrollView, TextView yesText) {
    // Passes _localFieldCount straight to ViewDataBinding; this class does nothing else with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.careGivenOtherEt = careGivenOtherEt;
    this.careGivenOtherLayout = careGivenOtherLayout;
    this.careGivenOtherTv = careGivenOtherTv;
    this.careGivenReasonLl = careGivenReasonLl;
    this.careGivenReasonSpinner = careGivenReasonSpinner;
    this.careGivenReasonText = careGivenReasonText;
    this.careGivenSwitch = careGivenSwitch;
    this.careGivenText = careGivenText;
    this.chartSpecificFields = chartSpecificFields;
    this.layoutRepositionFrom = layoutRepositionFrom;
    this.layoutRepositionTo = layoutRepositionTo;
    this.noText = noText;
    this.pressureMattressType = pressureMattressType;
    this.pressureSettingLayout = pressureSettingLayout;
    this.pressureSettingText = pressureSettingText;
    this.repositionFromAction = repositionFromAction;
    this.repositionFromText = repositionFromText;
    this.repositionToAction = repositionToAction;
    this.repositionToText = repositionToText;
    this.scrollView = scrollView;
    this.yesText = yesText;
  }

  @Nullable
  public RepositionFragmentViewModel getRepositionViewModel() {
    return mRepositionViewModel;
  }

  /**
   * Abstract, so assigning the view model and any view updates it causes are up to the concrete
   * subclass.
   */
  public abstract void setRepositionViewModel(@Nullable RepositionFragmentViewModel repositionViewModel);

  @NonNull
  public static FragmentRepositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout params and does not add
    // the view to it.
    return ViewDataBinding.<FragmentRepositionBinding>inflateInternal(inflater, renroVik.pointOfCare.R.layout.fragment_reposition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRepositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent without attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentRepositionBinding>inflateInternal(inflater, renroVik.pointOfCare.R.layout.fragment_reposition, null, false, component);
  }

  public static FragmentRepositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for the fragment_reposition layout id passed
    // here.
    return (FragmentRepositionBinding)bind(component, view, renroVik.pointOfCare.R.layout.fragment_reposition);
  }
}
