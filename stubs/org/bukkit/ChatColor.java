// Server API stand-in.
package org.bukkit;

public enum ChatColor {
    GREEN, YELLOW, RED, DARK_RED;

    //Section sign and code
    @Override
    public String toString() { return "\u00a7" + "aec4".charAt(ordinal()); }
}
