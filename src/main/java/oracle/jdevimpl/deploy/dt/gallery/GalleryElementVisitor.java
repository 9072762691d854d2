/*
 * Collects deployment-profile gallery entries from extension XML. Attached to the deployment hook,
 * it reacts to the hook element by claiming its profile-support-dt children. Each such child gets
 * a new ProxiedGEI with a default icon, kept in the element scope data, and the visitor registers
 * itself as factory so every nested element also reaches it. As nested elements end, their trimmed
 * text fills the entry's id, name, description, icon, rule, wizard class and technology keys. When
 * profile-support-dt ends, the entry is added to the caller's collection.
 */
package oracle.jdevimpl.deploy.dt.gallery;

import java.util.Collection;

import javax.ide.extension.ElementContext;
import javax.ide.extension.ElementEndContext;
import javax.ide.extension.ElementName;
import javax.ide.extension.ElementStartContext;
import javax.ide.extension.ElementVisitor;
import javax.ide.extension.ElementVisitorFactory;
import javax.ide.util.MetaResource;

import oracle.ide.gallery.ElementInfo;
import oracle.javatools.util.ModelUtil;
import oracle.jdeveloper.deploy.dt.res.JDevGalleryExtensionBundle;
import oracle.jdevimpl.deploy.hook.BaseElementVisitor;
import oracle.jdevimpl.deploy.hook.DeploymentHookHandler;

/**
 * Visitor for the extension XML which collects the gallery elements
 * used to create deployment profiles.
 */
public class GalleryElementVisitor
extends BaseElementVisitor
implements ElementVisitorFactory

{
    public static final ElementName EN_PROFILE_SUPPORT_DT = e("profile-support-dt");
    public static final ElementName EN_GALLERY_ELEMENT_INFO = e("gallery-element-info");

    public static final ElementName EN_PROFILE_ID = e("profile-id");
    public static final ElementName EN_CATEGORY = e("category");
    public static final ElementName EN_FOLDER = e("folder");
    public static final ElementName EN_DISPLAY_NAME = e("display-name");
    public static final ElementName EN_DEFAULT_PROFILE_NAME = e("default-profile-name");
    public static final ElementName EN_DEFAULT_PROFILE_NAME_FORMAT =
        e("default-profile-name-format");
    public static final ElementName EN_PROFILE_NAME_FORMAT = e("profile-name-format");
    public static final ElementName EN_DESCRIPTION = e("description");
    public static final ElementName EN_ICONFILE = e("icon-file");
    public static final ElementName EN_RULE = e("rule");
    public static final ElementName EN_WIZARD_CLASS = e("wizard-class");
    public static final ElementName EN_TECHNOLOGY_KEYS = e("technology-keys");
    /**
     * Matches each key child of technology-keys; every occurrence appends one entry.
     */
    public static final ElementName EN_TECHNOLOGY_KEY = e("key");


    /**
     * The output collection belongs to the caller; this class does no duplicate check on profile
     * ids.
     */
    final Collection<ElementInfo> elementsList;

    GalleryElementVisitor(Collection<ElementInfo> elementsList)
    {
        this.elementsList = elementsList;
    }

    @Override
    public void start(ElementStartContext context)
    {
        ElementName name = context.getElementName();
        // At the hook's own element, only profile-support-dt children are routed back to this
        // visitor.
        if (DeploymentHookHandler.ELEMENT.equals(name))
        {
            context.registerChildVisitor(EN_PROFILE_SUPPORT_DT, this);
        }
        else if (EN_PROFILE_SUPPORT_DT.equals(name))
        {
            // Being the factory for this subtree sends every nested element, whatever its name, to
            // this visitor, since getVisitor returns this.
            context.registerVisitorFactory(this);

            // A fresh element for each profile-support-dt block, so each block yields its own
            // gallery entry.
            ProxiedGEI proxiedGEI = new ProxiedGEI();
            // Default icon, replaced if an icon-file element is given
            String iconPath = JDevGalleryExtensionBundle.class.getPackageName().replace('.', '/') +
                "/" + JDevGalleryExtensionBundle.get(JDevGalleryExtensionBundle.GENERIC_16X16_ICON);
            // The default icon lies beside the bundle class; its resource path is resolved against
            // that class loader.
            MetaResource iconResource =
                new MetaResource(JDevGalleryExtensionBundle.class.getClassLoader(), iconPath);
            proxiedGEI.setIconMetaResource(iconResource);
            // Stored under the ProxiedGEI class key so that the end callbacks for nested elements
            // can fetch the same instance.
            setGEI(context, proxiedGEI);
        }
    }

    private void setGEI(ElementContext context, ProxiedGEI info)
    {
        context.getScopeData().put(ProxiedGEI.class, info);
    }

    private ProxiedGEI getGEI(ElementContext context)
    {
        // Depends on start having stored the entry for the enclosing profile-support-dt.
        return (ProxiedGEI)context.getScopeData().get(ProxiedGEI.class);
    }
    
    @Override
    public void end(ElementEndContext context)
    {
        ElementName name = context.getElementName();
        String text = context.getText();
        // Null text becomes empty and surrounding whitespace is dropped, so "  my-profile " is
        // stored as "my-profile".
        text = (text == null)? "" : text.trim();

        if (EN_PROFILE_ID.equals(name))
        {
            // This is the field ProfileElementsProvider matches when looking up an entry by
            // profile id.
            getGEI(context).profileId = text;
        }
        else if (EN_DISPLAY_NAME.equals(name))
        {
            getGEI(context).setName(text);
        }
        else if (EN_DESCRIPTION.equals(name))
        {
            getGEI(context).setDescription(text);
        }
        else if(EN_ICONFILE.equals(name))
        {
            // A blank icon-file keeps the default icon set in start.
            if (ModelUtil.hasLength(text))
            {
              MetaResource iconResource =
                new MetaResource(ElementVisitor.getClassLoader(context), text);
              getGEI(context).setIconMetaResource(iconResource);
            }
        }
        else if (EN_RULE.equals(name))
        {
            getGEI(context).setRule(text);
        }
        else if (EN_WIZARD_CLASS.equals(name))
        {
            getGEI(context).setWizardClass(text);
        }
        else if (EN_TECHNOLOGY_KEY.equals(name))
        {
            // Keys accumulate in document order, and repeated keys are each added.
            getGEI(context).technologyKeys.add(text);
        }
        else if (EN_PROFILE_SUPPORT_DT.equals(name))
        {
          // The entry is complete only at this closing tag, so it is published here and not
          // earlier.
          registerGalleryElement(getGEI(context));
        }

    }

    public ElementVisitor getVisitor(ElementName name)
    {
        // Returns this for every name, so all descendants of profile-support-dt arrive at start
        // and end here.
        return this;
    }

    private void registerGalleryElement(ProxiedGEI gei)
    {
        // With the CopyOnWriteArrayList that ProfileElementsProvider passes in, readers iterating
        // the list at the same time keep seeing their earlier snapshot.
        elementsList.add(gei);
    }
}
