/*
 * Supplies FavoritesService by passing the Application from its provider to
 * NetworkModule.providesFavoritesService. Every get() calls the module again, so a single shared
 * instance relies on the component's DoubleCheck wrapper.
 */
package org.sollano.boxmovies.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sollano.boxmovies.data.FavoritesService;

public final class NetworkModule_ProvidesFavoritesServiceFactory implements Factory<FavoritesService> {
  private final NetworkModule module;
  
  private final Provider<Application> applicationProvider;
  
  public NetworkModule_ProvidesFavoritesServiceFactory(NetworkModule module, Provider<Application> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * If the module method returns null, checkNotNull throws with the message below, so callers
   * never receive a null service.
   */
  @Override
  public FavoritesService get() {  
    return Preconditions.checkNotNull(
      module.providesFavoritesService(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component. It is equivalent to calling the constructor.
   */
  public static Factory<FavoritesService> create(NetworkModule module, Provider<Application> applicationProvider) {  
    return new NetworkModule_ProvidesFavoritesServiceFactory(module, applicationProvider);
  }
}
