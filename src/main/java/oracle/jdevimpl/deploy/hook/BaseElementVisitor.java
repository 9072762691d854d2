package oracle.jdevimpl.deploy.hook;

import javax.ide.extension.ElementName;
import javax.ide.extension.ElementVisitor;

/**
 * Base of the visitors for elements in the deployment namespace.
 */
public abstract class BaseElementVisitor
extends ElementVisitor
{
    public static final String DEPLOYMENT_NAMESPACE = "urn:deploy-gallery";

    /**
     * The name of an element in the deployment namespace.
     */
    protected static ElementName e(String localName)
    {
        return new ElementName(DEPLOYMENT_NAMESPACE, localName);
    }
}
