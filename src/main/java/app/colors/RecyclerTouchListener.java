/*
 * Turns raw touches on a RecyclerView into item clicks and long clicks, each reported with the
 * touched child view and its adapter position. A GestureDetector sees every intercepted event. A
 * tap-up makes it return true, which triggers onClick, while a long press reaches
 * ClickListener.onLongClick through the detector's own callback.
 */
package app.colors;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private final ClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.listener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // Returning true makes gestureDetector.onTouchEvent report the tap, which
                        // is how onInterceptTouchEvent recognizes a click.
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (view != null && clickListener != null) {
                            clickListener.onLongClick(view, recyclerView.getChildAdapterPosition(view));
                        }
                    }

                }
        )

        ;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onClick(child, view.getChildAdapterPosition(child));
        }
        // Never intercepts, so child views and RecyclerView scrolling still receive the events.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
