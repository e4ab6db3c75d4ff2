/*
 * Drives the ATM finder screen end to end under Robolectric: each test logs in through
 * AppTestSupport, opens FindATMFragment from the dashboard with open, then reads the map, the
 * rvLocator list and the detail panel. Location is controlled through the shadow LocationManager:
 * gps switches the GPS provider and simulateLocation feeds a fix, after which the list is fetched
 * again around that point. The read helpers use the fragment's own view, so they are only
 * meaningful after open has returned a fragment whose map exists. The last test first replaces the
 * server's atms array with an empty one through serve.
 */
package com.ixnedor.app.atm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.ixnedor.app.AppTestSupport;
import com.ixnedor.app.R;
import com.ixnedor.app.common.util.SharedPrefUtils;
import com.ixnedor.app.common.util.SharedPrefUtils.Companion.BoolKeys;
import com.ixnedor.app.ui.login.view.LoginActivity;
import com.ixnedor.app.ui.main.view.FindATMFragment;
import com.ixnedor.app.ui.main.view.MainActivity;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the dashboard: the ATM finder's map and list, detail panel, directions and address search. */
@RunWith(RobolectricTestRunner.class)
public class FindATMJobTest extends AppTestSupport {

    /**
     * Casts the application's LOCATION_SERVICE so the tests can reach its Robolectric shadow.
     */
    private static LocationManager locations() {
        return (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * With GPS off the screen shows the location dialog checked in the second test; the first test
     * turns it on so no dialog appears.
     */
    private static void gps(boolean on) {
        shadowOf(locations()).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * Opens the screen from the dashboard (the ATM offer in the own market, the find-ATM action in the US and EU),
     * waits for its map and lets the camera stay idle for 2 s: the screen then fetches only if 1 s of wall-clock
     * time has passed too (System.currentTimeMillis).
     */
    private static FindATMFragment open(MainActivity main) throws InterruptedException {
        // isShown checks the whole ancestor chain, so the action counts as hidden when any parent
        // is hidden too.
        if (main.findViewById(R.id.llActionFindATM).isShown()) tap(main.findViewById(R.id.container), R.id.llActionFindATM);
        else ((RecyclerView) main.findViewById(R.id.rvMyOffers)).getChildAt(0).performClick();
        // Fragment navigation completes later on the looper, so this polls until the current
        // fragment is the finder before casting it.
        waitFor(() -> current(main) instanceof FindATMFragment);
        FindATMFragment f = (FindATMFragment) current(main);
        waitFor(() -> {
            // getMyMap throws a RuntimeException until the map has been assigned; that is treated
            // as not ready yet instead of failing the test.
            try { return f.getMyMap() != null; } catch (RuntimeException notYet) { return false; }
        });
        // Drains queued main-thread work so the map's setup callbacks have run before the timing
        // steps below.
        shadowOf(Looper.getMainLooper()).idle();
        // Real sleep for the wall-clock gate; 1.1 s rather than exactly 1 s keeps the check from
        // landing on its boundary.
        Thread.sleep(1100);
        // Moves only the looper's virtual clock, while the sleep above moves only real time; both
        // are needed for the camera-idle fetch to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return f;
    }

    private static RecyclerView rows(FindATMFragment f) {
        return f.requireView().findViewById(R.id.rvLocator);
    }

    /** Waits until the list's first row names the given ATM; returns the texts of that row. */
    private static List<String> waitForFirstRow(FindATMFragment f, String name) {
        RecyclerView rv = rows(f);
        // Rows are filled after the fetch returns, so this waits both for a laid-out row and for
        // it to be the expected ATM rather than one left from an earlier fetch.
        waitFor(() -> rv.getChildCount() > 0 && texts(rv.getChildAt(0)).contains(name));
        return texts(rv.getChildAt(0));
    }

    private static String text(FindATMFragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Checks only the view's own visibility, unlike isShown, so a view inside a hidden parent
     * still counts here.
     */
    private static boolean shown(FindATMFragment f, int id) {
        return f.requireView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Permission granted and GPS on: the my-location layer is enabled and the first fetch puts
     * Eglinton West first at 0.51 km.
     */
    @Test public void locationFixListsNearestATMsAndARowGivesDirections() throws Exception {
        shadowOf((android.app.Application) app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        gps(true);
        MainActivity main = logIn();
        FindATMFragment f = open(main);
        GoogleMap map = f.getMyMap();
        assertTrue(map.isMyLocationEnabled());
        assertEquals(Arrays.asList("Ixnedor ATM - Eglinton West", "5500 Eglinton Ave W, Toronto, ON, M9C 5K5, Canada", "0.51 km"),
                waitForFirstRow(f, "Ixnedor ATM - Eglinton West"));

        // The fix comes from the network provider; the assertions below show the camera centring
        // on it and the list refetched with the nearest ATM at 0.00 km.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(43.6455);
        fix.setLongitude(-79.383);
        shadowOf(locations()).simulateLocation(fix);

        // The own market shows kilometres; the server sorts by distance from the fix.
        assertEquals(Arrays.asList("Ixnedor ATM - Front Street", "120 Front St W, Toronto, ON, M5J 1E1, Canada", "0.00 km"),
                waitForFirstRow(f, "Ixnedor ATM - Front Street"));
        assertEquals(new LatLng(43.6455, -79.383), map.getCameraPosition().target);
        // The list and the map hold the same seven ATMs, one marker per row.
        assertEquals(7, rows(f).getAdapter().getItemCount());
        assertEquals(7, map.getMarkers().size());
        assertEquals(Arrays.asList("Ixnedor ATM - Dundas West", "2250 Dundas St W, Toronto, ON, M6R 1X2, Canada", "5.67 km"),
                texts(rows(f).getChildAt(1)));

        // Clicking the second row swaps the list panel for the detail panel, splits the address
        // into a street line and a city line, and centres the camera on that ATM.
        rows(f).getChildAt(1).performClick();
        assertTrue(shown(f, R.id.llATMLocatorDetail));
        assertFalse(shown(f, R.id.llListATMLocator));
        assertEquals("Ixnedor ATM - Dundas West", text(f, R.id.tvATMName));
        assertEquals("2250 Dundas St W\nToronto, ON, M6R 1X2", text(f, R.id.tvATMAddress));
        assertEquals(new LatLng(43.656, -79.452), map.getCameraPosition().target);

        // Directions start at the last fix (43.6455,-79.383) and end at the selected ATM
        // (43.656,-79.452), each as a comma-joined latitude,longitude pair.
        f.requireView().findViewById(R.id.btnGetDirections).performClick();
        Intent directions = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertEquals("http://maps.google.com/maps?saddr=43.6455,-79.383&daddr=43.656,-79.452", directions.getDataString());
    }

    /**
     * No permission is granted and GPS is off, so the screen asks for both.
     */
    @Test public void withoutPermissionAndGpsItAsksForBothAndDirectionsWaitForAFix() throws Exception {
        gps(false);
        MainActivity main = logIn();
        FindATMFragment f = open(main);

        Dialog gpsDialog = ShadowDialog.getLatestDialog();
        assertTrue(gpsDialog.isShowing());
        String content = ((TextView) gpsDialog.findViewById(R.id.tvContent)).getText().toString();
        // Only the start of the text is checked, built from the app_name string resource.
        assertTrue(content, content.startsWith("Allow " + main.getString(R.string.app_name) + " to access"));
        // Yes closes the dialog and opens the system location-source settings.
        gpsDialog.findViewById(R.id.tvYes).performClick();
        assertFalse(gpsDialog.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // The map asks for the location permission (request 1001) and keeps its my-location layer off.
        assertFalse(f.getMyMap().isMyLocationEnabled());
        assertEquals(1001, shadowOf(main).getLastRequestedPermission().requestCode);
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The denial is delivered through the activity's callback with the same request code 1001,
        // which shows the permission_denied toast.
        main.onRequestPermissionsResult(1001, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());

        // The camera's idle still lists the ATMs at the default centre; with no fix, directions open nothing.
        waitForFirstRow(f, "Ixnedor ATM - Eglinton West");
        rows(f).getChildAt(0).performClick();
        // Clearing earlier intents first makes the null check below apply only to the directions
        // button.
        shadowOf(main).clearNextStartedActivities();
        f.requireView().findViewById(R.id.btnGetDirections).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * A US-market login shows miles: the ATM that reads 0.51 km in the own market reads 0.32 mi
     * here (0.51 / 1.609 ≈ 0.32).
     */
    @Test public void usMarketShowsMilesAMarkerOpensTheDetailAndTheToggleSwitchesListAndMap() throws Exception {
        MainActivity main = logInAs("4520880031415928", "314", "0328", "Liberty58");
        FindATMFragment f = open(main);
        List<String> first = waitForFirstRow(f, "Ixnedor ATM - Eglinton West");
        assertEquals("0.32 mi", first.get(2));

        GoogleMap map = f.getMyMap();
        // The marker listener is invoked directly on the third marker, which belongs to the Bloor
        // Islington ATM.
        map.getOnMarkerClickListener().onMarkerClick(map.getMarkers().get(2));
        assertTrue(shown(f, R.id.llATMLocatorDetail));
        assertEquals("Ixnedor ATM - Bloor Islington", text(f, R.id.tvATMName));
        // btnHome leaves the detail panel and shows the list again.
        f.requireView().findViewById(R.id.btnHome).performClick();
        assertFalse(shown(f, R.id.llATMLocatorDetail));
        assertTrue(shown(f, R.id.llListATMLocator));

        // ivMyList switches between map and list, and its icon shows the view it leads to: the map
        // icon while the map is hidden, the list icon while it is shown.
        ImageView toggle = f.requireView().findViewById(R.id.ivMyList);
        toggle.performClick();
        assertFalse(shown(f, R.id.llMyMap));
        assertEquals(R.drawable.icon_map_white, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertTrue(shown(f, R.id.llMyMap));
        assertEquals(R.drawable.icon_list, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test public void searchSuggestsAddressesAndAPickedOneMovesTheCameraAndFetchesNearIt() throws Exception {
        MainActivity main = logIn();
        FindATMFragment f = open(main);
        waitForFirstRow(f, "Ixnedor ATM - Eglinton West");
        EditText search = f.requireView().findViewById(R.id.edtSearchLocation);
        RecyclerView suggestions = f.requireView().findViewById(R.id.rvAddressSuggestion);

        // An address with no match ends loading without opening the suggestion panel; waiting for
        // the progress view to hide keeps the assertion from running before the lookup ends.
        search.setText("nowhere street");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !shown(f, R.id.progressLoading));
        assertFalse(shown(f, R.id.llListAddress));

        search.setText("thornhill");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The panel and its first row appear only after the geocoding result arrives, so both are
        // awaited.
        waitFor(() -> shown(f, R.id.llListAddress) && suggestions.getChildCount() > 0);
        assertEquals(1, suggestions.getAdapter().getItemCount());
        assertEquals(Arrays.asList("7700 Yonge St, Thornhill, ON L4J 1W3, Canada"), texts(suggestions.getChildAt(0)));

        // Picking a suggestion copies it into the search box, closes the panel, moves the camera
        // to that address and fetches again, so the ATM at that spot comes first at 0.00 km.
        suggestions.getChildAt(0).performClick();
        assertFalse(shown(f, R.id.llListAddress));
        assertEquals("7700 Yonge St, Thornhill, ON L4J 1W3, Canada", search.getText().toString());
        assertEquals(new LatLng(43.815, -79.423), f.getMyMap().getCameraPosition().target);
        assertEquals("0.00 km", waitForFirstRow(f, "Ixnedor ATM - Yonge North").get(2));
    }

    @Test public void noATMsNearThePointShowsTheNoDataText() throws Exception {
        // The server's atms array is replaced with an empty one before login, so every fetch on
        // this screen finds no ATMs.
        serve(d -> d.add("atms", new JsonArray()));

        MainActivity main = logIn();
        FindATMFragment f = open(main);
        // With no ATMs, tvNoData shows the atm_no_data text and the list is hidden.
        waitFor(() -> shown(f, R.id.tvNoData));
        assertEquals(main.getString(R.string.atm_no_data), text(f, R.id.tvNoData));
        assertFalse(shown(f, R.id.rvLocator));
    }
}
