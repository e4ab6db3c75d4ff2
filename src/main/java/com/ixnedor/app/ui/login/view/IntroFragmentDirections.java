/*
 * Wraps the sole outgoing action of this fragment in an ActionOnlyNavDirections with no arguments.
 */
package com.ixnedor.app.ui.login.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class IntroFragmentDirections {
  private IntroFragmentDirections() {
  }

  public static NavDirections actionIntroFragmentToRegisterFragment() {
    return new ActionOnlyNavDirections(R.id.action_introFragment_to_registerFragment);
  }
}
