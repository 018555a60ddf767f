/*
 * Replaces ARouter's package listing under Robolectric. Every class-path location of the package
 * is scanned, whether jar entries or directory files, and the class names found directly in it are
 * collected into one set.
 */
package host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;

/**
 * The host's part for ARouter under Robolectric: a device hands ARouter the app's dex files, which it scans
 * for the generated route classes; Robolectric has no dex files, so the package is listed from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // The package path can appear in several jars or directories at once. Each one is read,
        // and the set merges their results and drops duplicates.
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // Only direct members pass. For path "a/b", "a/b/C.class" is kept, but
                    // "a/b/c/D.class" is not, because another slash follows the prefix.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        // Drops ".class" (6 characters) and turns slashes into dots, so
                        // "a/b/C.class" becomes "a.b.C".
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            } else {
                // A file URL keeps '$' percent-encoded as "%24", so it is restored to match the
                // real name on disk. A null listing (not a directory) counts as empty.
                File[] files = new File(url.getPath().replace("%24", "$")).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        names.add(packageName + "." + file.getName().substring(0, file.getName().length() - 6));
                    }
                }
            }
        }
        return names;
    }
}
