/*
 * Stores favorite movies in a private preference file, keyed by movie id with the movie as JSON,
 * so favorites can be listed without the network.
 */
package org.sollano.boxmovies.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FavoritesService {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public FavoritesService(Application application) {
        preferences = application.getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    public boolean isFavorite(Movie movie) {
        return preferences.contains(String.valueOf(movie.id));
    }

    public void toggle(Movie movie) {
        String key = String.valueOf(movie.id);
        if (isFavorite(movie)) {
            preferences.edit().remove(key).apply();
        } else {
            // Saves a JSON copy of the whole movie, so the favorites list shows the data as it was
            // at toggle time.
            preferences.edit().putString(key, gson.toJson(movie)).apply();
        }
    }

    public List<Movie> getFavorites() {
        List<Movie> movies = new ArrayList<>();
        // Each value here is a JSON string written by toggle. The list order is whatever order the
        // map yields.
        for (Object json : preferences.getAll().values()) {
            movies.add(gson.fromJson((String) json, Movie.class));
        }
        return movies;
    }
}
