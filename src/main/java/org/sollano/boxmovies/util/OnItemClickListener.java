/*
 * Callback reporting a clicked list item's view and its position.
 */
package org.sollano.boxmovies.util;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, final int position);
}
