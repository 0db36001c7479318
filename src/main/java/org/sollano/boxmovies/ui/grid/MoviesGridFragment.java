/*
 * Shows movies in a two-column poster grid and pages through them on scroll. Each load either
 * follows the current sort, favorites included, or runs a search query, and a new load cancels the
 * previous one. Results go into one list shared with the adapter: page 1 replaces it, and later
 * pages append to it.
 */
package org.sollano.boxmovies.ui.grid;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.sollano.boxmovies.BoxMoviesApplication;
import org.sollano.boxmovies.R;
import org.sollano.boxmovies.api.DiscoverAndSearchResponse;
import org.sollano.boxmovies.api.TheMovieDbService;
import org.sollano.boxmovies.data.Movie;
import org.sollano.boxmovies.data.MoviesService;
import org.sollano.boxmovies.data.SortHelper;
import org.sollano.boxmovies.util.ItemsAdapter;
import org.sollano.boxmovies.util.OnItemClickListener;
import org.sollano.boxmovies.util.OnItemSelectedListener;
import org.sollano.boxmovies.util.Requests;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class MoviesGridFragment extends Fragment implements OnItemClickListener {
    @Inject
    MoviesService moviesService;
    @Inject
    SortHelper sortHelper;
    @Inject
    TheMovieDbService theMovieDbService;

    /**
     * Shared with the adapter by reference, so changes appear after notifyDataSetChanged.
     */
    private final List<Movie> movies = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private Subscription sortSubscription;
    /**
     * Starts out unsubscribed, so the first load's unsubscribe does nothing and the scroll check
     * sees no request in flight.
     */
    private Subscription loadSubscription = Subscriptions.unsubscribed();
    private String query;
    private int page;
    private int totalPages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BoxMoviesApplication) getActivity().getApplication()).getNetworkComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ItemsAdapter<>(movies, parent -> new RecyclerView.ViewHolder(
                inflater.inflate(R.layout.item_movie_poster, parent, false)) { }, (holder, movie) -> {
            holder.itemView.setContentDescription(movie.title);
            Picasso.with(getContext()).load(movie.getPosterUrl()).into((ImageView) holder.itemView);
        }, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // A finished request unsubscribes itself. The next page loads only when no request
                // is in flight, more pages exist and the last movie is visible. For example, with
                // 20 movies from page 1 and totalPages 5, showing position 19 loads page 2.
                if (loadSubscription.isUnsubscribed() && page < totalPages
                        && layoutManager.findLastVisibleItemPosition() == movies.size() - 1) {
                    load(page + 1);
                }
            }
        });
        // Fires at once with the current sort, which makes the first load, and again after each
        // sort change.
        sortSubscription = sortHelper.getSortByChanges().subscribe(sortBy -> load(1));
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Favorites may change on the detail screen, so they reload on return; remote lists stay
        // as they are.
        if (query == null && SortHelper.FAVORITES.equals(sortHelper.getSortBy())) {
            load(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sortSubscription.unsubscribe();
        loadSubscription.unsubscribe();
    }

    public void search(String query) {
        this.query = query;
        // A null query returns the grid to sort order.
        load(1);
    }

    @Override
    public void onItemClick(View view, int position) {
        ((OnItemSelectedListener) getActivity()).onItemSelected(movies.get(position));
    }

    private void load(int page) {
        // Cancelling first keeps a slow earlier response from mixing into the new results.
        loadSubscription.unsubscribe();
        Observable<DiscoverAndSearchResponse<Movie>> request = query == null
                ? moviesService.getMovies(page) : theMovieDbService.searchMovies(query, page, null);
        loadSubscription = Requests.load(getContext(), request, response -> show(page, response));
    }

    private void show(int page, DiscoverAndSearchResponse<Movie> response) {
        if (page == 1) {
            movies.clear();
        }
        movies.addAll(response.results);
        adapter.notifyDataSetChanged();
        // Stored only once the response arrives, so the scroll check works from the last loaded
        // page.
        this.page = page;
        // A favorites response reports one page, which stops further paging.
        totalPages = response.totalPages;
        if (movies.isEmpty()) {
            Toast.makeText(getContext(), R.string.no_movies, Toast.LENGTH_SHORT).show();
        }
    }
}
