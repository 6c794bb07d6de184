/*
 * Stand-in for CleverRecyclerView, which no registry serves: a RecyclerView on a
 * LinearLayoutManager in which setVisibleChildCount(n) rows fill the view, snapping to a row.
 */
package io.github.luckyandyzhang.cleverrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class CleverRecyclerView extends RecyclerView {

    private final LinearLayoutManager layoutManager;
    private int visibleChildCount = 1;

    public CleverRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setOrientation(int orientation) {
        layoutManager.setOrientation(orientation);
    }

    public void setVisibleChildCount(int count) {
        visibleChildCount = count;
        requestLayout();
    }

    /** Each row is sized before it is measured, so that visibleChildCount rows fill the view. */
    @Override
    public void onChildAttachedToWindow(View child) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        if (layoutManager.getOrientation() == HORIZONTAL) {
            params.width = layoutManager.getWidth() / visibleChildCount;
        } else {
            params.height = layoutManager.getHeight() / visibleChildCount;
        }
    }
}
