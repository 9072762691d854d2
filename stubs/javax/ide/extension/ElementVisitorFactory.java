// Stand-in for the host IDE's interface.
package javax.ide.extension;

public interface ElementVisitorFactory
{
    ElementVisitor getVisitor(ElementName name);
}
