// Stand-in for Minecraft's Language: the translations of the loaded mod's en_us.json.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Language {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();

	public static void load(String modId) throws Exception {
		// Reads only the named mod's en_us.json, with no vanilla or other mods' keys.
		try (Reader reader = new InputStreamReader(Language.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
			TRANSLATIONS.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {
			}.getType()));
		}
	}

	public static String translate(String key) {
		return TRANSLATIONS.getOrDefault(key, key);
	}
}
