// Stand-in for the outside analytics service: events are kept in a list that a run can read, and
// logged.
package analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import util.Logger;

public class Analytics {

    /** Each event is its name followed by its arguments. */
    public static final List<List<Object>> events = new ArrayList<>();

    private static void track(Object... event) {
        events.add(Arrays.asList(event));
        Logger.info("Analytics", Arrays.toString(event));
    }

    public static void trackAdRequest(String placement, String scene, HashMap<String, Object> parameters) {
        track("ad_request", placement, scene, parameters);
    }

    public static void trackAdShow(String placement, String scene, HashMap<String, Object> parameters) {
        track("ad_show", placement, scene, parameters);
    }

    public static void trackAdSuccess(String placement, String scene, HashMap<String, Object> parameters) {
        track("ad_success", placement, scene, parameters);
    }

    public static void trackAdStatus(String placement, String status, String scene, HashMap<String, Object> parameters) {
        track("ad_status", placement, status, scene, parameters);
    }

    public static void trackNewOrder(String oid) {
        track("new_order", oid);
    }
}
