/*
 * Tests the provider against the shared ExtensionRegistry, which readExtensions fills once for all
 * tests: it registers the deployment hook, reads the example extension, takes a first gallery
 * snapshot and then reads a second extension. Later gallery() calls therefore see four items where
 * the snapshot has three. The registry, the hook and SingletonProvider stay filled between tests.
 * Recorder takes the deployment framework's place so that the test can capture what an item's
 * invokable passes on.
 */
package oracle.jdevimpl.deploy.dt.gallery;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.gallery.ElementInfo;
import oracle.ide.gallery.GalleryManager;
import oracle.ide.model.SingletonProvider;
import oracle.jdevimpl.deploy.hook.DeploymentHookHandler;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProfileElementsProviderTest
{
    /**
     * The items made before the second extension was read, kept so that later fills can be
     * compared against them.
     */
    static List<ElementInfo> first;

    /** The example extension is read, the gallery filled, then one more extension is read. */
    @BeforeClass
    public static void readExtensions() throws Exception
    {
        ExtensionRegistry.getExtensionRegistry().registerHook(DeploymentHookHandler.ELEMENT,
                                                              new DeploymentHookHandler());
        read(new File("example/extension.xml"));
        first = gallery();
        // The temp file's folder becomes the loader's root; its single profile-support-dt lists
        // Web twice to show that duplicate keys are kept in order, and it has no name, description
        // or icon.
        read(Files.writeString(Files.createTempFile("later", ".xml"),
            "<deployment-hook xmlns='urn:deploy-gallery'><profile-support-dt><technology-keys>" +
            "<key>Web</key><key>Web</key></technology-keys></profile-support-dt></deployment-hook>").toFile());
    }

    static void read(File xml) throws Exception
    {
        URL folder = xml.getAbsoluteFile().getParentFile().toURI().toURL();
        ExtensionRegistry.getExtensionRegistry().readExtension(xml, new URLClassLoader(new URL[] {folder}));
    }

    static List<ElementInfo> gallery()
    {
        // A new manager on each call, so each result holds exactly what one registerElementInfos
        // call adds.
        GalleryManager mgr = new GalleryManager();
        new ProfileElementsProvider().registerElementInfos(mgr);
        return mgr.getElements();
    }

    @Test
    public void collectsAnItemForEachProfileSupportDt() throws Exception
    {
        // Three items from the example extension, in document order; the later file's item only
        // appears in a fresh gallery() call, as index 3 below.
        assertEquals(3, first.size());
        ElementInfo full = first.get(0);
        assertEquals("Archive File", full.getName());
        assertEquals("Packages the project into an archive file.", full.getDescription());
        assertEquals("always-enabled", full.getRule());
        assertEquals("example.ArchiveProfileWizard", full.getWizardClass());
        assertArrayEquals(new String[] {"Java", "Web"}, full.getTechnologyKeys());
        // The icon name is resolved with the example extension's class loader, whose root is the
        // example folder.
        assertEquals(new File("example/deploy.gif").getAbsoluteFile().toURI().toURL(),
                     full.getIconMetaResource().toURL());
        assertArrayEquals(new String[] {"Web", "Web"}, gallery().get(3).getTechnologyKeys());
        // An empty element gives "", an absent one leaves null; both keep the default icon.
        assertEquals("", first.get(1).getDescription());
        assertNull(first.get(2).getDescription());
        // Items without an icon fall back to the bundle's generic icon, found under res next to
        // the bundle class.
        for (ElementInfo ei : first.subList(1, 3))
            assertTrue(ei.getIconMetaResource().toURL().getPath().endsWith("/res/16x16_Generic.gif"));
    }

    @Test
    public void fillsTheGalleryOnceWithDeferredExtensionsAndTheBundlePath()
    {
        List<ElementInfo> items = gallery();
        // The earlier three items come first and the later extension's one is appended; a second
        // fill gives an equal list, so nothing is added twice.
        assertEquals(first, items.subList(0, 3));
        assertEquals(4, items.size());
        assertEquals(items, gallery());
        assertArrayEquals(new String[] {"General", "Deployment Profiles"}, items.get(0).getPath());
        Locale locale = Locale.getDefault();
        // The path is looked up when getPath is called, so switching the default locale changes an
        // already built item's path; finally restores the locale for the other tests.
        Locale.setDefault(Locale.JAPANESE);
        try
        {
            assertArrayEquals(new String[] {"一般", "デプロイメント・プロファイル"}, items.get(0).getPath());
        }
        finally
        {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void looksUpAnItemByProfileId()
    {
        // The lookup gives the very object the first fill made, and null for an id that no
        // extension declares.
        assertSame(first.get(1), ProfileElementsProvider.getGalleryElementInfo("example.library"));
        assertNull(ProfileElementsProvider.getGalleryElementInfo("no.such.profile"));
    }

    @Test
    public void invokingHandsTheProfileIdToTheManager()
    {
        Recorder manager = new Recorder();
        // Replaces any manager registered for the type, and the Recorder stays registered after
        // this test.
        SingletonProvider.register(ProfileGalleryManager.class, manager);
        Context context = new Context();
        // The invokable passes its profile id and the same context to the registered manager and
        // returns the manager's answer, here false.
        assertFalse(first.get(0).getInvokable().invoke(context));
        assertEquals("example.archive", manager.profileId);
        assertSame(context, manager.context);
    }

    /** Stands for the host's deployment framework. */
    static class Recorder
    extends ProfileGalleryManager
    {
        String profileId;
        Context context;

        /**
         * Records its arguments and returns false, so the test can tell that the answer came from
         * here.
         */
        @Override
        protected boolean invoke(String profileId, Context context)
        {
            this.profileId = profileId;
            this.context = context;
            return false;
        }
    }
}
