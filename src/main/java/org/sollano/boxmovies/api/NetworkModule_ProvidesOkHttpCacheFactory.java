/*
 * Factory for the response cache. Each get() fetches an Application from its provider, calls
 * providesOkHttpCache, and throws NullPointerException with this message on null.
 */
package org.sollano.boxmovies.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesOkHttpCacheFactory {
  public static Factory<Cache> create(NetworkModule module, Provider<Application> applicationProvider) {
    return () -> Preconditions.checkNotNull(
      module.providesOkHttpCache(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
