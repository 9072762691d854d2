package oracle.jdevimpl.deploy.dt.gallery;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.ide.extension.MultiDeferredElementVisitorHook;

import oracle.ide.ExtensionRegistry;
import oracle.ide.gallery.ElementInfo;
import oracle.ide.gallery.GalleryManager;
import oracle.ide.gallery.GalleryProvider;
import oracle.jdevimpl.deploy.hook.DeploymentHookHandler;

/**
 * Gallery provider for deployment profile creation.
 */
public class ProfileElementsProvider
extends GalleryProvider
{
    /**
     * Keep a list of gallery entries which can be used to create deployment profiles.
     */
    static final CopyOnWriteArrayList<ElementInfo> galleryElements = new
      CopyOnWriteArrayList<ElementInfo>();

    /**
     * Read and written only inside the synchronized maybeInitialize.
     */
    static boolean visitorAttached = false;

    /**
     * Register our visitor to populate the galleryElements list.
     */
    private static synchronized void maybeInitialize()
    {
        // Attach only once, so that each profile element is not collected twice.
        if (visitorAttached)
            return;

        ExtensionRegistry xreg = ExtensionRegistry.getExtensionRegistry();
        // Assumes the hook registered for DeploymentHookHandler.ELEMENT is a
        // MultiDeferredElementVisitorHook.
        MultiDeferredElementVisitorHook hook =
            (MultiDeferredElementVisitorHook)xreg.getHook(DeploymentHookHandler.ELEMENT);
        hook.attachElementVisitor(new GalleryElementVisitor(galleryElements));

        visitorAttached = true;
    }

    /**
     * Produce a list of supported deployment profile creation gallery elements.
     */
    @Override
    public void registerElementInfos(GalleryManager mgr)
    {
        maybeInitialize();

        // The copy-on-write list lets this loop run while the visitor appends; the loop sees a
        // snapshot.
        for(ElementInfo ei : galleryElements)
        {
            mgr.registerGalleryElement(ei);
        }
    }

    /**
     * Map a profileId to its gallery ElementInfo, or null if there is none.
     */
    public static final ElementInfo getGalleryElementInfo(String profileId)
    {
        maybeInitialize();
        for (ElementInfo ei : galleryElements)
        {
            // The visitor adds only ProxiedGEI. profileId must not be null, and the first match
            // wins.
            ProxiedGEI profileEI = (ProxiedGEI)ei;
            if (profileId.equals(profileEI.profileId))
                return ei;
        }

        return null;
    }
}
