// Stand-in for the host IDE's interface: the context given to ElementVisitor.end.
package javax.ide.extension;

public interface ElementEndContext extends ElementContext
{
    /** The element's own text, or null when it has none. */
    String getText();
}
