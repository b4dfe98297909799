/*
 * Orders ResolveInfo entries by their service package names, using the default-locale Collator, so
 * sorting follows locale-aware text order rather than raw character codes.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import io.rong.push.PushContext;

import java.text.Collator;
import java.util.Comparator;

/**
 * 用于服务包名的比较器
 *
 */
public class ServicePackageComparator implements Comparator {

    private final Collator collator = Collator.getInstance();
    final PushContext context;

    public ServicePackageComparator(PushContext context) {
        this.context = context;
    }

    public int compare(Object obj, Object obj2) {
        return compareServicePackages((ResolveInfo) obj, (ResolveInfo) obj2);
    }

    public int compareServicePackages(ResolveInfo serviceA, ResolveInfo serviceB) {
        // Entries without serviceInfo, such as activity matches, throw NullPointerException.
        return this.collator.compare(serviceA.serviceInfo.packageName, serviceB.serviceInfo.packageName);
    }
}
