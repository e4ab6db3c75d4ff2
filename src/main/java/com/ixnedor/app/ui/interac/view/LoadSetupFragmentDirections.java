/*
 * Offers three argument-free navigation actions out of this fragment, each a new
 * ActionOnlyNavDirections around one action id from R. Callers choose the target by calling the
 * matching factory and pass the result to a NavController. The navigation graph resolves each id.
 */
package com.ixnedor.app.ui.interac.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class LoadSetupFragmentDirections {
  private LoadSetupFragmentDirections() {
  }

  public static NavDirections actionETransferLoadSetupFragmentToScanIDActivity() {
    return new ActionOnlyNavDirections(R.id.action_eTransferLoadSetupFragment_to_scanIDActivity);
  }

  public static NavDirections actionETransferLoadSetupFragmentToScanIDFragment() {
    return new ActionOnlyNavDirections(R.id.action_eTransferLoadSetupFragment_to_scanIDFragment);
  }

  public static NavDirections actionETransferLoadSetupFragmentToETransferCardLoadFragment() {
    return new ActionOnlyNavDirections(R.id.action_eTransferLoadSetupFragment_to_eTransferCardLoadFragment);
  }
}
