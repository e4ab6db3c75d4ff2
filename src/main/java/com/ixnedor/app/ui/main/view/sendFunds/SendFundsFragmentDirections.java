/*
 * Gathers four argument-free navigation actions from the send-funds screen, leading to a login
 * activity, to enrollment, to contact search and to amount input. Each static method wraps one
 * action id in a new ActionOnlyNavDirections, and the caller hands it to a NavController. The
 * first two methods and their ids use a transferFragment prefix, and callers must use these names
 * as they stand.
 */
package com.ixnedor.app.ui.main.view.sendFunds;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class SendFundsFragmentDirections {
  private SendFundsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTransferFragmentToLoginActivity2() {
    return new ActionOnlyNavDirections(R.id.action_transferFragment_to_loginActivity2);
  }

  @NonNull
  public static NavDirections actionTransferFragmentToSendFundsEnrollFragment() {
    return new ActionOnlyNavDirections(R.id.action_transferFragment_to_sendFundsEnrollFragment);
  }

  @NonNull
  public static NavDirections actionSendFundsFragmentToSearchContactsFragment() {
    return new ActionOnlyNavDirections(R.id.action_sendFundsFragment_to_searchContactsFragment);
  }

  @NonNull
  public static NavDirections actionSendFundsFragmentToSendFundsInputFragment() {
    return new ActionOnlyNavDirections(R.id.action_sendFundsFragment_to_sendFundsInputFragment);
  }
}
