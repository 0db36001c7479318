/*
 * Supplies TheMovieDbService by handing the Retrofit instance from its provider to
 * NetworkModule.providesTheMovieDbService. It ends the Cache, OkHttpClient, Retrofit chain the
 * component wires, so the first get() through the scoped wrapper can build that whole chain.
 */
package org.sollano.boxmovies.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesTheMovieDbServiceFactory implements Factory<TheMovieDbService> {
  private final NetworkModule module;
  
  private final Provider<Retrofit> retrofitProvider;
  
  public NetworkModule_ProvidesTheMovieDbServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TheMovieDbService get() {  
    return Preconditions.checkNotNull(
      module.providesTheMovieDbService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TheMovieDbService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetworkModule_ProvidesTheMovieDbServiceFactory(module, retrofitProvider);
  }
}
