/*
 * Provides one static factory that returns an argument-free NavDirections built from a single
 * action id in R.
 */
package com.ixnedor.app.ui.login.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class ResetPasswordFragmentDirections {
  private ResetPasswordFragmentDirections() {
  }

  public static NavDirections actionForgotpasswordFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_forgotpasswordFragment_to_mainActivity);
  }
}
