/*
 * Offers four argument-free navigation actions out of this fragment, each a new
 * ActionOnlyNavDirections around one action id from R. The caller passes the chosen result to a
 * NavController.
 */
package com.ixnedor.app.ui.main.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class PayBillsFragmentDirections {
  /**
   * Private so the class is only a holder for its static factories and is never instantiated.
   */
  private PayBillsFragmentDirections() {
  }

  public static NavDirections actionPayBillsFragmentToLoginActivity2() {
    return new ActionOnlyNavDirections(R.id.action_payBillsFragment_to_loginActivity2);
  }

  public static NavDirections actionPayBillsFragmentToAddNewPayeeFragment() {
    return new ActionOnlyNavDirections(R.id.action_payBillsFragment_to_addNewPayeeFragment);
  }

  public static NavDirections actionPayBillsFragmentToPayeeDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_payBillsFragment_to_payeeDetailFragment);
  }

  public static NavDirections actionPayBillsFragmentToEnterPayBillFragment() {
    return new ActionOnlyNavDirections(R.id.action_payBillsFragment_to_enterPayBillFragment);
  }
}
