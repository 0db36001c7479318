/*
 * Hosts the movie grid and, in wide layouts, a detail pane beside it. Grid taps arrive in
 * onItemSelected, which either fills the pane or starts the detail activity. The search action
 * sends queries to the grid and clears them on collapse. Sort changes update the toolbar subtitle,
 * and in two-pane mode the favorite item follows the selected movie.
 */
package org.sollano.boxmovies.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.sollano.boxmovies.BoxMoviesApplication;
import org.sollano.boxmovies.R;
import org.sollano.boxmovies.data.FavoritesService;
import org.sollano.boxmovies.data.Movie;
import org.sollano.boxmovies.data.SortHelper;
import org.sollano.boxmovies.ui.detail.MovieDetailActivity;
import org.sollano.boxmovies.ui.detail.MovieDetailFragment;
import org.sollano.boxmovies.ui.grid.MoviesGridFragment;
import org.sollano.boxmovies.util.OnItemSelectedListener;

import rx.Subscription;

public class MainActivity extends AppCompatActivity
        implements OnItemSelectedListener, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {
    @Inject
    SortHelper sortHelper;
    @Inject
    FavoritesService favoritesService;

    private Subscription sortSubscription;
    private boolean twoPane;
    private Movie selectedMovie;
    private MenuItem favoriteItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection right after super.onCreate must come before any use of sortHelper or
        // favoritesService below.
        super.onCreate(savedInstanceState);
        ((BoxMoviesApplication) getApplication()).getNetworkComponent().inject(this);
        setContentView(R.layout.activity_main);
        // The layout decides the mode: only a layout with a detail container turns on two-pane
        // mode.
        twoPane = findViewById(R.id.movie_detail_container) != null;
        String[] labels = getResources().getStringArray(R.array.sort_labels);
        List<String> values = Arrays.asList(getResources().getStringArray(R.array.sort_values));
        // labels and values are parallel arrays, and the subscription fires at once with the
        // current sort. sortBy must be one of values, because indexOf returns -1 otherwise.
        sortSubscription = sortHelper.getSortByChanges()
                .subscribe(sortBy -> getSupportActionBar().setSubtitle(labels[values.indexOf(sortBy)]));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sort helper is a singleton, so this subscription would otherwise keep the finished
        // activity reachable.
        sortSubscription.unsubscribe();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        ((SearchView) searchItem.getActionView()).setOnQueryTextListener(this);
        searchItem.setOnActionExpandListener(this);
        // The favorite item exists only in two-pane mode. Elsewhere favoriteItem stays null and
        // updateFavoriteItem does nothing.
        if (twoPane) {
            getMenuInflater().inflate(R.menu.menu_movie_detail, menu);
            favoriteItem = menu.findItem(R.id.action_favorite);
            updateFavoriteItem();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_sort:
                new SortingDialogFragment().show(getSupportFragmentManager(), "sort");
                return true;
            case R.id.action_favorite:
                // This case is reachable only while a movie is selected, since the item stays
                // hidden until then, so selectedMovie is not null here.
                favoritesService.toggle(selectedMovie);
                updateFavoriteItem();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onItemSelected(Movie movie) {
        if (twoPane) {
            selectedMovie = movie;
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.movie_detail_container, MovieDetailFragment.newInstance(movie))
                    .commit();
            updateFavoriteItem();
        } else {
            // In one-pane mode the detail activity reads the movie from this extra.
            startActivity(new Intent(this, MovieDetailActivity.class).putExtra(MovieDetailActivity.EXTRA_MOVIE, movie));
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        grid().search(query);
        // Returning false leaves the submit to the SearchView's default handling once the grid has
        // started searching.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone starts no search; only a submit does.
        return false;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // A null query returns the grid to the current sort order, starting at page 1.
        grid().search(null);
        return true;
    }

    private MoviesGridFragment grid() {
        // Relies on the layout holding the grid fragment under this id.
        return (MoviesGridFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_movies_grid);
    }

    /** Updates the item in place: a new menu would close an open search. */
    private void updateFavoriteItem() {
        if (favoriteItem != null) {
            favoriteItem.setVisible(selectedMovie != null).setTitle(selectedMovie != null
                    && favoritesService.isFavorite(selectedMovie) ? R.string.unfavorite : R.string.favorite);
        }
    }
}
