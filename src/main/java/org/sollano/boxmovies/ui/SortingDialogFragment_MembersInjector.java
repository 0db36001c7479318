/*
 * Sets a SortingDialogFragment's sortHelper field from a stored provider. injectMembers refuses a
 * null fragment with a NullPointerException, while injectSortHelper takes its own provider and
 * skips that check.
 */
package org.sollano.boxmovies.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.sollano.boxmovies.data.SortHelper;

public final class SortingDialogFragment_MembersInjector
    implements MembersInjector<SortingDialogFragment> {
  private final Provider<SortHelper> sortHelperProvider;

  public SortingDialogFragment_MembersInjector(Provider<SortHelper> sortHelperProvider) {
    assert sortHelperProvider != null;
    this.sortHelperProvider = sortHelperProvider;
  }

  public static MembersInjector<SortingDialogFragment> create(
      Provider<SortHelper> sortHelperProvider) {
    return new SortingDialogFragment_MembersInjector(sortHelperProvider);
  }

  @Override
  public void injectMembers(SortingDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked each time, so injecting the same fragment twice replaces the field
    // with whatever get() returns then.
    instance.sortHelper = sortHelperProvider.get();
  }

  public static void injectSortHelper(
      SortingDialogFragment instance, Provider<SortHelper> sortHelperProvider) {
    instance.sortHelper = sortHelperProvider.get();
  }
}
