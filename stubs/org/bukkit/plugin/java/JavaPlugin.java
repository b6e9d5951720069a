// Stand-in for the Bukkit API and server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private Path file;
    private Map<String, Object> config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public void saveDefaultConfig() {
        try {
            Files.createDirectories(file.getParent());
            if (Files.notExists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        try {
            // Reads only the file, while Bukkit also takes the bundled config.yml as defaults.
            config = new Yaml().load(Files.readString(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns the plugin itself, where Bukkit returns a FileConfiguration.
     */
    public JavaPlugin getConfig() {
        if (config == null) reloadConfig();
        return this;
    }

    public String getString(String path) {
        // Reads only top-level keys, where Bukkit follows dotted paths.
        return (String) config.get(path);
    }

    @SuppressWarnings("unchecked")
    public List<String> getStringList(String path) {
        return (List<String>) config.getOrDefault(path, List.of());
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.file = Path.of("plugins", description.get("name"), "config.yml");
        plugin.onEnable();
        CommandSender sender = args.length > 0 && args[0].equals("console") ? permission -> true : (Player) permission -> args.length > 0;
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) plugin.onCommand(sender, new Command(), in.next().replaceFirst("^/", ""), new String[0]);
        plugin.onDisable();
    }
}
