/*
 * Supplies MoviesService from NetworkModule.providesMoviesService, feeding it the Application,
 * TheMovieDbService and SortHelper read from three providers at get() time. Holding providers
 * instead of values lets the component pass in its DoubleCheck-wrapped providers. The dependencies
 * are therefore built only when first needed and shared with other consumers.
 */
package org.sollano.boxmovies.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sollano.boxmovies.data.MoviesService;
import org.sollano.boxmovies.data.SortHelper;

public final class NetworkModule_ProvidesMoviesServiceFactory implements Factory<MoviesService> {
  private final NetworkModule module;
  
  private final Provider<Application> applicationProvider;
  
  private final Provider<TheMovieDbService> theMovieDbServiceProvider;
  
  private final Provider<SortHelper> sortHelperProvider;
  
  /**
   * The asserts run only when Java assertions are enabled. Otherwise a null provider is stored and
   * fails later, at get().
   */
  public NetworkModule_ProvidesMoviesServiceFactory(NetworkModule module, Provider<Application> applicationProvider, Provider<TheMovieDbService> theMovieDbServiceProvider, Provider<SortHelper> sortHelperProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert theMovieDbServiceProvider != null;
    this.theMovieDbServiceProvider = theMovieDbServiceProvider;
    assert sortHelperProvider != null;
    this.sortHelperProvider = sortHelperProvider;
  }

  /**
   * The arguments are evaluated left to right: Application first, then TheMovieDbService, then
   * SortHelper. On first use, TheMovieDbService may build Cache, OkHttpClient and Retrofit, and
   * SortHelper may build SharedPreferences.
   */
  @Override
  public MoviesService get() {  
    return Preconditions.checkNotNull(
      module.providesMoviesService(applicationProvider.get(), theMovieDbServiceProvider.get(), sortHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoviesService> create(NetworkModule module, Provider<Application> applicationProvider, Provider<TheMovieDbService> theMovieDbServiceProvider, Provider<SortHelper> sortHelperProvider) {  
    return new NetworkModule_ProvidesMoviesServiceFactory(module, applicationProvider, theMovieDbServiceProvider, sortHelperProvider);
  }
}
