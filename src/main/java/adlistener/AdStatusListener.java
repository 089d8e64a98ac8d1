package adlistener;

/**
 * Status 1 is a shown ad, 2 is none to show; 0 is also tracked.
 */
public interface AdStatusListener {
    void onStatus(int status);
}
