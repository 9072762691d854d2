// Plays the host IDE's part for this extension: registers the deployment hook, reads another
// extension's XML, fills the New Gallery and invokes the items whose profile ids are given.
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.gallery.ElementInfo;
import oracle.ide.gallery.GalleryManager;
import oracle.ide.model.SingletonProvider;
import oracle.jdevimpl.deploy.dt.gallery.ProfileElementsProvider;
import oracle.jdevimpl.deploy.dt.gallery.ProfileGalleryManager;
import oracle.jdevimpl.deploy.hook.DeploymentHookHandler;

/**
 * Takes the path of an extension XML file as its first argument and any number of profile ids
 * after it.
 */
public class GalleryExample
{
    public static void main(String[] args) throws Exception
    {
        ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
        // The hook has to be registered before readExtension runs, because the registry passes an
        // element only to a hook already registered for its name and skips it otherwise.
        registry.registerHook(DeploymentHookHandler.ELEMENT, new DeploymentHookHandler());

        File xml = new File(args[0]).getAbsoluteFile();
        // The class loader is rooted at the XML's folder, so resource names the extension uses,
        // such as its icon, resolve to files next to the XML.
        URL folder = xml.getParentFile().toURI().toURL();
        registry.readExtension(xml, new URLClassLoader(new URL[] {folder}));

        // Stands for the host's deployment framework.
        SingletonProvider.register(ProfileGalleryManager.class, new ProfileGalleryManager()
        {
            // Registered before any item is invoked below, so each invoked item reaches this
            // manager, and the true returned here is the answer the last loop prints.
            @Override
            protected boolean invoke(String profileId, Context context)
            {
                System.out.println("deployment framework: create profile " + profileId);
                return true;
            }
        });

        GalleryManager gallery = new GalleryManager();
        new ProfileElementsProvider().registerElementInfos(gallery);
        for (ElementInfo ei : gallery.getElements())
        {
            System.out.printf("%s: %s%n  description: %s%n  icon: %s%n  rule: %s%n  wizard class: %s%n" +
                "  technology keys: %s%n", String.join("/", ei.getPath()), ei.getName(), ei.getDescription(),
                ei.getIconMetaResource().toURL(), ei.getRule(), ei.getWizardClass(),
                Arrays.toString(ei.getTechnologyKeys()));
        }

        // Starts at 1 because args[0] is the XML path; every later argument is looked up as a
        // profile id, and an id no extension declares gives null.
        for (int i = 1; i < args.length; i++)
        {
            ElementInfo ei = ProfileElementsProvider.getGalleryElementInfo(args[i]);
            if (ei == null)
                System.out.println(args[i] + ": no such profile");
            else
                System.out.println(args[i] + ": invoked, answer " + ei.getInvokable().invoke(new Context()));
        }
    }
}
