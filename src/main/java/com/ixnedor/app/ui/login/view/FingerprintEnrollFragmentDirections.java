/*
 * Returns the one action leaving this fragment as a NavDirections carrying only its action id and
 * no arguments.
 */
package com.ixnedor.app.ui.login.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class FingerprintEnrollFragmentDirections {
  private FingerprintEnrollFragmentDirections() {
  }

  public static NavDirections actionFingerprintEnrollFragmentToMainActivity() {
    return new ActionOnlyNavDirections(R.id.action_fingerprintEnrollFragment_to_mainActivity);
  }
}
