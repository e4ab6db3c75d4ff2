/*
 * Builds the argument-free navigation action from the add-new-payee screen to the payee-detail
 * screen.
 */
package com.ixnedor.app.ui.payees.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class AddNewPayeeFragmentDirections {
  /**
   * The private constructor blocks instantiation.
   */
  private AddNewPayeeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddNewPayeeFragmentToPayeeDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_addNewPayeeFragment_to_payeeDetailFragment);
  }
}
