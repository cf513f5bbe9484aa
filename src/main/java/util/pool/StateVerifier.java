/*
 * Holds a per-object released flag; volatile makes a write on one thread visible to reads on
 * others.
 */
package util.pool;

/**
 * Records whether a pooled object is currently released to its pool.
 */
public abstract class StateVerifier {

    /**
     * Set by FactoryPool: true from release until the next acquire.
     */
    public static final class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;
    }
}
