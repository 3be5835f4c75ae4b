// Stand-in for Bukkit's class of this name: a plain server that runs one plugin on standard input.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final Map<String, Player> players = new HashMap<>();

    /**
     * Looks the name up exactly among the players passed to main; Bukkit's own lookup also accepts
     * a name prefix.
     */
    public static Player getPlayer(String name) {
        return players.get(name);
    }

    public static void main(String[] names) throws Exception {
        for (String name : names) players.put(name, new Player(name));
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ");
            plugin.getCommand(words[1].substring(1)).execute(players.get(words[0]), Arrays.copyOfRange(words, 2, words.length));
        }
        plugin.onDisable();
    }
}
