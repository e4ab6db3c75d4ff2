package com.ixnedor.app.ui.main.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Recycler view scroll listener which detects
 * when the user has reached the end
 * of the recycler view and then
 * pages in content
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
  /**
   * Item count recorded when the last page arrived; a larger count means the pending load
   * finished.
   */
  private int mPreviousTotal = 0; // The total number of items in the dataset after the last load
  /**
   * Starts true so the first growth in item count is taken as the initial load completing.
   */
  private boolean mLoading = true; // True if we are still waiting for the last set of data to load.

  /**
   * On scrolled.
   *
   * @param recyclerView the recycler view
   * @param dx           the dx
   * @param dy           the dy
   */
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    // Pagination is only checked once the list can no longer scroll down.
    if (!recyclerView.canScrollVertically(1)) {
      final int visibleItemCount, totalItemCount;
      visibleItemCount = recyclerView.getChildCount();
      totalItemCount = recyclerView.getLayoutManager().getItemCount();

      // The cast throws if the RecyclerView uses a layout manager that is not a
      // LinearLayoutManager.
      final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      final int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();

      // A load counts as done only when the item count grows; if a page returns no items, loading
      // stays blocked.
      if (mLoading && totalItemCount > mPreviousTotal) {
        mLoading = false;
        mPreviousTotal = totalItemCount;
      }

      /** The minimum amount of items to have below your current scroll position
       * before paginated data is loaded
       */
      final int visibleThreshold = 5;
      // Example: 20 items, 6 visible, first fully visible item 9, so 14 <= 14 and the next page
      // loads. A position of -1 lowers the right side.
      if (!mLoading && (totalItemCount - visibleItemCount)
          <= (firstVisibleItem + visibleThreshold)) {
        onLoadMore();

        // don't call again until the dataset is updated
        mLoading = true;
      }

    }
  }

  /**
   * On load more.
   */
  public abstract void onLoadMore();

}
