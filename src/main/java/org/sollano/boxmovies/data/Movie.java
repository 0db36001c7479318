/*
 * Movie fields decoded from JSON. The class is Serializable so a movie can travel in intent extras
 * and fragment arguments, and Gson stores it in favorites.
 */
package org.sollano.boxmovies.data;

import java.io.Serializable;

public class Movie implements Serializable {
    public long id;
    public String title;
    public String originalTitle;
    public String overview;
    public String posterPath;
    public String releaseDate;
    public double voteAverage;

    public String getPosterUrl() {
        return System.getProperty("themoviedb.image.url", "https://image.tmdb.org/t/p/w185") + posterPath;
    }
}
