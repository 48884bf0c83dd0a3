package au.com.cynotec.hackionsampleproduct;

import java.util.ArrayList;

public class SampleObjectStore
{
    private static SampleObjectStore sos = null;
    private ArrayList<SampleObject> Objects = new ArrayList<>();

    private SampleObjectStore()
    {
        System.out.println("SampleObjectStore constructed.");
    }

    int size()
    {
        return this.Objects.size();
    }

    void add(SampleObject so)
    {
        this.Objects.add(so);
    }

    /**
     * Removes the most recently added object; on an empty store removeLast throws
     * NoSuchElementException, which the menu catches.
     */
    void delete()
    {
        this.Objects.removeLast();
    }

    /**
     * Created on the first call; later calls return that same instance.
     */
    static SampleObjectStore getInstance()
    {
        if (sos == null)
            sos = new SampleObjectStore();

        return sos;
    }
}
