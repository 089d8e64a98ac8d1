package paylistener;

/**
 * The SDK's answer to a subscription status query: code "1" is subscribed.
 */
public interface SubStatusListener {
    void onResult(String code, String message);
}
