// Stand-in for the host IDE's interface: what a gallery item runs when picked.
package oracle.ide.wizard;

import oracle.ide.Context;

public interface Invokable
{
    boolean invoke(Context context);
}
