/*
 * Shows one movie's poster, title, rating, release date and overview, then loads its videos and
 * reviews in parallel and fills a list card for each. The movie comes from the fragment arguments,
 * so the same fragment serves the detail activity and the main activity's pane. Both requests
 * share one composite subscription tied to the view's lifetime. A tapped video opens its page in
 * an app the system picks.
 */
package org.sollano.boxmovies.ui.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import org.sollano.boxmovies.BoxMoviesApplication;
import org.sollano.boxmovies.R;
import org.sollano.boxmovies.api.TheMovieDbService;
import org.sollano.boxmovies.data.Movie;
import org.sollano.boxmovies.data.MovieVideo;
import org.sollano.boxmovies.util.ItemsAdapter;
import org.sollano.boxmovies.util.OnItemClickListener;
import org.sollano.boxmovies.util.Requests;

import rx.subscriptions.CompositeSubscription;

public class MovieDetailFragment extends Fragment implements OnItemClickListener {
    @Inject
    TheMovieDbService theMovieDbService;

    @BindView(R.id.image_movie_detail_poster)
    ImageView movieImagePoster;
    @BindView(R.id.text_movie_original_title)
    TextView movieOriginalTitle;
    @BindView(R.id.text_movie_user_rating)
    TextView movieUserRating;
    @BindView(R.id.text_movie_release_date)
    TextView movieReleaseDate;
    @BindView(R.id.text_movie_overview)
    TextView movieOverview;
    @BindView(R.id.card_movie_detail)
    CardView cardMovieDetail;
    @BindView(R.id.card_movie_overview)
    CardView cardMovieOverview;
    @BindView(R.id.card_movie_videos)
    CardView cardMovieVideos;
    @BindView(R.id.movie_videos)
    RecyclerView movieVideos;
    @BindView(R.id.card_movie_reviews)
    CardView cardMovieReviews;
    @BindView(R.id.movie_reviews)
    RecyclerView movieReviews;

    private Unbinder unbinder;
    private CompositeSubscription subscriptions;
    /**
     * Kept from the videos response so that onItemClick can map a tapped position to its key.
     */
    private List<MovieVideo> videos;

    public static MovieDetailFragment newInstance(Movie movie) {
        Bundle arguments = new Bundle();
        // Arguments survive fragment recreation; constructor parameters do not.
        arguments.putSerializable(MovieDetailActivity.EXTRA_MOVIE, movie);
        MovieDetailFragment fragment = new MovieDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before onCreateView, which calls theMovieDbService.
        super.onCreate(savedInstanceState);
        ((BoxMoviesApplication) getActivity().getApplication()).getNetworkComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_detail, container, false);
        // Binds the annotated views; unbinder releases them in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        Movie movie = (Movie) getArguments().getSerializable(MovieDetailActivity.EXTRA_MOVIE);
        // Picasso loads the poster off the main thread into the image view.
        Picasso.with(getContext()).load(movie.getPosterUrl()).into(movieImagePoster);
        movieOriginalTitle.setText(movie.originalTitle);
        // voteAverage is passed as the format argument of the user_rating string.
        movieUserRating.setText(getString(R.string.user_rating, movie.voteAverage));
        movieReleaseDate.setText(movie.releaseDate);
        movieOverview.setText(movie.overview);
        // Both requests start at once, and unsubscribing the composite cancels whichever is still
        // running. Review rows take no action on tap.
        subscriptions = new CompositeSubscription(
                Requests.load(getContext(), theMovieDbService.getMovieVideos(movie.id), response -> {
                    // Stored before the adapter is built, so any video tap finds the list in
                    // place.
                    videos = response.results;
                    // Each video row is a platform single-line item showing the video name, and
                    // this fragment handles its taps.
                    show(cardMovieVideos, movieVideos, new ItemsAdapter<>(videos,
                            parent -> new RecyclerView.ViewHolder(
                                    inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) { },
                            (holder, video) -> ((TextView) holder.itemView).setText(video.name), this));
                }),
                Requests.load(getContext(), theMovieDbService.getMovieReviews(movie.id),
                        response -> show(cardMovieReviews, movieReviews,
                        new ItemsAdapter<>(response.results, parent -> new MovieReviewViewHolder(
                                inflater.inflate(R.layout.item_movie_review, parent, false)), (holder, review) -> {
                                    holder.author.setText(review.author);
                                    holder.content.setText(review.content);
                                }, (item, position) -> { }))));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before unbinding keeps a late response from writing to released views.
        subscriptions.unsubscribe();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(View view, int position) {
        // ACTION_VIEW lets the system pick an app for the link built from the video key.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + videos.get(position).key)));
    }

    private static void show(CardView card, RecyclerView list, RecyclerView.Adapter<?> adapter) {
        list.setAdapter(adapter);
        // A list with no items hides its whole card; with one or more items the card is shown.
        card.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }
}
