/*
 * Connects the reposition fragment's layout to a RepositionFragmentViewModel in both directions.
 * The constructor maps the view tree into 29 slots of views and included bindings. Setters and
 * view-model property callbacks set bits in mDirtyFlags. executeBindings takes those bits under
 * the lock, reads only the view-model values they cover, and pushes them into the views and the
 * five included bindings. Edits flow back through four inverse listeners, which write text into
 * the view model's RepositionChartDomainModel. Bit 0x80 means a full refresh and is the only path
 * that installs the text watchers and inverse listeners.
 */
package renroVik.pointOfCare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentRepositionBindingImpl extends FragmentRepositionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 29 must match the slot count given to mapBindings. Slot 1 hosts two included
        // layouts, bound at slots 10 and 14. Slot 4 hosts three, bound at slots 11, 12 and 13.
        // Moving any index also requires changing the matching cast in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"date_time_layout_binding", "additional_information_layout_binding"},
            new int[] {10, 14},
            new int[] {renroVik.pointOfCare.R.layout.date_time_layout_binding,
                renroVik.pointOfCare.R.layout.additional_information_layout_binding});
        sIncludes.setIncludes(4, 
            new String[] {"reposition_skin_check", "reposition_creams", "reposition_pressure_cushion"},
            new int[] {11, 12, 13},
            new int[] {renroVik.pointOfCare.R.layout.reposition_skin_check,
                renroVik.pointOfCare.R.layout.reposition_creams,
                renroVik.pointOfCare.R.layout.reposition_pressure_cushion});
        // Lists views that carry no binding expression, so mapBindings can find them by id and
        // place them in slots 15 to 28. The constructor then reads those slots to fill fields of
        // the base binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(renroVik.pointOfCare.R.id.careGiven_text, 15);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.no_text, 16);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.careGiven_switch, 17);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.yes_text, 18);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.careGiven_reason_ll, 19);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.careGiven_reason_text, 20);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.care_given_other_layout, 21);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.care_given_other_tv, 22);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.layout_reposition_from, 23);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.reposition_from_text, 24);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.layout_reposition_to, 25);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.reposition_to_text, 26);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.pressure_setting_layout, 27);
        sViewsWithIds.put(renroVik.pointOfCare.R.id.pressure_setting_text, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final renroVik.pointOfCare.databinding.DateTimeLayoutBindingBinding mboundView11;
    @NonNull
    private final renroVik.pointOfCare.databinding.AdditionalInformationLayoutBindingBinding mboundView12;
    @NonNull
    private final renroVik.pointOfCare.databinding.RepositionSkinCheckBinding mboundView4;
    @NonNull
    private final renroVik.pointOfCare.databinding.RepositionCreamsBinding mboundView41;
    @NonNull
    private final renroVik.pointOfCare.databinding.RepositionPressureCushionBinding mboundView42;
    // variables
    private OnClickListenerImpl mRepositionViewModelOnButtonClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener careGivenOtherEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of careGivenOtherEt changes and copies it into the domain model's
        // other field. If either the view model or its domain model is null, the text is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.repositionDomainModel.other
            //         is viewModel.getRepositionDomainModel().setOther((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(careGivenOtherEt);
            // localize variables for thread safety
            // viewModel
            renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel viewModel = mRepositionViewModel;
            // viewModel.repositionDomainModel != null
            boolean viewModelRepositionDomainModelJavaLangObjectNull = false;
            // viewModel.repositionDomainModel
            renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel viewModelRepositionDomainModel1 = null;



            viewModelRepositionDomainModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRepositionDomainModelJavaLangObjectNull) {


                viewModelRepositionDomainModel1 = viewModel.getRepositionDomainModel();

                viewModelRepositionDomainModelJavaLangObjectNull = (viewModelRepositionDomainModel1) != (null);
                if (viewModelRepositionDomainModelJavaLangObjectNull) {




                    viewModelRepositionDomainModel1.setOther(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the listener above, for the pressureMattressType field and the domain
     * model's pressureSetting. It also does nothing while the view model or domain model is null.
     */
    private InverseBindingListener pressureMattressTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repositionDomainModel.pressureSetting
            //         is viewModel.getRepositionDomainModel().setPressureSetting((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pressureMattressType);
            // localize variables for thread safety
            // viewModel
            renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel viewModel = mRepositionViewModel;
            // viewModel.repositionDomainModel != null
            boolean viewModelRepositionDomainModelJavaLangObjectNull = false;
            // viewModel.repositionDomainModel
            renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel viewModelRepositionDomainModel1 = null;



            viewModelRepositionDomainModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRepositionDomainModelJavaLangObjectNull) {


                viewModelRepositionDomainModel1 = viewModel.getRepositionDomainModel();

                viewModelRepositionDomainModelJavaLangObjectNull = (viewModelRepositionDomainModel1) != (null);
                if (viewModelRepositionDomainModelJavaLangObjectNull) {




                    viewModelRepositionDomainModel1.setPressureSetting(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to the included additional-information binding, not to a view. When that binding's
     * additionalInfo property changes, it reads the value back from the child and stores it as
     * additionalInformation on the domain model.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView12additionalInfo = new ViewDataBinding.PropertyChangedInverseListener(1) {
        @Override
        public void onChange() {
            // Inverse of viewModel.repositionDomainModel.additionalInformation
            //         is viewModel.getRepositionDomainModel().setAdditionalInformation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView12.getAdditionalInfo();
            // localize variables for thread safety
            // viewModel
            renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel viewModel = mRepositionViewModel;
            // viewModel.repositionDomainModel != null
            boolean viewModelRepositionDomainModelJavaLangObjectNull = false;
            // viewModel.repositionDomainModel
            renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel viewModelRepositionDomainModel1 = null;



            viewModelRepositionDomainModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRepositionDomainModelJavaLangObjectNull) {


                viewModelRepositionDomainModel1 = viewModel.getRepositionDomainModel();

                viewModelRepositionDomainModelJavaLangObjectNull = (viewModelRepositionDomainModel1) != (null);
                if (viewModelRepositionDomainModelJavaLangObjectNull) {




                    viewModelRepositionDomainModel1.setAdditionalInformation(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to the included creams binding. Its otherCreamsInfo value is copied into the domain
     * model's creamOther, with the same null guards as the other inverse listeners.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView41otherCreamsInfo = new ViewDataBinding.PropertyChangedInverseListener(8) {
        @Override
        public void onChange() {
            // Inverse of viewModel.repositionDomainModel.creamOther
            //         is viewModel.getRepositionDomainModel().setCreamOther((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView41.getOtherCreamsInfo();
            // localize variables for thread safety
            // viewModel
            renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel viewModel = mRepositionViewModel;
            // viewModel.repositionDomainModel != null
            boolean viewModelRepositionDomainModelJavaLangObjectNull = false;
            // viewModel.repositionDomainModel
            renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel viewModelRepositionDomainModel1 = null;



            viewModelRepositionDomainModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRepositionDomainModelJavaLangObjectNull) {


                viewModelRepositionDomainModel1 = viewModel.getRepositionDomainModel();

                viewModelRepositionDomainModelJavaLangObjectNull = (viewModelRepositionDomainModel1) != (null);
                if (viewModelRepositionDomainModelJavaLangObjectNull) {




                    viewModelRepositionDomainModel1.setCreamOther(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Records the inverse listener last installed on each included binding, so
     * setBindingInverseListener can detach it before attaching the current one. Both fields stay
     * null until the first full refresh has run.
     */
    private InverseBindingListener mOldEventAdditionalInfo;
    private InverseBindingListener mOldEventOtherCreamsInfo;

    /**
     * mapBindings walks the root once and fills a 29-element array. It uses sIncludes for the
     * included layouts and sViewsWithIds for views found by id. The private constructor then casts
     * each slot to its expected type.
     */
    public FragmentRepositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentRepositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means this binding observes exactly one object, the view
        // model, under local id 0. Each bindings index below must match the slot that mapping
        // assigned to that view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags mapBindings used to find these views, so getTag on them no longer
        // returns a binding marker.
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.careGivenOtherEt.setTag(null);
        this.careGivenReasonSpinner.setTag(null);
        this.chartSpecificFields.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as a child of this one, so the child's rebinds and
        // lifecycle owner are driven from here.
        this.mboundView11 = (renroVik.pointOfCare.databinding.DateTimeLayoutBindingBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (renroVik.pointOfCare.databinding.AdditionalInformationLayoutBindingBinding) bindings[14];
        setContainedBinding(this.mboundView12);
        this.mboundView4 = (renroVik.pointOfCare.databinding.RepositionSkinCheckBinding) bindings[11];
        setContainedBinding(this.mboundView4);
        this.mboundView41 = (renroVik.pointOfCare.databinding.RepositionCreamsBinding) bindings[12];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (renroVik.pointOfCare.databinding.RepositionPressureCushionBinding) bindings[13];
        setContainedBinding(this.mboundView42);
        this.pressureMattressType.setTag(null);
        this.repositionFromAction.setTag(null);
        this.repositionToAction.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // Sets bit 0x80 and schedules the first pass, which installs the watchers and fills every
        // view.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the dirty mask with 0x80. Every mask tested in executeBindings
     * (0x81, 0x83, 0x85, 0x89, 0x91, 0xa1, 0xc1, 0x80) includes 0x80, so the next pass runs every
     * block. The children are invalidated first so they rebind in that same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        mboundView4.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, or if any one of the five
     * included bindings does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variableId 13 is accepted, and it is routed to setRepositionViewModel. Any other id
     * changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setRepositionViewModel((renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves observation of local field 0 to the new view model and
     * drops the old one. Passing null stops observation. Bit 0x1 then makes the next pass reread
     * every view-model value; with a null model, each value keeps its null or false default.
     */
    @Override
    public void setRepositionViewModel(@Nullable renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel RepositionViewModel) {
        updateRegistration(0, RepositionViewModel);
        this.mRepositionViewModel = RepositionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all five included bindings, so any live data they observe follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (the view model) is observed. A true result tells the framework to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRepositionViewModel((renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a view-model property id into one dirty bit, following the flag mapping at the
     * end of the class. For example, fieldId 5 sets 0x2; the next pass then runs only the 0x83
     * block, calling getDate and setDateText. fieldId 0 reports a whole-object change and sets
     * 0x1. Any unlisted id returns false and schedules nothing.
     */
    private boolean onChangeRepositionViewModel(renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel RepositionViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared inside the lock. Changes that arrive while views are being
     * updated therefore set fresh bits and cause another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRepositionDomainModelAdditionalInformation = null;
        java.lang.String viewModelTime = null;
        android.view.View.OnClickListener viewModelDateTimePickerListenerGetTimePickerListener = null;
        java.lang.String viewModelRepositionDomainModelOther = null;
        renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel viewModel = mRepositionViewModel;
        android.widget.AdapterView.OnItemSelectedListener viewModelSpinnerItemSelectedListener = null;
        java.lang.String viewModelRepositionDomainModelPressureSetting = null;
        android.view.View.OnClickListener ViewModelOnButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDate = null;
        boolean viewModelOtherCreamsLayoutVisibility = false;
        java.lang.String viewModelRepositionDomainModelCreamOther = null;
        renroVik.pointOfCare.domain.models.chart.reposition.RepositionChartDomainModel viewModelRepositionDomainModel = null;

        // 0xff covers all eight flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask combines one property bit with 0x1 (view model replaced) and 0x80 (full
            // refresh). If only time changed, dirty is 0x4: the 0x85 block runs, but the 0x83 date
            // block does not.
            if (((dirtyFlags & 0x81L) != 0) && (viewModel != null)) {
                // read ViewModel::onButtonClick(android.view.View)
                ViewModelOnButtonClickAndroidViewViewOnClickListener = (((mRepositionViewModelOnButtonClickAndroidViewViewOnClickListener == null) ? (mRepositionViewModelOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRepositionViewModelOnButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // Each read is also guarded by viewModel != null. With no view model, every value
            // keeps its null or false default and is pushed to the views as such.
            if (((dirtyFlags & 0x85L) != 0) && (viewModel != null)) {
                // read viewModel.time
                viewModelTime = viewModel.getTime();
            }
            if (((dirtyFlags & 0x83L) != 0) && (viewModel != null)) {
                // read viewModel.date
                viewModelDate = viewModel.getDate();
            }
            if (((dirtyFlags & 0x91L) != 0) && (viewModel != null)) {
                // read ViewModel::getSpinnerItemSelectedListener()
                viewModelSpinnerItemSelectedListener = viewModel.getSpinnerItemSelectedListener();
            }
            if (((dirtyFlags & 0x89L) != 0) && (viewModel != null)) {
                // read ViewModel::getTimePickerListener()
                viewModelDateTimePickerListenerGetTimePickerListener = viewModel.getTimePickerListener();
            }
            if (((dirtyFlags & 0xc1L) != 0) && (viewModel != null)) {
                // read viewModel.otherCreamsLayoutVisibility
                viewModelOtherCreamsLayoutVisibility = viewModel.getOtherCreamsLayoutVisibility();
            }
            // Bit 0x20 covers only replacement of the repositionDomainModel object. Nothing here
            // observes the domain model's own fields, so a changed field shows up only after the
            // domain model is replaced, the view model is replaced, or a full refresh runs.
            if (((dirtyFlags & 0xa1L) != 0) && (viewModel != null)) {
                // read viewModel.repositionDomainModel
                viewModelRepositionDomainModel = viewModel.getRepositionDomainModel();
            }


            // A null domain model leaves all four strings null, and the views below are set with
            // null text.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read viewModel.repositionDomainModel.additionalInformation
                    viewModelRepositionDomainModelAdditionalInformation = ((viewModelRepositionDomainModel != null) ? viewModelRepositionDomainModel.getAdditionalInformation() : null);
                    // read viewModel.repositionDomainModel.other
                    viewModelRepositionDomainModelOther = ((viewModelRepositionDomainModel != null) ? viewModelRepositionDomainModel.getOther() : null);
                    // read viewModel.repositionDomainModel.pressureSetting
                    viewModelRepositionDomainModelPressureSetting = ((viewModelRepositionDomainModel != null) ? viewModelRepositionDomainModel.getPressureSetting() : null);
                    // read viewModel.repositionDomainModel.creamOther
                    viewModelRepositionDomainModelCreamOther = ((viewModelRepositionDomainModel != null) ? viewModelRepositionDomainModel.getCreamOther() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

            // Both buttons share one listener. Any choice between cancel and submit is left to the
            // view model's onButtonClick, which receives the clicked view.
            this.btnCancel.setOnClickListener(ViewModelOnButtonClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(ViewModelOnButtonClickAndroidViewViewOnClickListener);
            // The view model itself is passed to three included bindings as their radio-group or
            // checked-change listener. When the view model is null, they receive null.
            this.mboundView4.setRadioGroupCheckedChangedListener(viewModel);
            this.mboundView41.setCheckedChangedListener(viewModel);
            this.mboundView42.setRadioGroupCheckedChangedListener(viewModel);
        }
        // TextViewBindingAdapter.setText skips text equal to what the view already shows. This
        // keeps the text watchers installed below from echoing a value straight back into the
        // domain model.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.careGivenOtherEt, viewModelRepositionDomainModelOther);
            this.mboundView12.setAdditionalInfo(viewModelRepositionDomainModelAdditionalInformation);
            this.mboundView41.setOtherCreamsInfo(viewModelRepositionDomainModelCreamOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pressureMattressType, viewModelRepositionDomainModelPressureSetting);
        }
        // Runs only on a full refresh, because the watchers and listeners here never change once
        // created.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.careGivenOtherEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, careGivenOtherEtandroidTextAttrChanged);
            // Detaches mOldEventAdditionalInfo from the child and attaches the current listener.
            // The mOld fields are updated only at the end of the pass, after both swaps.
            setBindingInverseListener(this.mboundView12, mOldEventAdditionalInfo, mboundView12additionalInfo);
            setBindingInverseListener(this.mboundView41, mOldEventOtherCreamsInfo, mboundView41otherCreamsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pressureMattressType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pressureMattressTypeandroidTextAttrChanged);
        }
        // One listener from the view model serves all three spinners. It must tell them apart by
        // the AdapterView it is given.
        if ((dirtyFlags & 0x91L) != 0) {

            this.careGivenReasonSpinner.setOnItemSelectedListener(viewModelSpinnerItemSelectedListener);
            this.repositionFromAction.setOnItemSelectedListener(viewModelSpinnerItemSelectedListener);
            this.repositionToAction.setOnItemSelectedListener(viewModelSpinnerItemSelectedListener);
        }
        // The date, the time and the time-picker click listener each have their own bit. A change
        // to one of them updates only its setter on the date-time include.
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView11.setDateText(viewModelDate);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView11.setTimeText(viewModelTime);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView11.setTimeClickListener(viewModelDateTimePickerListenerGetTimePickerListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView41.setOtherLayoutVisibility(viewModelOtherCreamsLayoutVisibility);
        }
        // Remembers the listeners just installed, so the next full refresh detaches exactly these
        // before attaching again.
        if ((dirtyFlags & 0x80L) != 0) {
                mOldEventAdditionalInfo = mboundView12additionalInfo;
                mOldEventOtherCreamsInfo = mboundView41otherCreamsInfo;
        }
        // Included bindings run after the parent has pushed their values, so they display the new
        // data in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel value;
        /**
         * Returns null for a null model, so the result can be assigned directly as the click
         * listener. executeBindings only calls this with a non-null view model, and otherwise
         * leaves the listener null.
         */
        public OnClickListenerImpl setValue(renroVik.pointOfCare.presentation.ui.views.viewmodel.RepositionFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onButtonClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repositionViewModel
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.timePickerListener
        flag 4 (0x10L): viewModel.spinnerItemSelectedListener
        flag 5 (0x20L): viewModel.repositionDomainModel
        flag 6 (0x40L): viewModel.otherCreamsLayoutVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}
