package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/**
 * Hears a choice: the view, its position and the chosen object.
 */
public interface OnItemClickListener {
    /**
     * object is typed Object, so the listener casts it.
     */
    void onItemClick(View view, int position, Object object);
}
