/*
 * Resolves resource ids by name and type and fails fast. getResourceId searches the platform
 * android package, and getResourceIdInPackage searches any given package. Both pass the result to
 * checkResourceId, which throws a RuntimeException naming package.R.type.name whenever the lookup
 * returns 0.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

public class ResourceUtils {

    public static int getResourceId(Context context, String name, String type) {
        return getResourceIdInPackage(context, name, type, "android");
    }

    public static int getResourceIdInPackage(Context context, String name, String type, String targetPackage) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(name, type, targetPackage);
        checkResourceId(resourceId, name, type, targetPackage);
        return resourceId;
    }

    public static void checkResourceId(int resourceId, String resourceName, String type, String targetPackage) {
        if (resourceId == 0) {
            String error = "缺少id：" + targetPackage + ".R." + type + "." + resourceName;
            throw new RuntimeException(error);
        }
    }
}
