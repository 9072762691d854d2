package oracle.jdevimpl.deploy.hook;

import javax.ide.extension.ElementName;
import javax.ide.extension.MultiDeferredElementVisitorHook;

/**
 * Hook for the deployment-hook element, under which extensions declare their
 * profile-support-dt entries; it keeps them until a visitor is attached.
 */
public class DeploymentHookHandler
extends MultiDeferredElementVisitorHook
{
    public static final ElementName ELEMENT = BaseElementVisitor.e("deployment-hook");
}
