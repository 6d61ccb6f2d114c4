// Replacement for the B4A core runtime's File keyword: the assets folder, the app's external files
// folder, copies, texts and maps kept as properties files.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Properties;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * This stub has only a few B4A File members; the real keyword also has DirInternal, Delete,
 * ListFiles and WriteString, among others.
 */
public class File {
	private static final String ASSETS = "AssetsDir";

	public String getDirAssets() {
		return ASSETS;
	}

	public String getDirDefaultExternal() {
		java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
		dir.mkdirs();
		return dir.getPath();
	}

	public InputStream OpenInput(String dir, String fileName) throws IOException {
		if (dir.equals(ASSETS))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public boolean Exists(String dir, String fileName) throws IOException {
		if (dir.equals(ASSETS)) {
			for (String s : BA.applicationContext.getAssets().list(""))
				if (s.equals(fileName))
					return true;
			return false;
		}
		return new java.io.File(dir, fileName).exists();
	}

	public void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
		try (InputStream in = OpenInput(dirSource, fileSource);
				OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		}
	}

	public String GetText(String dir, String fileName) throws IOException {
		StringBuilder sb = new StringBuilder();
		try (InputStreamReader r = new InputStreamReader(OpenInput(dir, fileName), "UTF-8")) {
			char[] buffer = new char[4096];
			for (int n; (n = r.read(buffer)) > 0;)
				sb.append(buffer, 0, n);
		}
		return sb.toString();
	}

	/** Reads a properties file: every value comes back as text. */
	public Map ReadMap(String dir, String fileName) throws IOException {
		Properties p = new Properties();
		try (InputStream in = OpenInput(dir, fileName)) {
			p.load(in);
		}
		Map m = new Map();
		m.Initialize();
		for (String key : p.stringPropertyNames())
			m.Put(key, p.getProperty(key));
		return m;
	}

	public void WriteMap(String dir, String fileName, Map map) throws IOException {
		Properties p = new Properties();
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
			p.setProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
		try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
			p.store(out, null);
		}
	}
}
