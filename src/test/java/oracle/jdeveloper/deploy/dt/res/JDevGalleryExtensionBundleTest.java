/*
 * Checks the bundle's strings through get for the default locale and through
 * ResourceBundle.getBundle for English and Japanese; the Japanese strings are not in the base
 * contents, so getBundle has to find a Japanese variant.
 */
package oracle.jdeveloper.deploy.dt.res;

import static oracle.jdeveloper.deploy.dt.res.JDevGalleryExtensionBundle.*;
import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

public class JDevGalleryExtensionBundleTest
{
  @Test
  public void givesEnglishAndJapaneseStrings()
  {
    String name = JDevGalleryExtensionBundle.class.getName();
    assertEquals("General", get(GALLERY_CATEGORY));
    assertEquals("Deployment Profiles", ResourceBundle.getBundle(name, Locale.ENGLISH).getString(GALLERY_FOLDER));
    assertEquals("一般", ResourceBundle.getBundle(name, Locale.JAPANESE).getString(GALLERY_CATEGORY));
  }
}
