// Stand-in for the host IDE's class: reads extension XML and hands each element that a hook is
// registered for to that hook.
package oracle.ide;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ide.extension.ElementName;
import javax.ide.extension.MultiDeferredElementVisitorHook;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ExtensionRegistry
{
    private static final ExtensionRegistry registry = new ExtensionRegistry();

    private final Map<ElementName, MultiDeferredElementVisitorHook> hooks = new ConcurrentHashMap<>();

    public static ExtensionRegistry getExtensionRegistry()
    {
        return registry;
    }

    public MultiDeferredElementVisitorHook getHook(ElementName name)
    {
        return hooks.get(name);
    }

    public void registerHook(ElementName name, MultiDeferredElementVisitorHook hook)
    {
        hooks.put(name, hook);
    }

    /**
     * Reads one extension's XML; its hooks' elements are read with that extension's class loader.
     */
    public void readExtension(File xml, ClassLoader loader) throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        NodeList all = factory.newDocumentBuilder().parse(xml).getElementsByTagNameNS("*", "*");
        for (int i = 0; i < all.getLength(); i++)
        {
            Element element = (Element)all.item(i);
            MultiDeferredElementVisitorHook hook =
                getHook(new ElementName(element.getNamespaceURI(), element.getLocalName()));
            if (hook != null)
                hook.handleElement(element, loader);
        }
    }
}
