/*
 * Factory for the HTTP client. Each get() takes a cache from its provider, calls
 * providesOkHttpClient, and throws NullPointerException with this message on null.
 */
package org.sollano.boxmovies.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory {
  public static Factory<OkHttpClient> create(NetworkModule module, Provider<Cache> cacheProvider) {
    return () -> Preconditions.checkNotNull(
      module.providesOkHttpClient(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
