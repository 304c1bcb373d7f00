package com.galvevex.calmtime.view;

import android.view.View;
import android.view.ViewTreeObserver;

public class MyViewTreeObserver {

    public static final String TAG = "MyViewTreeObserver";
    public static final boolean DEBUG = false;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public interface ViewTreeCompleteListener{
        void onViewTreeComplete();
    }

    /**
     * When the view already has a size, the listener is called before the constructor returns.
     */
    public MyViewTreeObserver(View view, ViewTreeCompleteListener listener){
        setGlobalLayoutListener(view, listener);
    }

    private void setGlobalLayoutListener(final View view,
                                         final ViewTreeCompleteListener listener){
        //if the view already exists, let everyone know right away
        if(view.getWidth() != 0 && view.getHeight() != 0){
            listener.onViewTreeComplete();
        }else {

            //the view doesn't exist yet, set the global layout listener,
            // which will let us know when it is laid out
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // If the observer is not alive, nothing is registered and the listener is never
            // called.
            if (viewTreeObserver.isAlive()) {

                globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Layouts with zero width or height are ignored, so listening continues.
                        if(view.getWidth() != 0 &&
                                view.getHeight() != 0) {
                            // Removing the listener before notifying means the callback runs only
                            // once. The observer is fetched again because the one captured earlier
                            // may no longer be alive.
                            view.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);

                            listener.onViewTreeComplete();
                        }
                        //else wait until they do exist
                    }
                };

                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
            }
        }
    }
}
