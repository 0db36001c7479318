/*
 * Builds the app's object graph from an AppModule and a NetworkModule, then fills the injected
 * members of five screen classes on request. The Builder collects the two modules. build() insists
 * on AppModule, creates a default NetworkModule if none was set, and the constructor runs
 * initialize once to wire every provider. Each provider for the Application, cache, HTTP client,
 * Retrofit, API service, preferences, SortHelper, MoviesService and FavoritesService is wrapped by
 * DoubleCheck, so each yields one instance per component. Each inject method hands its target to
 * the matching members injector built in initialize.
 */
package org.sollano.boxmovies;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.sollano.boxmovies.api.NetworkModule;
import org.sollano.boxmovies.api.NetworkModule_ProvidesFavoritesServiceFactory;
import org.sollano.boxmovies.api.NetworkModule_ProvidesMoviesServiceFactory;
import org.sollano.boxmovies.api.NetworkModule_ProvidesOkHttpCacheFactory;
import org.sollano.boxmovies.api.NetworkModule_ProvidesOkHttpClientFactory;
import org.sollano.boxmovies.api.NetworkModule_ProvidesRetrofitFactory;
import org.sollano.boxmovies.api.NetworkModule_ProvidesSharedPreferencesFactory;
import org.sollano.boxmovies.api.NetworkModule_ProvidesSortHelperFactory;
import org.sollano.boxmovies.api.NetworkModule_ProvidesTheMovieDbServiceFactory;
import org.sollano.boxmovies.api.TheMovieDbService;
import org.sollano.boxmovies.data.FavoritesService;
import org.sollano.boxmovies.data.MoviesService;
import org.sollano.boxmovies.data.SortHelper;
import org.sollano.boxmovies.ui.MainActivity;
import org.sollano.boxmovies.ui.MainActivity_MembersInjector;
import org.sollano.boxmovies.ui.SortingDialogFragment;
import org.sollano.boxmovies.ui.SortingDialogFragment_MembersInjector;
import org.sollano.boxmovies.ui.detail.MovieDetailActivity;
import org.sollano.boxmovies.ui.detail.MovieDetailActivity_MembersInjector;
import org.sollano.boxmovies.ui.detail.MovieDetailFragment;
import org.sollano.boxmovies.ui.detail.MovieDetailFragment_MembersInjector;
import org.sollano.boxmovies.ui.grid.MoviesGridFragment;
import org.sollano.boxmovies.ui.grid.MoviesGridFragment_MembersInjector;

import retrofit2.Retrofit;

public final class DaggerNetworkComponent implements NetworkComponent {
  /**
   * The provider and injector fields below are assigned only in initialize, which runs once from
   * the constructor, so they are fixed for the component's life.
   */
  private Provider<Application> providesApplicationProvider;
  
  private Provider<Cache> providesOkHttpCacheProvider;
  
  private Provider<OkHttpClient> providesOkHttpClientProvider;
  
  private Provider<Retrofit> providesRetrofitProvider;
  
  private Provider<TheMovieDbService> providesTheMovieDbServiceProvider;
  
  private Provider<SharedPreferences> providesSharedPreferencesProvider;
  
  private Provider<SortHelper> providesSortHelperProvider;
  
  private Provider<MoviesService> providesMoviesServiceProvider;
  
  private MembersInjector<MoviesGridFragment> moviesGridFragmentMembersInjector;
  
  private Provider<FavoritesService> providesFavoritesServiceProvider;
  
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  
  private MembersInjector<SortingDialogFragment> sortingDialogFragmentMembersInjector;
  
  private MembersInjector<MovieDetailActivity> movieDetailActivityMembersInjector;
  
  private MembersInjector<MovieDetailFragment> movieDetailFragmentMembersInjector;
  
  /**
   * Private so a component can only come from Builder.build(), after its module checks. All wiring
   * is delegated to initialize.
   */
  private DaggerNetworkComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  /**
   * Set appModule (required) and optionally networkModule, then call build().
   */
  public static Builder builder() {  
    return new Builder();
  }
  
  
  /**
   * Assignment order matters: each create call receives the current value of the provider fields
   * it depends on, so a field used before it is assigned would be passed as null. The chains run
   * Application to Cache to OkHttpClient to Retrofit to TheMovieDbService, and Application to
   * SharedPreferences to SortHelper. MoviesService needs Application, TheMovieDbService and
   * SortHelper, so it comes after all three.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck.provider makes the value get built on the first get() and the same instance
    // returned afterwards, so nothing is constructed while this method runs.
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    this.providesOkHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpCacheFactory.create(builder.networkModule, providesApplicationProvider));
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(builder.networkModule, providesOkHttpCacheProvider));
    this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(builder.networkModule, providesOkHttpClientProvider));
    this.providesTheMovieDbServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesTheMovieDbServiceFactory.create(builder.networkModule, providesRetrofitProvider));
    // SharedPreferences reuses the same Application provider as the cache, so both see the single
    // Application instance.
    this.providesSharedPreferencesProvider = DoubleCheck.provider(NetworkModule_ProvidesSharedPreferencesFactory.create(builder.networkModule, providesApplicationProvider));
    this.providesSortHelperProvider = DoubleCheck.provider(NetworkModule_ProvidesSortHelperFactory.create(builder.networkModule, providesSharedPreferencesProvider));
    this.providesMoviesServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesMoviesServiceFactory.create(builder.networkModule, providesApplicationProvider, providesTheMovieDbServiceProvider, providesSortHelperProvider));
    // The grid fragment's injector receives the same SortHelper provider that feeds MoviesService,
    // so the fragment and the service share one SortHelper.
    this.moviesGridFragmentMembersInjector = MoviesGridFragment_MembersInjector.create(providesMoviesServiceProvider, providesSortHelperProvider, providesTheMovieDbServiceProvider);
    // FavoritesService depends only on the Application, so its position after the grid injector
    // has no ordering effect.
    this.providesFavoritesServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesFavoritesServiceFactory.create(builder.networkModule, providesApplicationProvider));
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(providesSortHelperProvider, providesFavoritesServiceProvider);
    this.sortingDialogFragmentMembersInjector = SortingDialogFragment_MembersInjector.create(providesSortHelperProvider);
    this.movieDetailActivityMembersInjector = MovieDetailActivity_MembersInjector.create(providesFavoritesServiceProvider);
    this.movieDetailFragmentMembersInjector = MovieDetailFragment_MembersInjector.create(providesTheMovieDbServiceProvider);
  }

  /**
   * Each inject overload just delegates to the injector prepared in initialize. The argument's
   * static type picks the overload and so the injector that runs.
   */
  @Override
  public void inject(MoviesGridFragment fragment) {  
    moviesGridFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MainActivity activity) {  
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SortingDialogFragment fragment) {  
    sortingDialogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MovieDetailActivity activity) {  
    movieDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MovieDetailFragment fragment) {  
    movieDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the modules before build(). Each setter rejects null through
   * Preconditions.checkNotNull, so a module field is either unset or non-null.
   */
  public static final class Builder {
    private AppModule appModule;
    
    private NetworkModule networkModule;
    
    private Builder() {  
    }
    
    public NetworkComponent build() {  
      // AppModule has no fallback. Without it no Application can be provided, and the cache,
      // preferences and both services depend on that Application.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        // A default NetworkModule is created only when the caller set none, so a custom module
        // passed to networkModule() is kept.
        this.networkModule = new NetworkModule();
      }
      // Each build() call makes a new component with fresh DoubleCheck providers. Calling it twice
      // gives two separate sets of cached instances that still share the same module objects.
      return new DaggerNetworkComponent(this);
    }
    
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
    
    public Builder networkModule(NetworkModule networkModule) {  
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
