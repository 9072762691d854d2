// Stand-in for the host IDE's class: keeps every element handed to it and visits each one with
// every visitor attached, before or after the element came.
package javax.ide.extension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class MultiDeferredElementVisitorHook
{
    private final Map<Element, ClassLoader> elements = new LinkedHashMap<>();
    private final List<ElementVisitor> visitors = new ArrayList<>();

    public synchronized void attachElementVisitor(ElementVisitor visitor)
    {
        visitors.add(visitor);
        elements.forEach((element, loader) -> visit(element, loader, visitor));
    }

    /** Called by the extension registry for each element of this hook's name. */
    public synchronized void handleElement(Element element, ClassLoader loader)
    {
        elements.put(element, loader);
        visitors.forEach(visitor -> visit(element, loader, visitor));
    }

    private static void visit(Element element, ClassLoader loader, ElementVisitor visitor)
    {
        new Visit(element, null, new HashMap<>(Map.of(ClassLoader.class, loader))).visit(visitor);
    }

    private static class Visit
    implements ElementStartContext, ElementEndContext
    {
        final Element element;
        final Visit parent;
        final Map<Object, Object> scope;
        final Map<ElementName, ElementVisitor> childVisitors = new HashMap<>();
        final List<ElementVisitorFactory> factories = new ArrayList<>();

        Visit(Element element, Visit parent, Map<Object, Object> scope)
        {
            this.element = element;
            this.parent = parent;
            this.scope = scope;
        }

        void visit(ElementVisitor visitor)
        {
            visitor.start(this);
            for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (n instanceof Element)
                {
                    Visit child = new Visit((Element)n, this, new HashMap<>(scope));
                    ElementVisitor childVisitor = visitorFor(child.getElementName());
                    if (childVisitor != null)
                        child.visit(childVisitor);
                }
            }
            visitor.end(this);
        }

        /** The child visitor registered here, else the first a factory here or above gives. */
        ElementVisitor visitorFor(ElementName name)
        {
            ElementVisitor found = childVisitors.get(name);
            for (Visit v = this; found == null && v != null; v = v.parent)
            {
                for (int i = 0; found == null && i < v.factories.size(); i++)
                    found = v.factories.get(i).getVisitor(name);
            }
            return found;
        }

        public ElementName getElementName()
        {
            return new ElementName(element.getNamespaceURI(), element.getLocalName());
        }

        public Map<Object, Object> getScopeData()
        {
            return scope;
        }

        public void registerChildVisitor(ElementName name, ElementVisitor visitor)
        {
            childVisitors.put(name, visitor);
        }

        public void registerVisitorFactory(ElementVisitorFactory factory)
        {
            factories.add(factory);
        }

        public String getText()
        {
            StringBuilder text = new StringBuilder();
            for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (n instanceof Text)
                    text.append(n.getNodeValue());
            }
            return text.length() == 0 ? null : text.toString();
        }
    }
}
