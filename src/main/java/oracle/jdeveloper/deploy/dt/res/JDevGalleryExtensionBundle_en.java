/*
 * English-locale bundle that inherits every entry of the base bundle unchanged.
 */
package oracle.jdeveloper.deploy.dt.res;

public class JDevGalleryExtensionBundle_en extends JDevGalleryExtensionBundle
{

}
