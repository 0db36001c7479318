/*
 * Full-screen detail for one movie passed in the intent. It places a detail fragment in the
 * content area and offers a favorite menu item whose title follows the stored state.
 */
package org.sollano.boxmovies.ui.detail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import javax.inject.Inject;

import org.sollano.boxmovies.BoxMoviesApplication;
import org.sollano.boxmovies.R;
import org.sollano.boxmovies.data.FavoritesService;
import org.sollano.boxmovies.data.Movie;

public class MovieDetailActivity extends AppCompatActivity {
    public static final String EXTRA_MOVIE = "movie";

    @Inject
    FavoritesService favoritesService;

    private Movie movie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BoxMoviesApplication) getApplication()).getNetworkComponent().inject(this);
        movie = (Movie) getIntent().getSerializableExtra(EXTRA_MOVIE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, MovieDetailFragment.newInstance(movie))
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_movie_detail, menu);
        // The title is set each time the menu is built, from the stored favorite state.
        menu.findItem(R.id.action_favorite)
                .setTitle(favoritesService.isFavorite(movie) ? R.string.unfavorite : R.string.favorite);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favorite) {
            favoritesService.toggle(movie);
            // Rebuilds the menu so that onCreateOptionsMenu sets the title for the new state.
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
