/*
 * Builds the navigation action from the confirm-amount screen to the sending-method screen, for a
 * NavController to follow.
 */
package com.ixnedor.app.ui.main.view.sendFunds;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class ConfirmAmountFragmentDirections {
  private ConfirmAmountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConfirmAmountFragmentToSendingMethodFragment() {
    // Each call returns a new object that holds only the action id.
    return new ActionOnlyNavDirections(R.id.action_confirmAmountFragment_to_sendingMethodFragment);
  }
}
