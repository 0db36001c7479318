/*
 * Author and text of one review shown on the detail screen.
 */
package org.sollano.boxmovies.data;

public class MovieReview {
    public String author;
    public String content;
}
