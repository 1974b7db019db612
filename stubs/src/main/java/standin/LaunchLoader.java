/**
 * Stand-in (stubs/) for the launcher's class loader: it loads the classes of a mod's jar itself, each passed
 * through the transformers that the jar's loading plugin names.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import cpw.mods.fml.relauncher.IFMLLoadingPlugin;
import net.minecraft.launchwrapper.IClassTransformer;

/**
 * Unlike the launcher's loader, only this jar's classes pass through the plugin's transformers,
 * each given its own name as both names; other classes go untransformed to the parent.
 */
public class LaunchLoader extends URLClassLoader {
	private final ArrayList<IClassTransformer> transformers = new ArrayList<IClassTransformer>();

	public LaunchLoader(URL jar, String plugin, ClassLoader parent) throws ReflectiveOperationException {
		super(new URL[] { jar }, parent);
		for (String t : ((IFMLLoadingPlugin) loadClass(plugin).newInstance()).getASMTransformerClass())
			transformers.add((IClassTransformer) loadClass(t).newInstance());
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c != null)
				return c;
			URL url = findResource(name.replace('.', '/') + ".class");
			if (url == null)
				return super.loadClass(name, resolve);
			byte[] bytes;
			try (InputStream in = url.openStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				for (int b; (b = in.read()) != -1;)
					out.write(b);
				bytes = out.toByteArray();
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
			for (IClassTransformer t : transformers)
				bytes = t.transform(name, name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		}
	}
}
