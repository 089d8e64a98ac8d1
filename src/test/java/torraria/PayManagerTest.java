package torraria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import analytics.Analytics;

import billing.StoreBillingPlugin;

import core.PluginManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payment.PayPlugin;

import sdk.AdSdk;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    private PayManager pay;
    private StoreBillingPlugin store;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        PayManager.instance = null;
        pay = PayManager.getInstance();
        store = (StoreBillingPlugin) PluginManager.getInstance().getPlugin(PayPlugin.class);
        store.pending.clear();
        store.products.clear();
        store.calls.clear();
        AdSdk.purchases.clear();
        Analytics.events.clear();
    }

    @Test
    public void orderResultsReachTheCaller() {
        // Nothing has been purchased yet, so both calls answer "0" and restoreOrder gives "".
        pay.createOrder("gold", (code, message) -> results.add(code));
        pay.querySubStatus("vip", (code, message) -> results.add(code));
        assertEquals("", pay.restoreOrder("gold"));

        AdSdk.purchase("gold");
        AdSdk.purchase("vip");
        pay.createOrder("gold", (code, message) -> results.add(code + " " + message));
        pay.createSubscriptionOrder("vip", (code, message) -> results.add(code));
        pay.querySubStatus("vip", (code, message) -> results.add(code));
        assertEquals(List.of("0", "0", "1 success", "1", "1"), results);
        assertEquals("gold", pay.restoreOrder("gold"));
        // The first tracked event is expected to be the new order for gold.
        assertEquals(List.of("new_order", "gold"), Analytics.events.get(0));
        assertEquals(3, Analytics.events.size());
    }

    @Test
    public void pendingOrdersParse() {
        store.addPurchase("t1", "a");
        store.addPurchase("t2", "b");
        assertEquals(Map.of("a", "t1", "b", "t2"), pay.getPendingOrders());

        Map<String, String> orders = new HashMap<>();
        // Worked cases: "a:" has an empty id and adds nothing, ":a" maps a to an empty token, and
        // "t:a:x" uses only the first two parts, so a's token becomes t.
        pay.parseOrder(orders, "a:");
        assertTrue(orders.isEmpty());
        pay.parseOrder(orders, ":a");
        assertEquals(Map.of("a", ""), orders);
        pay.parseOrder(orders, "t:a:x");
        assertEquals(Map.of("a", "t"), orders);

        store.pending.clear();
        store.addPurchase("t", "c");
        assertEquals(Map.of("c", "t"), pay.getPendingOrders());
    }

    @Test
    public void productInfoJoinsKnownProducts() {
        store.addProduct("p1", "{\"id\":\"p1\"}");
        store.addProduct("p2", "{\"id\":\"p2\"}");
        // Ids are split on ':' and unknown ones are skipped, so "p1:x:p2" joins two objects into
        // an array, while no known id gives "" rather than "[]".
        assertEquals("[{\"id\":\"p1\"},{\"id\":\"p2\"}]", pay.getProductInfo("p1:x:p2"));
        assertEquals("[{\"id\":\"p1\"}]", pay.getProductInfo("p1"));
        assertEquals("", pay.getProductInfo("x"));
        assertEquals("", pay.getProductInfo(""));
    }

    @Test
    public void refreshSyncsNowAndAgainLater() {
        pay.refresh();
        assertEquals(List.of("syncOrders", "refreshOrders"), store.calls);
        // The repeat sync falls due at 6000 ms: at 5999 ms only the first sync has run, and one
        // more millisecond brings the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5999));
        assertEquals(1, Collections.frequency(store.calls, "syncOrders"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, Collections.frequency(store.calls, "syncOrders"));
    }

    @Test
    public void ordersAreAcknowledgedAndReported() {
        store.addPurchase("", "a");
        store.addPurchase("t1", "b");
        // An empty token is expected to go unacknowledged, so purchase a stays pending while t1's
        // purchase is removed.
        pay.acknowledgeOrder("");
        pay.acknowledgeOrder("t1");
        assertEquals(Map.of("a", ""), pay.getPendingOrders());

        // paySuccess is expected to report the order id to the plugin with code 1 and message
        // success.
        pay.paySuccess("o1");
        assertEquals(List.of("reportResult o1 1 success"), store.calls);
    }
}
