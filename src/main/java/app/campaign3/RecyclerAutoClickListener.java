package app.campaign3;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UriParser;

public final class RecyclerAutoClickListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  public final RecyclerView recyclerView;
  
  public RecyclerAutoClickListener(RecyclerView paramRecyclerView)
  {
    recyclerView = paramRecyclerView;
  }
  
  @Override
  public final void onGlobalLayout()
  {
    // Layouts with no children are skipped and the listener stays registered, so the click waits
    // for the first layout with a child.
    if (recyclerView.getChildCount() <= 0) {
      return;
    }
    // Click the first item once the list has been laid out, then stop listening
    UriParser.getFirstChild(recyclerView).performClick();
    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
