/*
 * An empty object whose constructor only announces that it was created.
 */
package au.com.cynotec.hackionsampleproduct;

public class SampleObject
{
    SampleObject()
    {
        System.out.println("New object constructed.");
    }
}
