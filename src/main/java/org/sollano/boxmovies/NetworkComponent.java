/*
 * Declares the singleton-scoped component over AppModule and NetworkModule, and lists the five
 * screen types it can inject. DaggerNetworkComponent implements it.
 */
package org.sollano.boxmovies;

import dagger.Component;

import javax.inject.Singleton;

import org.sollano.boxmovies.api.NetworkModule;
import org.sollano.boxmovies.ui.MainActivity;
import org.sollano.boxmovies.ui.SortingDialogFragment;
import org.sollano.boxmovies.ui.detail.MovieDetailActivity;
import org.sollano.boxmovies.ui.detail.MovieDetailFragment;
import org.sollano.boxmovies.ui.grid.MoviesGridFragment;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface NetworkComponent {
    void inject(MoviesGridFragment fragment);

    void inject(MainActivity activity);

    void inject(SortingDialogFragment fragment);

    void inject(MovieDetailActivity activity);

    void inject(MovieDetailFragment fragment);
}
