/*
 * Supplies a new empty ArrayList each time the list pool in FactoryPools runs empty.
 */
package util.pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

@SuppressWarnings("Convert2Lambda")
public class ListFactory implements FactoryPools.Factory {
    @NonNull
    @Override
    public Object create() {
        return new ArrayList();
    }
}
