// Stand-in for the Bukkit API: top-level YAML keys, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<Object, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration yaml = new YamlConfiguration();
		try {
			Map<Object, Object> values = new Yaml().load(Files.readString(file.toPath()));
			if (values != null) {
				yaml.values = values;
			}
		} catch (Exception e) {
			System.out.println("Cannot load " + file + ": " + e);
		}
		return yaml;
	}

	public boolean contains(String path) {
		// Only top-level keys are checked here, unlike Bukkit's contains, which also follows
		// dotted paths into nested sections.
		return values.containsKey(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public int getInt(String path) {
		return values.get(path) instanceof Number number ? number.intValue() : 0;
	}

	public List<String> getStringList(String path) {
		return values.get(path) instanceof List<?> items ? items.stream().map(String::valueOf).toList() : List.of();
	}

	public void save(File file) throws IOException {
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
}
