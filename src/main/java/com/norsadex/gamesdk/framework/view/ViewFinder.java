package com.norsadex.gamesdk.framework.view;

import android.app.Activity;
import android.view.View;

/**
 * Wraps either a view or an activity; when both are set, the view takes precedence for every
 * lookup.
 */
public final class ViewFinder {

    public View view;
    public Activity activity;

    public ViewFinder(View view) {
        this.view = view;
    }

    public ViewFinder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Finds a view by id, looking inside the parent view first when a parent id is given.
     *
     * @param id     Id
     * @param parentId Parent Id
     * @return View
     */
    public View findView(int id, int parentId) {
        View parentView = null;
        // Only positive parent ids are looked up, so the annotation default of 0 skips the parent
        // search.
        if (parentId > 0) {
            if (view != null) {
                parentView = view.findViewById(parentId);
            } else if (activity != null) {
                parentView = activity.findViewById(parentId);
            }
        }

        View resultView = null;
        // If the parent is missing, the search silently falls back to the whole view or activity
        // rather than failing.
        if (parentView != null) {
            resultView = parentView.findViewById(id);
        } else if (view != null) {
            resultView = view.findViewById(id);
        } else if (activity != null) {
            resultView = activity.findViewById(id);
        }
        // Null when neither root is set or no view matches.
        return resultView;
    }
}
