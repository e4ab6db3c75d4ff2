/*
 * Offers three argument-free navigation actions out of this fragment, each wrapping one action id
 * from R in an ActionOnlyNavDirections. The caller picks one and passes it to a NavController. The
 * navigation graph decides where each id leads, and every call builds a new object.
 */
package com.ixnedor.app.ui.interac.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class ETransferSendSetupFragmentDirections {
  private ETransferSendSetupFragmentDirections() {
  }

  public static NavDirections actionETransferSendSetupFragmentToScanIDActivity() {
    return new ActionOnlyNavDirections(R.id.action_eTransferSendSetupFragment_to_scanIDActivity);
  }

  public static NavDirections actionETransferSendSetupFragmentToScanIDFragment() {
    return new ActionOnlyNavDirections(R.id.action_eTransferSendSetupFragment_to_scanIDFragment);
  }

  public static NavDirections actionETransferSendSetupFragmentToETransferSendMoney() {
    return new ActionOnlyNavDirections(R.id.action_eTransferSendSetupFragment_to_eTransferSendMoney);
  }
}
