/*
 * Builds a navigation action to the payee-detail screen that reuses the action id and method name
 * defined for the add-new-payee screen.
 */
package com.ixnedor.app.ui.payees.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class EnterPayBillFragmentDirections {
  private EnterPayBillFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddNewPayeeFragmentToPayeeDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_addNewPayeeFragment_to_payeeDetailFragment);
  }
}
