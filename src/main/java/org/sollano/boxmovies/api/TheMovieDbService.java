/*
 * Declares the movie API calls that Retrofit turns into HTTP GET requests on paths relative to its
 * base URL. Each call returns an RxJava Observable of the parsed response.
 */
package org.sollano.boxmovies.api;

import org.sollano.boxmovies.data.Movie;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TheMovieDbService {
    /**
     * sortBy and page become the sort_by and page query parameters. Retrofit omits a query
     * parameter whose value is null, so a null page is left out.
     */
    @GET("discover/movie")
    Observable<DiscoverAndSearchResponse<Movie>> discoverMovies(
            @Query("sort_by") String sortBy, @Query("page") Integer page);

    /**
     * page and year are boxed Integers, so either can be null and then dropped from the request.
     * For example, year null sends only query and page.
     */
    @GET("search/movie")
    Observable<DiscoverAndSearchResponse<Movie>> searchMovies(
            @Query("query") String query, @Query("page") Integer page, @Query("year") Integer year);

    /**
     * movieId fills {id} in the path, so 550 requests movie/550/reviews.
     */
    @GET("movie/{id}/reviews")
    Observable<MovieReviewsResponse> getMovieReviews(@Path("id") long movieId);

    @GET("movie/{id}/videos")
    Observable<MovieVideosResponse> getMovieVideos(@Path("id") long movieId);
}
