/*
 * Connects a LoginFragment to the views of its inflated login layout through ButterKnife and
 * releases them again. The constructor finds each view by ID and stores it in the fragment's field
 * after a type check. It routes the password field's keyboard action and four clicks (sign-in,
 * next, change organisation and back to credentials) to fragment methods. The five views carrying
 * listeners are also kept here, so unbind(), which works once, can null the twelve fragment fields
 * and then detach those listeners.
 */
package renroVik.pointOfCare.presentation.ui.views.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import renroVik.pointOfCare.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View passwordInputView;

  private View signInButtonView;

  private View signInNextView;

  private View changeOrganisationView;

  private View backToCredentialsView;

  /**
   * Throws if source lacks any listed ID or a view has an unexpected class, using the description
   * string to name the missing field or method.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.usernameInput = Utils.findRequiredViewAsType(source, R.id.login_edt_username, "field 'usernameInput'", EditText.class);
    // The password field gets an editor action listener instead of a click listener, so the
    // keyboard's action key reaches onDone().
    view = Utils.findRequiredView(source, R.id.login_edt_password, "field 'passwordInput' and method 'onDone'");
    target.passwordInput = Utils.castView(view, R.id.login_edt_password, "field 'passwordInput'", EditText.class);
    passwordInputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action ID is forwarded; the KeyEvent, which Android passes as null for most
        // soft-keyboard actions, is dropped. The boolean from onDone() goes straight back to the
        // TextView, where true marks the action as handled.
        return target.onDone(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'signInButton' and method 'submitButtonClicked'");
    target.signInButton = Utils.castView(view, R.id.sign_in, "field 'signInButton'", Button.class);
    signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_next, "field 'signInNext' and method 'verifyEmail'");
    target.signInNext = Utils.castView(view, R.id.sign_in_next, "field 'signInNext'", Button.class);
    signInNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyEmail();
      }
    });
    // loadingLayout is bound as a plain View with no class check.
    target.loadingLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'loadingLayout'");
    target.copyWriteText = Utils.findRequiredViewAsType(source, R.id.copy_write_text, "field 'copyWriteText'", TextView.class);
    target.loggedOutTv = Utils.findRequiredViewAsType(source, R.id.logged_out_tv, "field 'loggedOutTv'", TextView.class);
    target.changeUser = Utils.findRequiredViewAsType(source, R.id.change_user_tv, "field 'changeUser'", TextView.class);
    target.organisationName = Utils.findRequiredViewAsType(source, R.id.organisationName, "field 'organisationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_organisation, "field 'changeOrganisation' and method 'setChangeOrganisationClicked'");
    target.changeOrganisation = Utils.castView(view, R.id.change_organisation, "field 'changeOrganisation'", TextView.class);
    changeOrganisationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChangeOrganisationClicked();
      }
    });
    // The view with ID root must be a RelativeLayout or subclass, or the type check throws.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_to_credentials, "field 'backToCredentials' and method 'backToEmail'");
    target.backToCredentials = Utils.castView(view, R.id.back_to_credentials, "field 'backToCredentials'", ImageView.class);
    backToCredentialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToEmail();
      }
    });
  }

  /**
   * Clears target first so a repeat call fails at the null check, then nulls the fragment's
   * fields, then removes the listeners through this binding's own view fields.
   */
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameInput = null;
    target.passwordInput = null;
    target.signInButton = null;
    target.signInNext = null;
    target.loadingLayout = null;
    target.copyWriteText = null;
    target.loggedOutTv = null;
    target.changeUser = null;
    target.organisationName = null;
    target.changeOrganisation = null;
    target.root = null;
    target.backToCredentials = null;

    ((TextView) passwordInputView).setOnEditorActionListener(null);
    passwordInputView = null;
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    signInNextView.setOnClickListener(null);
    signInNextView = null;
    changeOrganisationView.setOnClickListener(null);
    changeOrganisationView = null;
    backToCredentialsView.setOnClickListener(null);
    backToCredentialsView = null;
  }
}
