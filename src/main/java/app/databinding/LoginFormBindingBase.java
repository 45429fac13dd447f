/*
 * Holds the login form views that LoginFormBinding writes to and the LoginViewModel it reads; the
 * constructor fills them once from the mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.LoginViewModel;

public abstract class LoginFormBindingBase extends ViewDataBinding {

  public final EditText usernameField;

  public final TextView statusText;

  public final Button submitButton;

  public final RelativeLayout formLayout;

  public final EditText passwordField;

  public final ProgressBar progressBar;

  /**
   * Set only through the subclass's setViewModel and null until then; while it is null, the
   * watchers skip their writes and clicks call nothing.
   */
  public LoginViewModel mViewModel;

  public LoginFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText username, TextView forgetPassword, Button buttonSubmitSignInFormLayout, RelativeLayout formLayout, EditText password, ProgressBar progress, TextView quickStartGuideCommand, TextView statusText) {
    // _localFieldCount is the number of LiveData slots the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.usernameField = username;
    this.submitButton = buttonSubmitSignInFormLayout;
    this.formLayout = formLayout;
    this.passwordField = password;
    this.progressBar = progress;
    this.statusText = statusText;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
