/*
 * Japanese-locale resource bundle: getContents hands ListResourceBundle its key/text table, and
 * the String constants name the keys that callers look up.
 */
package oracle.jdeveloper.deploy.dt.res;

import java.util.ListResourceBundle;

public class JDevGalleryExtensionBundle_ja extends ListResourceBundle
{

  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with its Japanese text; the icon row holds a file name rather than
   * display text, so it reads the same in every locale.
   */
  static final Object[][] contents =
    {
      {
        "EXTENSION_NAME", "Oracle JDeveloperデプロイメント・ギャラリ拡張機能"},
      {
        "EXTENSION_OWNER", "Oracle"},
      {
        "GALLERY_CATEGORY", "一般"},
      {
        "GALLERY_FOLDER", "デプロイメント・プロファイル"},
      {
        "GENERIC_16x16_ICON", "16x16_Generic.gif"},
    };

  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String GALLERY_CATEGORY = "GALLERY_CATEGORY";
  public static final String GALLERY_FOLDER = "GALLERY_FOLDER";
  /**
   * The constant's name has an upper-case X, but its value matches the table key, which has a
   * lower-case x.
   */
  public static final String GENERIC_16X16_ICON = "GENERIC_16x16_ICON";

}
