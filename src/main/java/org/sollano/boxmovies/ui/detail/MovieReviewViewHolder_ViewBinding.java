/*
 * Binds the review content and author TextViews of a MovieReviewViewHolder from its item view.
 * unbind later nulls both fields and the target, and calling unbind a second time throws
 * IllegalStateException.
 */
package org.sollano.boxmovies.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.sollano.boxmovies.R;

public class MovieReviewViewHolder_ViewBinding<T extends MovieReviewViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MovieReviewViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids must exist in source as TextViews, otherwise the lookup fails during construction.
    target.content = Utils.findRequiredViewAsType(source, R.id.text_movie_review_content, "field 'content'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.text_movie_review_author, "field 'author'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.author = null;

    this.target = null;
  }
}
