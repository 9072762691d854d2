// Stand-in for the host IDE's class.
package oracle.javatools.util;

public class ModelUtil
{
    public static boolean hasLength(String s)
    {
        return s != null && s.length() > 0;
    }
}
