/*
 * Builds the argument-free navigation action from the amount-input screen to the send-funds
 * confirmation screen.
 */
package com.ixnedor.app.ui.main.view.sendFunds;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class SendFundsInputFragmentDirections {
  private SendFundsInputFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSendFundsInputFragmentToSendFundsConfirmFragment() {
    // Each call returns a new instance.
    return new ActionOnlyNavDirections(R.id.action_sendFundsInputFragment_to_sendFundsConfirmFragment);
  }
}
