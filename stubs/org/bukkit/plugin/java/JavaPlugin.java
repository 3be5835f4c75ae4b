// Stand-in for Bukkit's class of this name.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    private final Path configFile = Paths.get("plugins", description.get("name"), "config.yml");
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // Reads the bundled file only when none is on disk; Bukkit also uses it as defaults
            // for keys the file lacks.
            try (InputStream in = Files.exists(configFile) ? Files.newInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
                config = new FileConfiguration(new Yaml().load(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveDefaultConfig() {
        if (Files.exists(configFile)) return;
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(configFile.getParent());
            Files.copy(in, configFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Command getCommand(String name) {
        return commands.computeIfAbsent(name, Command::new);
    }
}
