/*
 * Dagger module that builds the app's services as singletons along one chain. The cache directory
 * backs an OkHttp cache, the client adds an API key to each request, Retrofit decodes JSON into
 * objects, and screens call the generated service. Preferences feed the sort helper, and the
 * module also builds the movie and favorites services.
 */
package org.sollano.boxmovies.api;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.sollano.boxmovies.data.FavoritesService;
import org.sollano.boxmovies.data.MoviesService;
import org.sollano.boxmovies.data.SortHelper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {
    @Provides
    @Singleton
    Cache providesOkHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes of responses are kept in the cache directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Provides
    @Singleton
    OkHttpClient providesOkHttpClient(Cache cache) {
        // The interceptor rebuilds each request URL with an api_key query parameter, which it
        // reads from a system property when the request is made.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder()
                                .addQueryParameter("api_key", System.getProperty("themoviedb.api_key", ""))
                                .build())
                        .build()))
                .build();
    }

    @Provides
    @Singleton
    Retrofit providesRetrofit(OkHttpClient okHttpClient) {
        // The base URL comes from a system property, and Retrofit requires it to end with a slash.
        // Snake-case naming maps JSON names such as poster_path and total_pages onto posterPath
        // and totalPages.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("themoviedb.url", "https://api.themoviedb.org/3/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    TheMovieDbService providesTheMovieDbService(Retrofit retrofit) {
        return retrofit.create(TheMovieDbService.class);
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    SortHelper providesSortHelper(SharedPreferences sharedPreferences) {
        return new SortHelper(sharedPreferences);
    }

    @Provides
    @Singleton
    MoviesService providesMoviesService(Application application, TheMovieDbService theMovieDbService,
            SortHelper sortHelper) {
        return new MoviesService(application, theMovieDbService, sortHelper);
    }

    @Provides
    @Singleton
    FavoritesService providesFavoritesService(Application application) {
        // Activities inject this instance. MoviesService builds its own, which reads the same
        // favorites preference file.
        return new FavoritesService(application);
    }
}
