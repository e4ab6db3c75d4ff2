/*
 * Returns a new argument-free NavDirections for the single action id this fragment navigates with.
 */
package com.ixnedor.app.ui.main.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class ActivityFragmentDirections {
  private ActivityFragmentDirections() {
  }

  public static NavDirections actionActivityFragmentToLoginActivity2() {
    return new ActionOnlyNavDirections(R.id.action_activityFragment_to_loginActivity2);
  }
}
