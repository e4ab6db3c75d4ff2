/*
 * Wraps the single action leaving this fragment in an ActionOnlyNavDirections, so callers navigate
 * by action id alone, with no arguments attached.
 */
package com.ixnedor.app.ui.interac.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class ETransferSendMoneyConfirmFragmentDirections {
  private ETransferSendMoneyConfirmFragmentDirections() {
  }

  public static NavDirections actionETransferSendMoneyConfirmToETransferSendMoneySuccess() {
    return new ActionOnlyNavDirections(R.id.action_eTransferSendMoneyConfirm_to_eTransferSendMoneySuccess);
  }
}
