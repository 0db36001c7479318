/*
 * Fills a MainActivity's sortHelper and favoritesService fields from two providers kept since
 * construction. injectMembers rejects a null activity and then sets both fields. The static inject
 * methods each set one field from a provider the caller passes, and they skip the null check.
 * Every injection calls get() again.
 */
package org.sollano.boxmovies.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.sollano.boxmovies.data.FavoritesService;
import org.sollano.boxmovies.data.SortHelper;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SortHelper> sortHelperProvider;

  private final Provider<FavoritesService> favoritesServiceProvider;

  public MainActivity_MembersInjector(
      Provider<SortHelper> sortHelperProvider,
      Provider<FavoritesService> favoritesServiceProvider) {
    // The assert guards run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and shows up later as a NullPointerException inside get().
    assert sortHelperProvider != null;
    this.sortHelperProvider = sortHelperProvider;
    assert favoritesServiceProvider != null;
    this.favoritesServiceProvider = favoritesServiceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SortHelper> sortHelperProvider,
      Provider<FavoritesService> favoritesServiceProvider) {
    return new MainActivity_MembersInjector(sortHelperProvider, favoritesServiceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sortHelper = sortHelperProvider.get();
    instance.favoritesService = favoritesServiceProvider.get();
  }

  public static void injectSortHelper(
      MainActivity instance, Provider<SortHelper> sortHelperProvider) {
    instance.sortHelper = sortHelperProvider.get();
  }

  public static void injectFavoritesService(
      MainActivity instance, Provider<FavoritesService> favoritesServiceProvider) {
    instance.favoritesService = favoritesServiceProvider.get();
  }
}
