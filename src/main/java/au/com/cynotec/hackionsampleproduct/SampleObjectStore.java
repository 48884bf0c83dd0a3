/*
 * A lazily created single store that keeps objects in insertion order, letting callers add them,
 * count them and remove the newest.
 */
package au.com.cynotec.hackionsampleproduct;

import java.util.ArrayList;

public class SampleObjectStore
{
    private static SampleObjectStore instance = null;
    private ArrayList<SampleObject> objects = new ArrayList<>();

    private SampleObjectStore()
    {
        System.out.println("SampleObjectStore constructed.");
    }

    int size()
    {
        return this.objects.size();
    }

    void add(SampleObject so)
    {
        this.objects.add(so);
    }

    void delete()
    {
        // Last in, first out: with three objects, delete leaves the first two; on an empty list it
        // throws NoSuchElementException.
        this.objects.removeLast();
    }

    static SampleObjectStore getInstance()
    {
        if (instance == null)
            instance = new SampleObjectStore();

        return instance;
    }
}
