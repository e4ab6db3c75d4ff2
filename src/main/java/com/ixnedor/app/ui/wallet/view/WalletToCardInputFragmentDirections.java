/*
 * Builds the argument-free navigation action from the wallet-to-card input screen to its success
 * screen.
 */
package com.ixnedor.app.ui.wallet.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class WalletToCardInputFragmentDirections {
  private WalletToCardInputFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSendFundsToCardFragmentToWalletToCardSuccessFragment() {
    // The action id is named after a sendFundsToCard screen, not after this class.
    return new ActionOnlyNavDirections(R.id.action_sendFundsToCardFragment_to_walletToCardSuccessFragment);
  }
}
