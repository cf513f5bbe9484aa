package util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.List;

public final class FactoryPools {
  private static final String TAG = "FactoryPools";

  /**
   * Shared by every pool that needs no cleanup, so released objects keep whatever state they had.
   */
  public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(@NonNull Object object) {
      // Do nothing.
    }
  };

  public interface Poolable {
    @NonNull
    StateVerifier getPoolState();
  }

  public interface Factory<T> {
    T create();
  }

  public interface Resetter<T> {
    void reset(@NonNull T object);
  }

  /**
   * Returns a thread safe pool of lists that keeps up to 20 released lists and clears each list
   * when it is released.
   *
   * @param <T> The type of the list elements.
   * @return A new thread safe {@link Pools.Pool}.
   */
  @NonNull
  public static <T> Pools.Pool<List<T>> createListPool() {
    // Keeps at most 20 released lists. acquire still creates new lists past that, and a list
    // released to a full pool is cleared and then dropped.
    return createPool(
            new Pools.SynchronizedPool<List<T>>(20), new ListFactory(),
            new ListResetter());

  }


  /**
   * Returns a thread safe pool that keeps up to the given number of released objects and
   * creates new instances when it is empty.
   *
   * @param size    The maximum number of released objects the pool keeps.
   * @param factory The factory to use to allocate new instances.
   * @param <T>     The type of {@link FactoryPools.Poolable} to return.
   * @return A new thread safe {@link Pools.Pool}.
   */
  @SuppressWarnings("unchecked")
  @NonNull
    public static <T extends FactoryPools.Poolable> Pools.Pool<T> createPool(int size,
      @NonNull FactoryPools.Factory<T> factory) {
        // The cast holds for any T because the no-op resetter never touches its argument.
        // SynchronizedPool rejects a size of zero or less.
        return createPool(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter<?>) NO_OP_RESETTER);
    }

   /**
   * Returns a pool that allows objects to track whether or not they're currently in the pool and
   * to reset the objects when they are returned to the pool.
   *   @param pool     The pool that holds the released instances.
   * @param factory  The factory to use to produce new instances.
   * @param resetter The resetter to reset returned instances.
   * @param <T>      The type of object the pool will store.
   * */
    @NonNull
    public static <T> Pools.Pool<T> createPool(
            @NonNull Pools.Pool<T> pool,
            @NonNull Factory<T> factory,
            @NonNull Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
  }

  /**
   * When the wrapped pool is empty, acquire asks the factory for a new instance. It returns null
   * only if the factory does.
   */
  public static final class FactoryPool<T> implements Pools.Pool<T> {
    @NonNull public final Pools.Pool<T> pool;
    @NonNull public final Factory<T> factory;
    @NonNull public final Resetter<T> resetter;

    public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // Assumes every Poolable reports a DefaultStateVerifier. Any other StateVerifier type throws
      // ClassCastException here, on acquire and on release alike.
      if (result instanceof FactoryPools.Poolable){
        ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getPoolState()).isReleased=false;
      }
      return result;
    }

    /**
     * Marks a {@link Poolable} object as released, resets the object and returns it to the
     * wrapped pool.
     */
    @Override
    public boolean release(@NonNull T instance) {
      // The flag is set and the object reset before the wrapped pool decides. A full pool returns
      // false and the reset object is discarded. Releasing an instance already in the pool throws
      // IllegalStateException.
      if (instance instanceof Poolable){
        ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getPoolState()).isReleased=true;
      }
      resetter.reset(instance);

      return pool.release(instance);
    }
  }
}
