/*
 * Offers two argument-free navigation actions from the enroll screen, one to the send-funds screen
 * and one to the confirm-amount screen. Callers pick one and pass it to a NavController.
 */
package com.ixnedor.app.ui.main.view.sendFunds;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class SendFundsEnrollFragmentDirections {
  private SendFundsEnrollFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSendFundsEnrollFragmentToSendFundsFragment() {
    return new ActionOnlyNavDirections(R.id.action_sendFundsEnrollFragment_to_sendFundsFragment);
  }

  @NonNull
  public static NavDirections actionSendFundsEnrollFragmentToConfirmAmountFragment() {
    // Each factory wraps only its own action id.
    return new ActionOnlyNavDirections(R.id.action_sendFundsEnrollFragment_to_confirmAmountFragment);
  }
}
