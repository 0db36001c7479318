/*
 * Chooses where the grid's movies come from. Under the favorites sort it returns the stored
 * favorites as one page; otherwise it makes the remote discover call with the sort and page.
 */
package org.sollano.boxmovies.data;

import android.app.Application;

import org.sollano.boxmovies.api.DiscoverAndSearchResponse;
import org.sollano.boxmovies.api.TheMovieDbService;

import rx.Observable;

public class MoviesService {
    private final TheMovieDbService theMovieDbService;
    private final SortHelper sortHelper;
    private final FavoritesService favoritesService;

    public MoviesService(Application application, TheMovieDbService theMovieDbService, SortHelper sortHelper) {
        this.theMovieDbService = theMovieDbService;
        this.sortHelper = sortHelper;
        // This instance reads the same favorites file that the injected service writes.
        favoritesService = new FavoritesService(application);
    }

    public Observable<DiscoverAndSearchResponse<Movie>> getMovies(int page) {
        String sortBy = sortHelper.getSortBy();
        if (SortHelper.FAVORITES.equals(sortBy)) {
            // fromCallable defers reading preferences until subscription, which Requests.load
            // moves to the io thread. The page argument is ignored here.
            return Observable.fromCallable(() -> new DiscoverAndSearchResponse<>(favoritesService.getFavorites()));
        }
        return theMovieDbService.discoverMovies(sortBy, page);
    }
}
