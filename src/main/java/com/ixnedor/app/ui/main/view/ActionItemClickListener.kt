/*
 * Forwards each action-list click to AccountFragment.processActionClick, which chooses the
 * navigation target.
 */
package com.ixnedor.app.ui.main.view

import com.ixnedor.app.ui.main.adapter.ActionsAdapter
import com.ixnedor.app.ui.main.model.ActivityActionModel

class ActionItemClickListener(private val fragment: AccountFragment) : ActionsAdapter.OnItemClickListener {
    override fun onItemClick(item: ActivityActionModel) {
        fragment.processActionClick(item)
    }
}
