package paylistener;

/**
 * The SDK's answer to an order: code "1" is paid.
 */
public interface PayListener {
    void onResult(String code, String message);
}
