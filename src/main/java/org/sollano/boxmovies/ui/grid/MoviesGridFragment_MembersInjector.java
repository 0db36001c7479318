/*
 * Supplies a MoviesGridFragment with three dependencies, moviesService, sortHelper and
 * theMovieDbService, each read from its own provider held since construction. injectMembers
 * rejects a null fragment and then assigns all three in declaration order. The three static
 * methods each assign a single field from a provider the caller passes, without the null check.
 * Each assignment calls get() at injection time, so what the fragment receives depends on how that
 * provider is set up.
 */
package org.sollano.boxmovies.ui.grid;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.sollano.boxmovies.api.TheMovieDbService;
import org.sollano.boxmovies.data.MoviesService;
import org.sollano.boxmovies.data.SortHelper;

public final class MoviesGridFragment_MembersInjector implements MembersInjector<MoviesGridFragment> {
  private final Provider<MoviesService> moviesServiceProvider;

  private final Provider<SortHelper> sortHelperProvider;

  private final Provider<TheMovieDbService> theMovieDbServiceProvider;

  public MoviesGridFragment_MembersInjector(
      Provider<MoviesService> moviesServiceProvider,
      Provider<SortHelper> sortHelperProvider,
      Provider<TheMovieDbService> theMovieDbServiceProvider) {
    // These asserts run only when assertions are enabled. Without them, a null provider is stored
    // and fails on its first get().
    assert moviesServiceProvider != null;
    this.moviesServiceProvider = moviesServiceProvider;
    assert sortHelperProvider != null;
    this.sortHelperProvider = sortHelperProvider;
    assert theMovieDbServiceProvider != null;
    this.theMovieDbServiceProvider = theMovieDbServiceProvider;
  }

  public static MembersInjector<MoviesGridFragment> create(
      Provider<MoviesService> moviesServiceProvider,
      Provider<SortHelper> sortHelperProvider,
      Provider<TheMovieDbService> theMovieDbServiceProvider) {
    return new MoviesGridFragment_MembersInjector(
        moviesServiceProvider, sortHelperProvider, theMovieDbServiceProvider);
  }

  @Override
  public void injectMembers(MoviesGridFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one get() throws, the fields assigned before it keep their new values while the later
    // ones stay untouched.
    instance.moviesService = moviesServiceProvider.get();
    instance.sortHelper = sortHelperProvider.get();
    instance.theMovieDbService = theMovieDbServiceProvider.get();
  }

  public static void injectMoviesService(
      MoviesGridFragment instance, Provider<MoviesService> moviesServiceProvider) {
    instance.moviesService = moviesServiceProvider.get();
  }

  public static void injectSortHelper(
      MoviesGridFragment instance, Provider<SortHelper> sortHelperProvider) {
    instance.sortHelper = sortHelperProvider.get();
  }

  public static void injectTheMovieDbService(
      MoviesGridFragment instance, Provider<TheMovieDbService> theMovieDbServiceProvider) {
    instance.theMovieDbService = theMovieDbServiceProvider.get();
  }
}
