// Stand-in for the host IDE's class: the New Gallery's items, in the order registered.
package oracle.ide.gallery;

import java.util.ArrayList;
import java.util.List;

public class GalleryManager
{
    private final List<ElementInfo> elements = new ArrayList<>();

    public void registerGalleryElement(ElementInfo info)
    {
        elements.add(info);
    }

    public List<ElementInfo> getElements()
    {
        return elements;
    }
}
