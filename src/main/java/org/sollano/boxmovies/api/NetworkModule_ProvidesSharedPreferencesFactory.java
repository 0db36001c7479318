/*
 * Factory for default preferences. Each get() fetches an Application from its provider, calls
 * providesSharedPreferences on the module, and throws NullPointerException with this message on
 * null.
 */
package org.sollano.boxmovies.api;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesSharedPreferencesFactory {
  public static Factory<SharedPreferences> create(NetworkModule module, Provider<Application> applicationProvider) {
    return () -> Preconditions.checkNotNull(
      module.providesSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
