/*
 * Relays private messages between online players through a "msg" command, with every reply text
 * taken from the plugin config. onEnable loads the config, prints a startup line and registers
 * this class as the command's executor. onCommand checks the sender, target and argument count,
 * then fills placeholders in config templates and sends one line to each side.
 */
package de.garririx.msg;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {

    /**
     * Read once when the object is built, before onEnable runs loadConfig.
     */
    public String prefix = getConfig().getString("p.prefix");

    @Override
    public void onEnable() {
        // Runs first so en() and onCommand read a config that has its defaults.
        loadConfig();
        en();
        getCommand("msg").setExecutor(this);
    }

    public void onDisable() {
        dis();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning true keeps Bukkit from printing the command's usage text.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Players only.");
            return true;
        }
        Player p = (Player) sender;
        if (command.getName().equalsIgnoreCase("msg")) {
            if (args.length >= 2) {
                // Null when no online player matches the name, which leads to the not-found reply.
                Player target = Bukkit.getPlayer(args[0]);
                if (target != null) {
                    // Reference comparison, so messaging yourself gets the refusal text instead.
                    if(target != p) {
                        String message = "";
                        // Joins args[1..], each with a leading space; "/msg Bob hi there" gives "
                        // hi there".
                        for (int i = 1; i < args.length; i++) {
                            message += " " + args[i];
                        }

                        String YouSendPlayeraMSG = getConfig().getString("ys.YouSentPlayeraMSG");
                        YouSendPlayeraMSG = YouSendPlayeraMSG.replace("%player%", p.getName());
                        YouSendPlayeraMSG = YouSendPlayeraMSG.replace("%target%", target.getName());
                        YouSendPlayeraMSG = YouSendPlayeraMSG.replace("%message%", message);
                        // Prefix and body are colour-translated separately and then joined.
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', YouSendPlayeraMSG));

                        String YouGotPlayersMSG = getConfig().getString("yg.YouGotPlayersMSG");
                        YouGotPlayersMSG = YouGotPlayersMSG.replace("%player%", p.getName());
                        YouGotPlayersMSG = YouGotPlayersMSG.replace("%target%", target.getName());
                        YouGotPlayersMSG = YouGotPlayersMSG.replace("%message%", message);
                        target.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', YouGotPlayersMSG));
                    } else{
                        String  YouCantWriteYouaMessage = getConfig().getString("yc.YouCantWriteYouaMessage");
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', YouCantWriteYouaMessage));
                    }
                } else {
                    String PlayerDontExists = getConfig().getString("pd.PlayerDontExists");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', PlayerDontExists));
                }
            } else {
                // Fewer than two arguments means no target or no message text.
                String  ArgumentsNotRight = getConfig().getString("a.ArgumentsNotRight");
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix) + ChatColor.translateAlternateColorCodes('&', ArgumentsNotRight));
            }
        }
        return true;
    }

    /**
     * Prints the config's enable text to standard output.
     */
    public void en() {
        String enable = getConfig().getString("c.onEnable");
        System.out.println(enable);
    }

    public void dis() {
        String disable = getConfig().getString("c.onDisable");
        System.out.println(disable);
    }

    public void loadConfig() {
        // Copies built-in defaults into the loaded config, and saveDefaultConfig writes config.yml
        // only if it doesn't exist.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
    }
}
