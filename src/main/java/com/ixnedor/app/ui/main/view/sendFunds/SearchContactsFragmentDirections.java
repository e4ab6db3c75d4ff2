/*
 * Builds the navigation action from the search-contacts screen to the add-recipient screen,
 * carrying no arguments.
 */
package com.ixnedor.app.ui.main.view.sendFunds;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnedor.app.R;

public class SearchContactsFragmentDirections {
  private SearchContactsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSearchContactsFragmentToAddRecipientFragment() {
    // NavController resolves the id from the current destination and throws if that destination
    // has no such action.
    return new ActionOnlyNavDirections(R.id.action_searchContactsFragment_to_addRecipientFragment);
  }
}
