package app.navi.core.observer;

/**
 * The one registry of the engine's asset files (read from assets/navi/).
 */
public final class AssetRegistry {

    public static final class Holder {
        public static final AssetRegistry INSTANCE = new AssetRegistry();
    }
}
