/*
 * The name is shown in the video list, and the key completes the link opened on tap.
 */
package org.sollano.boxmovies.data;

public class MovieVideo {
    public String key;
    public String name;
}
