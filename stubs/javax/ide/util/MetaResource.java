// Stand-in for the host IDE's class: a resource path resolved by a class loader.
package javax.ide.util;

import java.net.URL;

public class MetaResource
{
    private final ClassLoader classLoader;
    private final String path;

    public MetaResource(ClassLoader classLoader, String path)
    {
        this.classLoader = classLoader;
        this.path = path;
    }

    /** The resource's URL, or null when the class loader has no such resource. */
    public URL toURL()
    {
        return classLoader.getResource(path);
    }
}
