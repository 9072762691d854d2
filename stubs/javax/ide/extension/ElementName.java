// Stand-in for the host IDE's class: an element's namespace URI and local name.
package javax.ide.extension;

public record ElementName(String namespaceURI, String localName)
{
}
