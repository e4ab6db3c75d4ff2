/*
 * Builds the argument-free navigation action that leaves the splash screen for the second
 * activity.
 */
package com.ixnedor.app.ui.splash.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToSecondActivity() {
    // Each call returns a new object.
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_secondActivity);
  }
}
