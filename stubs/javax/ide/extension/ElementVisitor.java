// Stand-in for the host IDE's class: visits one element of extension XML.
package javax.ide.extension;

public abstract class ElementVisitor
{
    public void start(ElementStartContext context)
    {
    }

    public void end(ElementEndContext context)
    {
    }

    /** The class loader of the extension whose XML is being read. */
    public static ClassLoader getClassLoader(ElementContext context)
    {
        return (ClassLoader)context.getScopeData().get(ClassLoader.class);
    }
}
