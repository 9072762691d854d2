/*
 * Routes gallery invocations for deployment profiles to one ProfileGalleryManager implementation.
 * Each entry gets a small Invokable that carries only its profile id, and the manager is found
 * through SingletonProvider when the entry is invoked, not when it is created.
 */
package oracle.jdevimpl.deploy.dt.gallery;

import oracle.ide.Context;
import oracle.ide.model.SingletonProvider;
import oracle.ide.wizard.Invokable;

public abstract class ProfileGalleryManager
{
    protected abstract boolean invoke(String profileId, Context context);

    /**
     * Create an Invokable which delegates to the registered ProfileGalleryManager.
     */
    static Invokable createInvokableProxy(String profileId)
    {
        return new PGInvokable(profileId);
    }

    private static class PGInvokable
    implements Invokable
    {
        final String profileId;

        PGInvokable(String profileId)
        {
            this.profileId = profileId;
        }

        @Override
        public boolean invoke(Context context)
        {
            // Looked up on every invoke, so the manager need not exist when the gallery entry is
            // built.
            ProfileGalleryManager mgr =
                (ProfileGalleryManager)SingletonProvider.find(ProfileGalleryManager.class);
            assert(mgr != null);
            return mgr.invoke(profileId, context);
        }
    }

}
