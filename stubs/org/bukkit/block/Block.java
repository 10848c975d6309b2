// Server API stand-in.
package org.bukkit.block;

public record Block(String getType) {}
