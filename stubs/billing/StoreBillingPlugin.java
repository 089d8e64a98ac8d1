// Stand-in for the outside store billing plugin: the billing service is not rebuilt here. It
// answers unpaid: no pending order and no product until a test's own call adds one.
package billing;

import com.google.auto.service.AutoService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import payment.PayPlugin;

@AutoService(PayPlugin.class)
public class StoreBillingPlugin implements PayPlugin {

    /** Pending purchases, token to product id. */
    public final Map<String, String> pending = new LinkedHashMap<>();
    /** Known products, id to JSON. */
    public final Map<String, String> products = new LinkedHashMap<>();
    /** One entry per reportResult, syncOrders, refreshOrders or queryProducts call. */
    public final List<String> calls = new ArrayList<>();

    public void addPurchase(String token, String productId) {
        pending.put(token, productId);
    }

    public void addProduct(String productId, String json) {
        products.put(productId, json);
    }

    @Override
    public void refreshOrders() {
        calls.add("refreshOrders");
    }

    @Override
    public void finishOrder(String orderId) {
        pending.values().remove(orderId);
    }

    @Override
    public void queryProducts() {
        calls.add("queryProducts");
    }

    @Override
    public void reportResult(String id, String code, String msg) {
        calls.add("reportResult " + id + " " + code + " " + msg);
    }

    @Override
    public String getPendingOrders() {
        List<String> entries = new ArrayList<>();
        for (Map.Entry<String, String> order : pending.entrySet()) {
            entries.add(order.getKey() + ":" + order.getValue());
        }
        return String.join(",", entries);
    }

    @Override
    public void syncOrders() {
        calls.add("syncOrders");
    }

    @Override
    public String getProductInfo(String productId) {
        return products.getOrDefault(productId, "");
    }

    @Override
    public void acknowledgeOrder(String token) {
        pending.remove(token);
    }
}
