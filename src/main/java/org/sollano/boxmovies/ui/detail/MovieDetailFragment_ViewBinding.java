/*
 * Looks up eleven child views of a detail layout by id and stores them in a MovieDetailFragment's
 * fields, then clears them again on unbind. The poster, four text views, four cards and two
 * RecyclerViews for videos and reviews are all bound. Construction and unbind form a pair: the
 * binding keeps the fragment in target until unbind nulls every view field and the target itself.
 * A second unbind therefore throws.
 */
package org.sollano.boxmovies.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.sollano.boxmovies.R;

public class MovieDetailFragment_ViewBinding<T extends MovieDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MovieDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from source or its view is not of the given
    // class. The quoted field name is used in that error message.
    target.movieImagePoster = Utils.findRequiredViewAsType(source, R.id.image_movie_detail_poster, "field 'movieImagePoster'", ImageView.class);
    target.movieOriginalTitle = Utils.findRequiredViewAsType(source, R.id.text_movie_original_title, "field 'movieOriginalTitle'", TextView.class);
    target.movieUserRating = Utils.findRequiredViewAsType(source, R.id.text_movie_user_rating, "field 'movieUserRating'", TextView.class);
    target.movieReleaseDate = Utils.findRequiredViewAsType(source, R.id.text_movie_release_date, "field 'movieReleaseDate'", TextView.class);
    target.movieOverview = Utils.findRequiredViewAsType(source, R.id.text_movie_overview, "field 'movieOverview'", TextView.class);
    target.cardMovieDetail = Utils.findRequiredViewAsType(source, R.id.card_movie_detail, "field 'cardMovieDetail'", CardView.class);
    target.cardMovieOverview = Utils.findRequiredViewAsType(source, R.id.card_movie_overview, "field 'cardMovieOverview'", CardView.class);
    target.cardMovieVideos = Utils.findRequiredViewAsType(source, R.id.card_movie_videos, "field 'cardMovieVideos'", CardView.class);
    target.movieVideos = Utils.findRequiredViewAsType(source, R.id.movie_videos, "field 'movieVideos'", RecyclerView.class);
    target.cardMovieReviews = Utils.findRequiredViewAsType(source, R.id.card_movie_reviews, "field 'cardMovieReviews'", CardView.class);
    target.movieReviews = Utils.findRequiredViewAsType(source, R.id.movie_reviews, "field 'movieReviews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.movieImagePoster = null;
    target.movieOriginalTitle = null;
    target.movieUserRating = null;
    target.movieReleaseDate = null;
    target.movieOverview = null;
    target.cardMovieDetail = null;
    target.cardMovieOverview = null;
    target.cardMovieVideos = null;
    target.movieVideos = null;
    target.cardMovieReviews = null;
    target.movieReviews = null;

    // Clearing target leaves the binding holding no reference to the fragment and marks it as
    // spent for the check above.
    this.target = null;
  }
}
