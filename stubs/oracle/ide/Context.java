// Stand-in for the host IDE's class: the context an action runs in.
package oracle.ide;

public class Context
{
}
