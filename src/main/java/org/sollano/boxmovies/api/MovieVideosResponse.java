/*
 * Video list read from the results field of a videos response.
 */
package org.sollano.boxmovies.api;

import java.util.List;

import org.sollano.boxmovies.data.MovieVideo;

public class MovieVideosResponse {
    public List<MovieVideo> results;
}
