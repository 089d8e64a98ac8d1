package payment;

/**
 * The store billing plugin, registered with @AutoService and looked up through core.PluginManager.
 */
public interface PayPlugin {
    void refreshOrders();

    void finishOrder(String orderId);

    void queryProducts();

    void reportResult(String id, String code, String msg);

    /**
     * Comma-separated "token:id" entries.
     */
    String getPendingOrders();

    void syncOrders();

    /**
     * The product's JSON object, or "" when the product is unknown.
     */
    String getProductInfo(String productId);

    void acknowledgeOrder(String token);
}
