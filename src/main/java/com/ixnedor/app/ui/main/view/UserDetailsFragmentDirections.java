/*
 * Offers two argument-free navigation actions out of this fragment. Each factory builds a new
 * ActionOnlyNavDirections around one action id from R, and a NavController resolves that id
 * through the navigation graph.
 */
package com.ixnedor.app.ui.main.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class UserDetailsFragmentDirections {
  private UserDetailsFragmentDirections() {
  }

  public static NavDirections actionUserDetailsFragmentToFingerprintEnrollFragment2() {
    return new ActionOnlyNavDirections(R.id.action_userDetailsFragment_to_fingerprintEnrollFragment2);
  }

  public static NavDirections actionUserDetailsFragmentToETransferLoadSetupFragment() {
    return new ActionOnlyNavDirections(R.id.action_userDetailsFragment_to_eTransferLoadSetupFragment);
  }
}
