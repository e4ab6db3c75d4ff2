/*
 * Supplies the one navigation action out of this fragment as an argument-free NavDirections that a
 * NavController can navigate with.
 */
package com.ixnedor.app.ui.interac.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class CardLoadFragmentDirections {
  private CardLoadFragmentDirections() {
  }

  public static NavDirections actionETransferCardLoadFragmentToETransferSentFragment() {
    return new ActionOnlyNavDirections(R.id.action_eTransferCardLoadFragment_to_eTransferSentFragment);
  }
}
