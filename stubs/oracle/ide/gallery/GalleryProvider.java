// Stand-in for the host IDE's class: hands its items to the New Gallery.
package oracle.ide.gallery;

public abstract class GalleryProvider
{
    public abstract void registerElementInfos(GalleryManager mgr);
}
