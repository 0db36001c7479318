/*
 * Callback that hands a selected Movie to its implementer.
 */
package org.sollano.boxmovies.util;

import org.sollano.boxmovies.data.Movie;

public interface OnItemSelectedListener {
    void onItemSelected(Movie movie);
}
