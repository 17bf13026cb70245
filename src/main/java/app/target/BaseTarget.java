package app.target;

/**
 * A base {@link Target} that does nothing when it is destroyed.
 */
public abstract class BaseTarget implements Target
{
    /**
     * Final, so subclasses cannot add their own teardown on destroy.
     */
    @Override
    public final void onDestroy()
    {

    }
}
