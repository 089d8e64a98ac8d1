/*
 * Shared payment facade. Most calls look up PayPlugin through PluginManager and do nothing, or
 * return an empty result, when no plugin is registered. Order creation, subscription status and
 * restore go straight to AdSdk instead. Pending orders arrive as one comma-separated string of
 * "token:id" entries and become a map keyed by id. Product info for a colon-separated id list is
 * gathered per id and returned as one JSON array string.
 */
package torraria;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import sdk.AdSdk;

import payresult.PayResultListener;

import core.PluginManager;

import analytics.Analytics;

import paylistener.PayListener;
import paylistener.SubStatusListener;

import payment.PayPlugin;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.JsonUtil;
import util.Logger;

public class PayManager {

    public static PayManager instance;

    public Handler handler;

    /**
     * getParams hands out this same map, so changes made by a caller are seen by every later
     * reader.
     */
    public  Map<String, String> params = new HashMap<>();

    public long pollInterval = 1000L;

    public int retryCount = 1;


    /**
     * Static, unlike the other plugin calls, so it can run without the instance; it does nothing
     * when no PayPlugin is registered.
     */
    public static void refreshOrders() {
        PayPlugin purchasePlugin = PluginManager.getInstance().getPlugin(PayPlugin.class);
        if (purchasePlugin != null) {
            purchasePlugin.refreshOrders();
        }
    }

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }



    /**
     * A later entry with the same id overwrites the earlier token.
     */
    public void put(Map<String, String> orders, String id, String token) {
        orders.put(id, token);
    }

    /**
     * Tracks the order before handing it to the SDK. The SDK's code and message reach listener
     * unchanged, and listener is called without a null check, so it must not be null.
     */
    public void createOrder(String oid, PayResultListener listener) {
        Analytics.trackNewOrder(oid);
        Logger.info("Pay", "new order:" + oid);
        AdSdk.createOrder(oid, new PayListener() {
            @Override
            public void onResult(String code, String message) {
                listener.onResult(code, message);
            }
        });
    }

    public void finishOrder(String orderId) {
        PayPlugin purchasePlugin = PluginManager.getInstance().getPlugin(PayPlugin.class);
        if (purchasePlugin != null) {
            purchasePlugin.finishOrder(orderId);
        }
    }

    public void queryProducts() {
        PayPlugin purchasePlugin = PluginManager.getInstance().getPlugin(PayPlugin.class);
        if (purchasePlugin != null) {
            purchasePlugin.queryProducts();
        }
    }

    /**
     * getPendingOrders runs here only for its plugin call and log, and its map is not used. Orders
     * are synced now and again 6000 ms later.
     */
    public void refresh() {

        getPendingOrders();
        syncOrders();
        refreshOrders();
        // Posted through the main-looper handler, so the delayed sync runs on the main thread
        // wherever refresh was called from.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                syncOrders();
            }
        },6000);
    }

    /**
     * Reports the id to the plugin with code "1" and text "success".
     */
    public void paySuccess(String id) {

        PayPlugin purchasePlugin = PluginManager.getInstance().getPlugin(PayPlugin.class);
        if (purchasePlugin != null) {
            purchasePlugin.reportResult(id, "1", "success");
        }
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Example: "t1:o1,t2:o2" splits on commas and yields {o1=t1, o2=t2}. A string with no comma is
     * parsed as one entry, and a null or empty string gives an empty map.
     */
    public Map<String, String> getPendingOrders() {
        Map<String, String> orders = new HashMap<>();
        PayPlugin purchasePlugin = PluginManager.getInstance().getPlugin(PayPlugin.class);
        if (purchasePlugin == null) {
            return orders;
        }

        String pending = purchasePlugin.getPendingOrders();
        Logger.log("un finish return=" + pending);
        if (TextUtils.isEmpty(pending)) return orders;
        if (pending.contains(",")) {
            String[] entries = pending.split(",");
            // A lone "," splits into an empty array, so no entry is parsed.
            if (entries.length > 0) {
                for (String item : entries) {
                    parseOrder(orders, item);
                }
            }
        } else {
            parseOrder(orders, pending);
        }
        return orders;
    }

    // Each entry has the form "token:id" and is stored keyed by id
    public final void parseOrder(Map<String, String> orders, String item) {
        if (item.contains(":")) {
            String[] parts = item.split(":");
            // "t:o:x" stores id o with token t and ignores the rest. "t:" splits to one part and
            // is skipped, while ":o" stores id o with an empty token.
            if (parts.length >= 2) {
                String id = parts[1];
                String token = parts[0];
                put(orders, id, token);
            }
        }
    }

    /**
     * Same as getPendingOrders, with a new map on every call.
     */
    public Map<String, String> loadPendingOrders() {
        return getPendingOrders();
    }

    public void syncOrders() {
        PayPlugin purchasePlugin = PluginManager.getInstance().getPlugin(PayPlugin.class);
        if (purchasePlugin != null) {
            purchasePlugin.syncOrders();
        }
    }

    /**
     * Built on first use and then reused; it is bound to the main looper, so posted work runs on
     * the main thread.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Example: "a:b" queries a and b separately and drops any id whose info is empty. Each
     * remaining JSON object is parsed to a map, and the list is written back as a JSON array. The
     * result is an empty string when there is no plugin, the input is empty, or no id returned
     * info.
     */
    public String getProductInfo(String products) {
        PayPlugin purchasePlugin = PluginManager.getInstance().getPlugin(PayPlugin.class);
        if (purchasePlugin == null) {
            return "";
        }

        if (TextUtils.isEmpty(products)) {
            Logger.warn("Pay", "getProductInfoStatic products is empty");
            return "";
        }
        List<Map<String, Object>> productInfoList = new ArrayList<>();
        if (products.contains(":")) {
            // A leading colon gives an empty first id, which is still queried.
            String[] idArray = products.split(":");
            for (String productId : idArray) {
                String productInfo = purchasePlugin.getProductInfo(productId);
                if (!TextUtils.isEmpty(productInfo)) {
                    productInfoList.add(JsonUtil.fromJson(productInfo, new TypeToken<Map<String, Object>>() {
                    }.getType()));
                }
            }
        } else {
            String productInfo = purchasePlugin.getProductInfo(products);
            if (!TextUtils.isEmpty(productInfo)) {
                productInfoList.add(JsonUtil.fromJson(productInfo, new TypeToken<Map<String, Object>>() {
                }.getType()));
            }
        }
        if (productInfoList.isEmpty()) {
            Logger.warn("Pay", "getProductInfoStatic productInfoList is empty");
            return "";
        }
        String result = JsonUtil.toJson(productInfoList);
        Logger.info("Pay", "getProductInfoStatic..>" + result);
        return result;
    }

    /**
     * Goes to AdSdk directly rather than the plugin; listener is called without a null check.
     */
    public void querySubStatus(String pid, PayResultListener listener) {
        Logger.info("Pay", "get sub stauts:" + pid);
        AdSdk.querySubStatus(pid, new SubStatusListener() {
            @Override
            public void onResult(String code, String message) {
                listener.onResult(code, message);
            }
        });
    }

    /**
     * Null or empty tokens are dropped before the plugin lookup.
     */
    public void acknowledgeOrder(String orderToken) {
        if (orderToken == null || orderToken.isEmpty()) return;
        PayPlugin purchasePlugin = PluginManager.getInstance().getPlugin(PayPlugin.class);
        if (purchasePlugin != null) {
            purchasePlugin.acknowledgeOrder(orderToken);
        }
    }

    /**
     * Returns the SDK's string unchanged after logging it.
     */
    public String restoreOrder(String pid) {
        String restore = AdSdk.restoreOrder(pid);
        Logger.log("restore back:" + restore);
        return restore;
    }

    /**
     * Same steps as createOrder, including the new-order tracking and the same AdSdk.createOrder
     * call.
     */
    public void createSubscriptionOrder(String oid, PayResultListener listener) {
        Analytics.trackNewOrder(oid);
        Logger.info("Pay", "new order:" + oid);
        AdSdk.createOrder(oid, new PayListener() {
            @Override
            public void onResult(String code, String message) {
                listener.onResult(code, message);
            }
        });
    }
}
