/*
 * Provides a single static factory that wraps this fragment's outgoing action id in an
 * argument-free ActionOnlyNavDirections.
 */
package com.ixnedor.app.ui.login.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class ForgotPasswordFragmentDirections {
  private ForgotPasswordFragmentDirections() {
  }

  public static NavDirections actionForgotpasswordFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_forgotpasswordFragment_to_mainActivity);
  }
}
