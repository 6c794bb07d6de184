/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's OnItemClickListener, which no registry serves.
 * Added with RecyclerView.addOnItemTouchListener, it turns a tap on a data row into
 * onSimpleItemClick with the row's position in getData(); taps on the header, the empty view or
 * the footer are not passed on.
 */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return onTap(e);
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    private boolean onTap(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) {
            return false;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        int position = recyclerView.getChildAdapterPosition(child) - adapter.getHeaderLayoutCount();
        if (position < 0 || position >= adapter.getData().size()) {
            return false;
        }
        onSimpleItemClick(adapter, child, position);
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
