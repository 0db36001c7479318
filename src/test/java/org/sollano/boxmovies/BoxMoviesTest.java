/*
 * Runs the app's activities under Robolectric against a local HTTP server that is started before
 * each test and reached through system properties. The tests check paging, sorting, search, the
 * detail screen, the two-pane layout, videos and reviews, and favourites. Server answers arrive on
 * other threads, so most checks go through waitUntil. Small helpers reach the toolbar menu, the
 * sort dialog and the grid's visible titles, and openDetail turns the intent recorded from a grid
 * tap into a running MovieDetailActivity.
 */
package org.sollano.boxmovies;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.sollano.boxmovies.data.SortHelper;
import org.sollano.boxmovies.ui.MainActivity;
import org.sollano.boxmovies.ui.detail.MovieDetailActivity;

import themoviedb.TheMovieDbStandIn;

@RunWith(RobolectricTestRunner.class)
public class BoxMoviesTest {
    private TheMovieDbStandIn standIn;

    /**
     * Port 0 lets the system pick a free port. The base URLs end in /3/ and /images so request
     * paths match the server's /3/ routes and its /images/ poster branch, and a non-empty key
     * passes its api_key check.
     */
    @Before
    public void startStandIn() throws Exception {
        standIn = new TheMovieDbStandIn(0);
        System.setProperty("themoviedb.url", standIn.url("/3/"));
        System.setProperty("themoviedb.image.url", standIn.url("/images"));
        System.setProperty("themoviedb.api_key", "test-key");
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times. Each round moves the main looper's clock 20 ms so posted
        // callbacks run, then sleeps 10 ms of real time so network threads can deliver, about 5 s
        // of sleeping at most.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // Checks once more so a condition that never held fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    static RecyclerView waitForGrid(MainActivity activity) throws InterruptedException {
        RecyclerView grid = (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_movies_grid).getView();
        // One laid-out child means the first page has been bound.
        waitUntil(() -> grid.getChildCount() > 0);
        return grid;
    }

    static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        // Only children currently laid out are read, in screen order, so the result covers the
        // visible part of the grid, not every adapter item.
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(grid.getChildAt(i).getContentDescription().toString());
        }
        return titles;
    }

    static MainActivity start() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static Menu menu(Activity activity) {
        // The support action bar is a Toolbar that holds the activity's options menu, found
        // through the appcompat action_bar id.
        return ((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
    }

    private static void chooseSort(MainActivity activity, int choice) {
        menu(activity).performIdentifierAction(R.id.action_sort, 0);
        // Idling runs the menu action so the sort dialog exists before its list is read. Choice 1
        // is the highest-rated order and choice 2 the favourites, as the tests below check.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(choice), choice, choice);
    }

    private static MovieDetailActivity openDetail(MainActivity activity, int position) throws Exception {
        waitForGrid(activity).getChildAt(position).performClick();
        // Robolectric records the started intent instead of launching it, so the detail activity
        // is built from that intent and taken through setup here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void showsPagesInPopularityOrderUntilTheLast() throws Exception {
        RecyclerView grid = waitForGrid(start());
        assertEquals(asList("Copper Moon", "The Glass Harbor", "Paper Giants", "Night Train"), titles(grid));
        grid.scrollToPosition(5);
        // Scrolling near the end makes the grid fetch more; seven items is more than one server
        // page of six.
        waitUntil(() -> grid.getAdapter().getItemCount() == 7);
        grid.scrollToPosition(6);
        // After scrolling to the last item, the looper and real time get a short chance to send
        // any further request. The count must stay at two, because the server counts every API
        // call but not posters.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(300);
        assertEquals(2, standIn.requests.get());
    }

    @Test
    public void chosenSortReordersTheGridAndIsSavedAndAFailedOneKeepsIt() throws Exception {
        MainActivity activity = start();
        RecyclerView grid = waitForGrid(activity);
        chooseSort(activity, 1);
        waitUntil(() -> titles(grid).equals(asList("The Last Orchard", "Night Train", "Ink and Ash", "The Glass Harbor")));
        assertEquals("Highest rated", activity.getSupportActionBar().getSubtitle());
        assertEquals("vote_average.desc", new SortHelper(PreferenceManager.getDefaultSharedPreferences(activity)).getSortBy());
        // With the server stopped, choosing the first sort must fail, show the error toast and
        // leave the highest-rated order on screen.
        standIn.stop();
        chooseSort(activity, 0);
        waitUntil(() -> "Could not load".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("The Last Orchard", titles(grid).get(0));
    }

    @Test
    public void searchShowsMatchesUntilClosed() throws Exception {
        MainActivity activity = start();
        RecyclerView grid = waitForGrid(activity);
        MenuItem search = menu(activity).findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("zzz", true);
        // A query with no match yields the empty-result toast. The server matches titles by
        // case-insensitive substring, so harbor finds two titles.
        waitUntil(() -> "No movies found".equals(ShadowToast.getTextOfLatestToast()));
        ((SearchView) search.getActionView()).setQuery("harbor", true);
        waitUntil(() -> titles(grid).equals(asList("The Glass Harbor", "Harbor Lights")));
        search.collapseActionView();
        waitUntil(() -> titles(grid).contains("Copper Moon"));
    }

    @Test
    public void tapShowsTheMoviesDetailsAndHidesEmptyLists() throws Exception {
        // Position 2 is the third visible movie in popularity order, Paper Giants in the first
        // test.
        MovieDetailActivity detail = openDetail(start(), 2);
        assertEquals("Papierriesen", text(detail.findViewById(R.id.text_movie_original_title)));
        assertEquals("6.2 / 10", text(detail.findViewById(R.id.text_movie_user_rating)));
        assertEquals("2018-06-21", text(detail.findViewById(R.id.text_movie_release_date)));
        assertEquals("Two artists compete.", text(detail.findViewById(R.id.text_movie_overview)));
        // Videos and reviews load after the activity starts, so the hidden cards must be waited
        // for.
        waitUntil(() -> detail.findViewById(R.id.card_movie_videos).getVisibility() == View.GONE
                && detail.findViewById(R.id.card_movie_reviews).getVisibility() == View.GONE);
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp")
    public void wideScreenShowsTheDetailBesideTheGrid() throws Exception {
        MainActivity activity = start();
        // With a 900dp-wide screen the detail fills a pane inside MainActivity, so the click
        // starts no activity and the title view appears among the main activity's own views.
        waitForGrid(activity).getChildAt(1).performClick();
        waitUntil(() -> activity.findViewById(R.id.text_movie_original_title) != null);
        assertEquals("The Glass Harbor", text(activity.findViewById(R.id.text_movie_original_title)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void listsVideosAndReviewsAndOpensATappedVideoOnYoutube() throws Exception {
        MovieDetailActivity detail = openDetail(start(), 1);
        RecyclerView videos = detail.findViewById(R.id.movie_videos);
        RecyclerView reviews = detail.findViewById(R.id.movie_reviews);
        waitUntil(() -> videos.getChildCount() == 2 && reviews.getChildCount() == 2);
        assertEquals("jun", text(reviews.getChildAt(1).findViewById(R.id.text_movie_review_author)));
        assertEquals("The end drags.", text(reviews.getChildAt(1).findViewById(R.id.text_movie_review_content)));
        assertEquals("Teaser", text(videos.getChildAt(1)));
        videos.getChildAt(1).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.youtube.com/watch?v=gh2", intent.getDataString());
    }

    @Test
    public void favoritesSortListsMarkedMoviesWithoutNetwork() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView grid = waitForGrid(main.get());
        Activity detail = null;
        // Marks position 1 and then position 0; detail ends up holding the second detail activity,
        // which the later unfavourite tap acts on.
        for (int position : new int[] {1, 0}) {
            detail = openDetail(main.get(), position);
            menu(detail).performIdentifierAction(R.id.action_favorite, 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Unfavorite", menu(detail).findItem(R.id.action_favorite).getTitle());
        // Stopping the server first shows that the favourites sort needs no network request.
        standIn.stop();
        chooseSort(main.get(), 2);
        waitUntil(() -> titles(grid).size() == 2 && titles(grid).containsAll(asList("Copper Moon", "The Glass Harbor")));
        menu(detail).performIdentifierAction(R.id.action_favorite, 0);
        // Pausing and resuming reloads the favourites after the tap above unmarked the movie from
        // position 0.
        main.pause().resume();
        waitUntil(() -> titles(grid).equals(asList("The Glass Harbor")));
    }
}
