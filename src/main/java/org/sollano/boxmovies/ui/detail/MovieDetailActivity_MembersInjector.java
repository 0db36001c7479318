/*
 * Fills a MovieDetailActivity's favoritesService field from a provider held since construction.
 * injectMembers throws NullPointerException for a null activity before touching the field.
 * injectFavoritesService makes the same assignment with a caller-supplied provider and no null
 * check.
 */
package org.sollano.boxmovies.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.sollano.boxmovies.data.FavoritesService;

public final class MovieDetailActivity_MembersInjector
    implements MembersInjector<MovieDetailActivity> {
  private final Provider<FavoritesService> favoritesServiceProvider;

  public MovieDetailActivity_MembersInjector(
      Provider<FavoritesService> favoritesServiceProvider) {
    assert favoritesServiceProvider != null;
    this.favoritesServiceProvider = favoritesServiceProvider;
  }

  public static MembersInjector<MovieDetailActivity> create(
      Provider<FavoritesService> favoritesServiceProvider) {
    return new MovieDetailActivity_MembersInjector(favoritesServiceProvider);
  }

  @Override
  public void injectMembers(MovieDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.favoritesService = favoritesServiceProvider.get();
  }

  /**
   * Lets a caller inject just this one field. A null instance here fails only at the field write,
   * with no explanatory message.
   */
  public static void injectFavoritesService(
      MovieDetailActivity instance, Provider<FavoritesService> favoritesServiceProvider) {
    instance.favoritesService = favoritesServiceProvider.get();
  }
}
