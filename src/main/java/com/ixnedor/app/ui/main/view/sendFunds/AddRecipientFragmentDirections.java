/*
 * Builds the argument-free navigation action from the add-recipient screen to the send-success
 * screen.
 */
package com.ixnedor.app.ui.main.view.sendFunds;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class AddRecipientFragmentDirections {
  /**
   * The private constructor blocks instantiation, so only the static factory is used.
   */
  private AddRecipientFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddRecipientFragmentToSendSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.action_addRecipientFragment_to_sendSuccessFragment);
  }
}
