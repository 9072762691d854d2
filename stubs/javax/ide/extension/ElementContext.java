// Stand-in for the host IDE's interface: the element being visited.
package javax.ide.extension;

import java.util.Map;

public interface ElementContext
{
    ElementName getElementName();

    /** Starts as a copy of the parent's. */
    Map<Object, Object> getScopeData();

    void registerChildVisitor(ElementName name, ElementVisitor visitor);

    void registerVisitorFactory(ElementVisitorFactory factory);
}
