/*
 * Wraps the one action leaving this fragment in an argument-free ActionOnlyNavDirections.
 */
package com.ixnedor.app.ui.main.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class PointsFragmentDirections {
  private PointsFragmentDirections() {
  }

  public static NavDirections actionPointsFragmentToLoginActivity2() {
    return new ActionOnlyNavDirections(R.id.action_pointsFragment_to_loginActivity2);
  }
}
