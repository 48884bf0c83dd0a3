/*
 * Tests the single shared object store: each add or delete changes its size by one, deleting from
 * an empty store throws NoSuchElementException, and every getInstance call yields the same
 * instance.
 */
package au.com.cynotec.hackionsampleproduct;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;

class SampleObjectStoreTest
{
    @Test
    void addAndDeleteChangeTheSizeAndDeleteOnAnEmptyStoreThrows()
    {
        SampleObjectStore store = SampleObjectStore.getInstance();
        // Sizes are checked against this starting count, because the shared store may already hold
        // objects.
        int size = store.size();
        store.add(new SampleObject());
        store.add(new SampleObject());
        assertEquals(size + 2, store.size());
        store.delete();
        assertEquals(size + 1, store.size());

        while (store.size() > 0)
            store.delete();
        assertThrows(NoSuchElementException.class, store::delete);
    }

    @Test
    void getInstanceAlwaysReturnsTheSameStore()
    {
        assertSame(SampleObjectStore.getInstance(), SampleObjectStore.getInstance());
    }
}
