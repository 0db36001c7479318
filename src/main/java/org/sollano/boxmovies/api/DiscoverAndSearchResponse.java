/*
 * One page of results with paging totals. The constructor wraps a local list as one complete page,
 * so no later page is requested.
 */
package org.sollano.boxmovies.api;

import java.util.List;

public class DiscoverAndSearchResponse<T> {
    public int page;
    public List<T> results;
    public int totalPages;
    public int totalResults;

    public DiscoverAndSearchResponse(List<T> results) {
        page = 1;
        this.results = results;
        totalPages = 1;
        totalResults = results.size();
    }
}
