/*
 * Exposes one static factory that returns an argument-free NavDirections for this fragment's only
 * outgoing action, built fresh on each call.
 */
package com.ixnedor.app.ui.interac.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class ETransferSendMoneyFragmentDirections {
  private ETransferSendMoneyFragmentDirections() {
  }

  public static NavDirections actionETransferSendMoneyToETransferSendMoneyConfirm() {
    return new ActionOnlyNavDirections(R.id.action_eTransferSendMoney_to_eTransferSendMoneyConfirm);
  }
}
