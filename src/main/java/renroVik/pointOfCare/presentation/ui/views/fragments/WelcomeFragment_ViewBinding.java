/*
 * Connects WelcomeFragment's annotated fields to the views of its inflated layout and wires two
 * click listeners. ButterKnife.bind in onViewCreated builds this object, and onDestroyView calls
 * unbind, which clears the fields and detaches the listeners.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  /**
   * Views are kept so unbind can detach their listeners.
   */
  private View loginButtonView;
  private View openCarehomeListView;

  @UiThread
  public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The text names the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginButton' and method 'login'");
    target.loginButton = Utils.castView(view, R.id.login_btn, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // The debouncing listener drops rapid repeat taps, so login() is not triggered twice by one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_carehome_list, "field 'openCarehomeTV' and method 'openCarehomeList'");
    target.openCarehomeTV = Utils.castView(view, R.id.open_carehome_list, "field 'openCarehomeTV'", TextView.class);
    openCarehomeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCarehomeList();
      }
    });
    // Plain fields without click handling are looked up and type-checked in one call.
    target.userNameTxt = Utils.findRequiredViewAsType(source, R.id.welcome_txt_name, "field 'userNameTxt'", TextView.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.copyWriteText = Utils.findRequiredViewAsType(source, R.id.copy_write_text, "field 'copyWriteText'", TextView.class);
  }

  @Override
  public void unbind() {
    WelcomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginButton = null;
    target.openCarehomeTV = null;
    target.userNameTxt = null;
    target.progressLayout = null;
    target.copyWriteText = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    openCarehomeListView.setOnClickListener(null);
    openCarehomeListView = null;
  }
}
