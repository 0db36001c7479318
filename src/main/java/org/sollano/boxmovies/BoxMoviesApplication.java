/*
 * Builds the dependency component once when the process starts, from an AppModule wrapping this
 * application and a NetworkModule. Activities and fragments fetch it through getNetworkComponent
 * to inject themselves.
 */
package org.sollano.boxmovies;

import android.app.Application;

import org.sollano.boxmovies.api.NetworkModule;

public class BoxMoviesApplication extends Application {
    private NetworkComponent networkComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        networkComponent = DaggerNetworkComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule())
                .build();
    }

    public NetworkComponent getNetworkComponent() {
        return networkComponent;
    }
}
