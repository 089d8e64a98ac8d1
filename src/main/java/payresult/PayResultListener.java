package payresult;

/**
 * Code "1" with "success" is a paid order.
 */
public interface PayResultListener {
    void onResult(String code, String message);
}
