/*
 * Supplies SortHelper by passing the SharedPreferences from its provider to
 * NetworkModule.providesSortHelper. Each get() calls the module again, so sharing one SortHelper
 * depends on the component wrapping this factory with DoubleCheck.
 */
package org.sollano.boxmovies.api;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.sollano.boxmovies.data.SortHelper;

public final class NetworkModule_ProvidesSortHelperFactory implements Factory<SortHelper> {
  private final NetworkModule module;
  
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  
  public NetworkModule_ProvidesSortHelperFactory(NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * A null result from the module surfaces here as an exception carrying the message below, never
   * as a null SortHelper.
   */
  @Override
  public SortHelper get() {  
    return Preconditions.checkNotNull(
      module.providesSortHelper(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SortHelper> create(NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new NetworkModule_ProvidesSortHelperFactory(module, sharedPreferencesProvider);
  }
}
