/*
 * Review list read from the results field of a reviews response.
 */
package org.sollano.boxmovies.api;

import java.util.List;

import org.sollano.boxmovies.data.MovieReview;

public class MovieReviewsResponse {
    public List<MovieReview> results;
}
