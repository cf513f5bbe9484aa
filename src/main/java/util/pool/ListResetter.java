/*
 * Clears each list that FactoryPool.release hands it, so reused lists start empty.
 */
package util.pool;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter {
    @Override
    public void reset(@NonNull Object object) {
        ((List)object).clear();
    }
}
