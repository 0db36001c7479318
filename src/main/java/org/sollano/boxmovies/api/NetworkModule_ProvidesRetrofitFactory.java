/*
 * Factory for Retrofit. Each get() takes a client from its provider, passes it to
 * providesRetrofit, and throws NullPointerException with this message on a null result.
 */
package org.sollano.boxmovies.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory {
  public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return () -> Preconditions.checkNotNull(
      module.providesRetrofit(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
