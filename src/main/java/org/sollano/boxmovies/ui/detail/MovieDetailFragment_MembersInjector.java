/*
 * Gives a MovieDetailFragment its theMovieDbService by calling get() on the stored provider.
 * create and the constructor build the same object. injectMembers checks for a null fragment
 * first, while the static injectTheMovieDbService uses a provider passed on each call.
 */
package org.sollano.boxmovies.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.sollano.boxmovies.api.TheMovieDbService;

public final class MovieDetailFragment_MembersInjector
    implements MembersInjector<MovieDetailFragment> {
  private final Provider<TheMovieDbService> theMovieDbServiceProvider;

  public MovieDetailFragment_MembersInjector(
      Provider<TheMovieDbService> theMovieDbServiceProvider) {
    // This is checked only with assertions enabled; in a normal run a null provider passes here
    // and fails at injection time.
    assert theMovieDbServiceProvider != null;
    this.theMovieDbServiceProvider = theMovieDbServiceProvider;
  }

  public static MembersInjector<MovieDetailFragment> create(
      Provider<TheMovieDbService> theMovieDbServiceProvider) {
    return new MovieDetailFragment_MembersInjector(theMovieDbServiceProvider);
  }

  @Override
  public void injectMembers(MovieDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.theMovieDbService = theMovieDbServiceProvider.get();
  }

  public static void injectTheMovieDbService(
      MovieDetailFragment instance, Provider<TheMovieDbService> theMovieDbServiceProvider) {
    instance.theMovieDbService = theMovieDbServiceProvider.get();
  }
}
