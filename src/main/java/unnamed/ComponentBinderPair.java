/*
 * Immutable pair that ties a component name to the binder received for it; both fields are set
 * once in the constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public class ComponentBinderPair
{
    final IBinder binder;
    final ComponentName component;

    public ComponentBinderPair( ComponentName paramComponentName , IBinder paramIBinder )
    {
        this.component = paramComponentName;
        this.binder = paramIBinder;
    }
}
