package oracle.jdevimpl.deploy.dt.gallery;

import java.util.ArrayList;

import oracle.ide.gallery.ElementInfo;
import oracle.ide.wizard.Invokable;
import oracle.jdeveloper.deploy.dt.res.JDevGalleryExtensionBundle;

/**
 * Gallery element for a deployment profile; stores the data needed to create
 * the gallery entry and the profile id used by its Invokable.
 */
class ProxiedGEI
extends ElementInfo
{
    String profileId;

    ArrayList<String> technologyKeys = new ArrayList<String>();

    @Override
    public Invokable getInvokable()
    {
        // A new proxy is created per call, carrying profileId as it is at call time.
        return ProfileGalleryManager.createInvokableProxy(profileId);
    }

    @Override
    public String[] getPath()
    {
        return new String[] {getCategory(), getFolder()};
    }

    private String getCategory()
    {
        return JDevGalleryExtensionBundle.get(JDevGalleryExtensionBundle.GALLERY_CATEGORY);
    }

    private String getFolder()
    {
        return JDevGalleryExtensionBundle.get(JDevGalleryExtensionBundle.GALLERY_FOLDER);
    }

    @Override
    public String[] getTechnologyKeys()
    {
        // Returns a new array, so callers can't change the stored keys.
        return technologyKeys.toArray(new String[technologyKeys.size()]);
    }
}
