/*
 * Row holder for one review. The constructor binds the author and content text views, which the
 * detail fragment fills through these package-visible fields.
 */
package org.sollano.boxmovies.ui.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.sollano.boxmovies.R;

public class MovieReviewViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_movie_review_content)
    TextView content;
    @BindView(R.id.text_movie_review_author)
    TextView author;

    public MovieReviewViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
