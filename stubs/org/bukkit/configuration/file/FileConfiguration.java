// Server API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {
    public double getDouble(String path) { return getDouble(path, 0); }
    /**
     * The path is looked up as a single flat key here, so dotted paths into nested sections give
     * the default, unlike Bukkit.
     */
    public double getDouble(String path, double def) { return values.get(path) instanceof Number number ? number.doubleValue() : def; }
    public int getInt(String path) { return getInt(path, 0); }
    public int getInt(String path, int def) { return values.get(path) instanceof Number number ? number.intValue() : def; }
}
