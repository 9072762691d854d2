/*
 * Supplies the deployment gallery extension's display strings as a list resource bundle, with a
 * constant for each key and a static lookup through the default locale.
 */
package oracle.jdeveloper.deploy.dt.res;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class JDevGalleryExtensionBundle extends ListResourceBundle
{

  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
    {
      {
        "EXTENSION_NAME", "Deployment Gallery Extension"},
      {
        "EXTENSION_OWNER", "Oracle"},
      {
        "GALLERY_CATEGORY", "General"},
      {
        "GALLERY_FOLDER", "Deployment Profiles"},
      {
        "GENERIC_16x16_ICON", "16x16_Generic.gif"},
    };

  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String GALLERY_CATEGORY = "GALLERY_CATEGORY";
  public static final String GALLERY_FOLDER = "GALLERY_FOLDER";
  /**
   * The constant's name has a capital X, but its value keeps the lowercase x of the table key,
   * which the lookup needs.
   */
  public static final String GENERIC_16X16_ICON = "GENERIC_16x16_ICON";

  /**
   * The string for key in the bundle of the default locale.
   */
  public static String get(String key)
  {
    // getString throws MissingResourceException for a key that is not in the table.
    return ResourceBundle.getBundle(JDevGalleryExtensionBundle.class.getName()).getString(key);
  }
}
