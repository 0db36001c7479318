/*
 * Factory whose get() calls providesApplication on the given module each time, and throws
 * NullPointerException with this message on null.
 */
package org.sollano.boxmovies;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationFactory {
  public static Factory<Application> create(AppModule module) {
    return () -> Preconditions.checkNotNull(
      module.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
