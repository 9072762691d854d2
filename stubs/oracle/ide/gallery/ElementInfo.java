// Stand-in for the host IDE's class: one item of the New Gallery.
package oracle.ide.gallery;

import javax.ide.util.MetaResource;

import oracle.ide.wizard.Invokable;

public abstract class ElementInfo
{
    private String name;
    private String description;
    private MetaResource iconMetaResource;
    private String rule;
    private String wizardClass;

    public abstract Invokable getInvokable();

    public abstract String[] getPath();

    public abstract String[] getTechnologyKeys();

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public MetaResource getIconMetaResource()
    {
        return iconMetaResource;
    }

    public void setIconMetaResource(MetaResource icon)
    {
        this.iconMetaResource = icon;
    }

    public String getRule()
    {
        return rule;
    }

    public void setRule(String rule)
    {
        this.rule = rule;
    }

    public String getWizardClass()
    {
        return wizardClass;
    }

    public void setWizardClass(String wizardClass)
    {
        this.wizardClass = wizardClass;
    }
}
