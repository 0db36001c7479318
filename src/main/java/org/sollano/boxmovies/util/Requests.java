/*
 * Runs a request on the io scheduler and delivers its result to onLoaded on the main thread, where
 * views can be touched. A failure shows a toast, and the returned subscription cancels the
 * request.
 */
package org.sollano.boxmovies.util;

import android.content.Context;
import android.widget.Toast;

import org.sollano.boxmovies.R;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class Requests {
    public static <T> Subscription load(Context context, Observable<T> request, Action1<T> onLoaded) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoaded, error -> Toast.makeText(context, R.string.load_failed, Toast.LENGTH_SHORT).show());
    }
}
