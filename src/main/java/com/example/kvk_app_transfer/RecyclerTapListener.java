/*
 * Feeds a RecyclerView's touch events to a GestureDetector and reports a single tap on a row to
 * the OnItemTapListener, without consuming any event.
 */
package com.example.kvk_app_transfer;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a single tap on a RecyclerView row into onItemTapped(row view, adapter position).
 */
class RecyclerTapListener implements RecyclerView.OnItemTouchListener {

    interface OnItemTapListener {
        void onItemTapped(View view, int position);
    }

    final OnItemTapListener listener;
    final GestureDetector gestureDetector;

    RecyclerTapListener(Context context, OnItemTapListener listener) {
        this.listener = listener;
        // Only onSingleTapUp returns true, so scrolls, flings and long presses never count as a
        // tap.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Events that fall outside every row never reach the detector; the position can be
        // RecyclerView.NO_POSITION while the row is being removed.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemTapped(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false lets the RecyclerView and the row views handle the touch as usual, so
        // scrolling still works.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
