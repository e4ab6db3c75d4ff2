/*
 * Collects the five argument-free navigation actions available from this fragment, each wrapping
 * one action id from R in an ActionOnlyNavDirections. None carries arguments, so callers get a
 * fresh object per call and only pass it to a NavController. The navigation graph decides which
 * destination each id reaches.
 */
package com.ixnedor.app.ui.login.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  public static NavDirections actionLoginFragmentToRegisterFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registerFragment);
  }

  public static NavDirections actionLoginFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_mainActivity);
  }

  public static NavDirections actionIntroToLoginfragment() {
    return new ActionOnlyNavDirections(R.id.action_intro_to_loginfragment);
  }

  public static NavDirections actionLoginFragmentToFingerprintEnrollFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_fingerprintEnrollFragment);
  }

  public static NavDirections actionLoginFragmentToScanCardActivity() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_scanCardActivity);
  }
}
