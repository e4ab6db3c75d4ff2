/*
 * Supplies this fragment's only outgoing action as an ActionOnlyNavDirections holding just the
 * action id.
 */
package com.ixnedor.app.ui.main.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class AccountFragmentDirections {
  private AccountFragmentDirections() {
  }

  public static NavDirections actionAccountFragmentToLoginActivity2() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_loginActivity2);
  }
}
