/*
 * Keeps the chosen sort order in preferences and broadcasts each change to subscribers.
 */
package org.sollano.boxmovies.data;

import android.content.SharedPreferences;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class SortHelper {
    public static final String FAVORITES = "favorites";
    private static final String KEY_SORT_BY = "sort_by";

    private final SharedPreferences preferences;
    private final BehaviorSubject<String> sortByChanges;

    public SortHelper(SharedPreferences preferences) {
        this.preferences = preferences;
        // The subject is seeded with the stored value, so every new subscriber gets the current
        // sort at once.
        sortByChanges = BehaviorSubject.create(getSortBy());
    }

    public String getSortBy() {
        return preferences.getString(KEY_SORT_BY, "popularity.desc");
    }

    public void saveSortBy(String sortBy) {
        preferences.edit().putString(KEY_SORT_BY, sortBy).apply();
        // apply updates the in-memory value before returning, so subscribers that call getSortBy
        // here see the new sort.
        sortByChanges.onNext(sortBy);
    }

    public Observable<String> getSortByChanges() {
        return sortByChanges.asObservable();
    }
}
