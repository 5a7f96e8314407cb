// Stand-in for Bukkit's Player: an operator holds every permission.
package org.bukkit.entity;

public record Player(String getName, boolean op) {
    public boolean hasPermission(String permission) { return op; }
}
