package unnamed;

/** Told when a derived state starts and ends computing, as ThreadLocalPool.acquire lists them. */
public interface CalculationObserver {
    void prepare();

    void dispose();
}
