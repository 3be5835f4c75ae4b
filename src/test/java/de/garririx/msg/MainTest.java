/*
 * Runs the MSG plugin end to end on the stubbed server, which enables it, executes each input line
 * as sender, slash-command and arguments, then disables it. start feeds that input and captures
 * everything printed, so each test compares the whole transcript. Both tests share the config file
 * under plugins/MSG, whose texts shape the replies.
 */
package de.garririx.msg;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
    private final Path file = Paths.get("plugins/MSG/config.yml");

    private String start(String input) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is read back as UTF-8 because the replies carry the § colour sign.
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Bukkit.main(new String[] {"Alice", "Bob"});
        System.setOut(out);
        return printed.toString("UTF-8");
    }

    @Test
    public void sendsMessagesAndWritesDefaults() throws Exception {
        Files.deleteIfExists(file);
        String alice = "[Alice] §8[§6MSG§8] ";
        assertEquals("MSG enabled\n" + alice + "§7Alice to §eBob§7: hi %target%\n[Bob] §8[§6MSG§8] §eAlice§7 to Bob: hi %target%\n"
                + alice + "§cYou cannot write to yourself.\n" + alice + "§cThat player is not online.\n"
                + alice + "§cUse /msg <player> <message>\nMSG disabled\n",
                start("Alice /msg Bob hi %target%\nAlice /msg Alice hi\nAlice /msg Carol hi\nAlice /msg Bob\n"));
        assertEquals(Files.readString(Paths.get("src/main/resources/config.yml")), Files.readString(file));
    }

    @Test
    public void usesEditedTexts() throws Exception {
        // With no input, this run only gets the plugin to write its config file, which the next
        // line then edits.
        start("");
        Files.writeString(file, Files.readString(file).replace("&6MSG", "&aPM").replace("MSG disabled", "PM off"));
        assertEquals("MSG enabled\n[Alice] §8[§aPM§8] §cThat player is not online.\nPM off\n", start("Alice /msg Carol hi\n"));
        Files.delete(file);
    }
}
